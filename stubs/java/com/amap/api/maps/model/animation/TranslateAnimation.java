/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), TranslateAnimation: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/**
 * Moves a marker towards a point, as far as the interpolator says at each moment.
 */
public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
