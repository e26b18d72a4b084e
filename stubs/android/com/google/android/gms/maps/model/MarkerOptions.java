// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model): where a new marker goes. Its
// image is not kept: the map stand-in draws nothing.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
