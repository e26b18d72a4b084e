// Stand-in for the Google Maps SDK (com.google.android.gms.maps): the map's gesture settings, which
// change nothing (the map stand-in takes no gestures).
package com.google.android.gms.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
