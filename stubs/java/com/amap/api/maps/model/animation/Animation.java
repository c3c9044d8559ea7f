/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), Animation: the members this app's callers
 * use only, written from those callers.
 */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A marker animation.
 */
public abstract class Animation {

    private long duration = 250;
    private Interpolator interpolator = new LinearInterpolator();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }
}
