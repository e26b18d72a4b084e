// Stand-in for the Google Maps SDK (com.google.android.gms.maps): a camera move, which the map
// stand-in, drawing nothing, has no use for.
package com.google.android.gms.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
