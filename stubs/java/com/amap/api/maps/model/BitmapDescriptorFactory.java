/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), BitmapDescriptorFactory: the members this
 * app's callers use only, written from those callers.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Makes marker images.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * @return null when bitmap is null
     */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
