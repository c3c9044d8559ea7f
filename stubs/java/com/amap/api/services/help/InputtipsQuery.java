/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), InputtipsQuery: the members this app's
 * callers use only, written from those callers.
 */
package com.amap.api.services.help;

/**
 * Text typed so far, and the city to suggest places in.
 */
public class InputtipsQuery {

    private final String keyword;
    private final String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /**
     * @param cityLimit true: only places in the query's city
     */
    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }
}
