/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), MyLocationStyle: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps.model;

/**
 * How the device's own position is shown on the map.
 */
public class MyLocationStyle {

    private int strokeColor;
    private int radiusFillColor;
    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean visible) {
        this.showMyLocation = visible;
        return this;
    }
}
