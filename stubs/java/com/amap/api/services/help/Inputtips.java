/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), Inputtips: the members this app's callers
 * use only, written from those callers. It suggests from the place list of LocalPlaces instead of
 * the vendor's servers.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests places for text being typed: names starting with it first, then names and addresses
 * containing it. The answer comes on the main thread.
 */
public class Inputtips {

    /**
     * Told the places suggested.
     */
    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener answer = listener;
        List<LocalPlaces.Place> places = LocalPlaces.all();
        final List<Tip> tips = new ArrayList<>();
        final int rCode;
        if (query == null || TextUtils.isEmpty(query.getKeyword())) {
            rCode = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else if (places == null) {
            rCode = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
        } else {
            rCode = AMapException.CODE_AMAP_SUCCESS;
            String keyword = query.getKeyword();
            List<Tip> containing = new ArrayList<>();
            for (LocalPlaces.Place place : places) {
                if (query.getCityLimit() && !LocalPlaces.inCity(place, query.getCity())) {
                    continue;
                }
                if (place.name != null && place.name.startsWith(keyword)) {
                    tips.add(tip(place));
                } else if ((place.name != null && place.name.contains(keyword))
                        || (place.address != null && place.address.contains(keyword))) {
                    containing.add(tip(place));
                }
            }
            tips.addAll(containing);
        }
        LocalPlaces.post(() -> {
            if (answer != null) {
                answer.onGetInputtips(tips, rCode);
            }
        });
    }

    private static Tip tip(LocalPlaces.Place place) {
        Tip tip = new Tip();
        tip.poiId = place.id;
        tip.point = new LatLonPoint(place.lat, place.lon);
        tip.name = place.name;
        tip.address = place.address;
        tip.district = place.area();
        return tip;
    }
}
