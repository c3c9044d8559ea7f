/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), RegeocodeResult: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.services.geocoder;

/**
 * The answer of a point-to-address search.
 */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
