/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), LatLonPoint: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.services.core;

/**
 * A point, in degrees.
 */
public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
