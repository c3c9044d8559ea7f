/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), Tip: the members this app's callers use
 * only, written from those callers.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * A suggested place.
 */
public class Tip {

    String poiId;
    LatLonPoint point;
    String name;
    String address;
    String district;

    Tip() {
    }

    public String getPoiID() {
        return poiId;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Province, city and district, e.g. 广东省深圳市南山区 (北京市朝阳区 for a city that is its own province).
     */
    public String getDistrict() {
        return district;
    }
}
