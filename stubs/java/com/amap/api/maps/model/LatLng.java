/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), LatLng: the members this app's callers use
 * only, written from those callers.
 */
package com.amap.api.maps.model;

/**
 * A point on the map, in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = longitude;
    }
}
