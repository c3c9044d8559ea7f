/*
 * Stand-in for AMap 3D map 7.7.0 (com.amap.api:3dmap), UiSettings: the members this app's callers
 * use only, written from those callers. This map neither rotates nor tilts, so these settings
 * change nothing.
 */
package com.amap.api.maps;

/**
 * Which gestures the map answers.
 */
public final class UiSettings {

    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }
}
