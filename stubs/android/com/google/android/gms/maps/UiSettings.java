// Stand-in for the Google Maps SDK (com.google.android.gms.maps): the map's gesture settings (kept;
// the map stand-in takes no gestures).
package com.google.android.gms.maps;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
