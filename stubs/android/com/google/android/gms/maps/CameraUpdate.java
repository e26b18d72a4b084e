// Stand-in for the Google Maps SDK (com.google.android.gms.maps): a camera move to a target, with a
// new zoom or (zoom null) the current one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
