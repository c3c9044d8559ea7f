/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), CameraPosition: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps.model;

/**
 * Where the map looks: its centre (target) and zoom level.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0, 0);
    }
}
