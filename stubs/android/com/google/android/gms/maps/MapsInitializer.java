// Stand-in for the Google Maps SDK (com.google.android.gms.maps): the map stand-in has no renderer
// or services to load, so there is nothing to initialize.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    public static void initialize(Context context) {
    }
}
