/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), BitmapDescriptor: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * A marker's image.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
