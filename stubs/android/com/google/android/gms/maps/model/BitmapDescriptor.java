// Stand-in for the Google Maps SDK (com.google.android.gms.maps.model): a marker's image (kept, not
// drawn: the map stand-in draws nothing).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
