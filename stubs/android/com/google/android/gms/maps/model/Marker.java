// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model): a pin on the map, with the
// position of its options and the tag the app gives it. The public constructor is for
// GoogleMap.addMarker (another package).
package com.google.android.gms.maps.model;

public class Marker {
    private final LatLng position;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
