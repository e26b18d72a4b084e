// Stand-in for the Google Maps SDK (com.google.android.gms.maps): a view that holds a GoogleMap
// stand-in and draws no tiles. The map exists from onCreate; getMapAsync hands it to the callback
// on the main thread. onResume/onPause/onDestroy start and stop the map's my-location updates.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap(getContext());
    }

    /** The app calls it after onCreate. */
    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap readyMap = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(readyMap));
    }

    public void onResume() {
        map.setResumed(true);
    }

    public void onPause() {
        map.setResumed(false);
    }

    /** Nothing to release: no tiles are kept. */
    public void onLowMemory() {
    }

    public void onDestroy() {
        map.setResumed(false);
    }
}
