/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), CameraUpdateFactory: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Makes camera moves.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
