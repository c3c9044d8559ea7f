/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), PoiSearch: the members this app's callers
 * use only, written from those callers. It searches the place list of LocalPlaces instead of the
 * vendor's servers.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Finds places by keyword and type, in a city or, when a bound is set, within a distance of a
 * point (nearest first). The answer comes on the main thread.
 */
public class PoiSearch {

    /**
     * Told the places found.
     */
    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to search for: keyword and type (either may be empty) in a city, and which page.
     */
    public static class Query {

        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        /**
         * @param pageNum the page, from 1 (0 is taken as 1)
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return pageSize == other.pageSize && pageNum == other.pageNum && Objects.equals(query, other.query)
                    && Objects.equals(category, other.category) && Objects.equals(city, other.city);
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, pageSize, pageNum);
        }
    }

    /**
     * A circle around a point, in metres.
     */
    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        final SearchBound within = bound;
        final OnPoiSearchListener answer = listener;
        // The whole search runs here, on the calling thread, before this method returns; only the
        // listener call is posted. AMap's own searchPOIAsyn does its network search in the
        // background and returns at once.
        List<LocalPlaces.Place> places = LocalPlaces.all();
        final int rCode = asked == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER
                : places == null ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS;
        final PoiResult result = rCode == AMapException.CODE_AMAP_SUCCESS ? new PoiResult(asked, search(places, asked, within)) : null;
        LocalPlaces.post(() -> {
            if (answer != null) {
                answer.onPoiSearched(result, rCode);
            }
        });
    }

    private static ArrayList<PoiItem> search(List<LocalPlaces.Place> places, Query query, SearchBound bound) {
        List<LocalPlaces.Place> found = new ArrayList<>();
        for (LocalPlaces.Place place : places) {
            boolean inArea = bound != null
                    ? distance(place, bound) <= bound.radiusInMeters
                    : LocalPlaces.inCity(place, query.city);
            boolean keyword = TextUtils.isEmpty(query.query) || contains(place.name, query.query)
                    || contains(place.address, query.query);
            boolean type = TextUtils.isEmpty(query.category) || contains(place.type, query.category);
            if (inArea && keyword && type) {
                found.add(place);
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(place -> distance(place, bound)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(query.pageNum, 1) - 1;
        from *= Math.max(query.pageSize, 1);
        for (int i = from; i < found.size() && page.size() < query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return page;
    }

    private static double distance(LocalPlaces.Place place, SearchBound bound) {
        return LocalPlaces.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lon);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
