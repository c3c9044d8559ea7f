/*
 * Part of the stand-in for AMap search 7.9.0 (com.amap.api:search), not a class of the real
 * library: the vendor's place servers can't be reached here, so the searches answer from the
 * place list amap-places.json on the class path.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * The place list the search stand-ins answer from, and what they share.
 */
public final class LocalPlaces {

    static final String PLACES = "amap-places.json";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<Place> places;

    private LocalPlaces() {
    }

    /**
     * One entry of the place list.
     */
    public static final class Place {
        public String id;
        public String name;
        public String address;
        public double lat;
        public double lon;
        public String province;
        public String city;
        public String district;
        public String adcode;
        public String type;

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }

        /**
         * Province, city (when not the province itself) and district, e.g. 广东省深圳市南山区 or 北京市朝阳区.
         */
        public String area() {
            return province + (TextUtils.equals(province, city) ? "" : city) + district;
        }
    }

    /**
     * The place list, or null when it can't be read.
     */
    public static synchronized List<Place> all() {
        if (places == null) {
            InputStream in = LocalPlaces.class.getClassLoader().getResourceAsStream(PLACES);
            if (in == null) {
                return null;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                List<Place> list = new Gson().fromJson(reader, new TypeToken<List<Place>>() {
                }.getType());
                places = list != null ? Collections.unmodifiableList(list) : null;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return places;
    }

    /**
     * Whether a place lies in the city asked for: by name (with or without 市) or by city adcode.
     * An empty city matches every place.
     */
    public static boolean inCity(Place place, String city) {
        if (TextUtils.isEmpty(city)) {
            return true;
        }
        String name = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return name.equals(strip(place.city)) || name.equals(strip(place.province))
                || (place.adcode != null && place.adcode.length() == 6 && city.length() == 6
                && city.startsWith(place.adcode.substring(0, 4)));
    }

    private static String strip(String name) {
        return name != null && name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Runs a search's answer on the main thread.
     */
    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
