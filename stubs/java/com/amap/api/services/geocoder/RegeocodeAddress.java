/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), RegeocodeAddress: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.services.geocoder;

/**
 * The address found for a point.
 */
public final class RegeocodeAddress {

    String formatAddress;
    String province;
    String city;
    String district;
    String adCode;

    RegeocodeAddress() {
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
