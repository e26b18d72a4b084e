// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model): the app declares a bounds
// builder but never adds to it or builds it, so neither has any member here.
package com.google.android.gms.maps.model;

public class LatLngBounds {
    private LatLngBounds() {
    }

    public static class Builder {
    }
}
