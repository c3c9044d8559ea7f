/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), RegeocodeQuery: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A point to find the address of, and how far around it (metres) to look for a place.
 */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    /**
     * @param latLonType {@link GeocodeSearch#AMAP} or {@link GeocodeSearch#GPS}
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
