/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), MarkerOptions: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps.model;

/**
 * What a marker is added with.
 */
public final class MarkerOptions {

    private float anchorU = 0.5F;
    private float anchorV = 1.0F;
    private BitmapDescriptor icon;

    /**
     * The point of the image (fractions of its width and height) that sits on the marker's position.
     */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
