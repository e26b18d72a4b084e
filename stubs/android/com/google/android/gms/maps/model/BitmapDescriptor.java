// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model): a marker's image (not kept:
// the map stand-in draws nothing).
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
