/*
 * Stand-in for AMap location 5.5.0 (com.amap.api:location), AMapLocationListener: the members
 * this app's callers use only, written from those callers.
 */
package com.amap.api.location;

/**
 * Told each position the client takes (or its failure, in getErrorCode()).
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
