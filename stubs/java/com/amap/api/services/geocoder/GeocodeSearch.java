/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), GeocodeSearch: the members this app's
 * callers use only, written from those callers. It answers from the place list of LocalPlaces
 * instead of the vendor's servers.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.List;

/**
 * Finds the address of a point: the administrative area of the nearest listed place, and that
 * place's street address when it lies within the query's radius. The answer comes on the main
 * thread.
 */
public class GeocodeSearch {

    /** Coordinates as AMap gives them. */
    public static final String AMAP = "autonavi";
    /** Coordinates as a GPS receiver gives them. */
    public static final String GPS = "gps";

    /**
     * Told the address found for a point (or the point found for an address).
     */
    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener answer = listener;
        List<LocalPlaces.Place> places = LocalPlaces.all();
        LocalPlaces.Place nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        if (query != null && query.getPoint() != null && places != null) {
            LatLonPoint point = query.getPoint();
            for (LocalPlaces.Place place : places) {
                double distance = LocalPlaces.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lon);
                if (distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
        }
        final RegeocodeResult result;
        final int rCode;
        if (query == null || query.getPoint() == null) {
            result = null;
            rCode = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else if (nearest == null) {
            result = null;
            rCode = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
        } else {
            RegeocodeAddress address = new RegeocodeAddress();
            address.province = nearest.province;
            address.city = nearest.city;
            address.district = nearest.district;
            address.adCode = nearest.adcode;
            address.formatAddress = nearest.area() + (nearestDistance <= query.getRadius() ? nearest.address : "");
            result = new RegeocodeResult(query, address);
            rCode = AMapException.CODE_AMAP_SUCCESS;
        }
        LocalPlaces.post(() -> {
            if (answer != null) {
                answer.onRegeocodeSearched(result, rCode);
            }
        });
    }
}
