package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the city list (assets city.json / hotcity.json: name, lat, log), or a header row
 * holding child cities. type: -4 located city, -3 locating, -2 location failed, 0 a plain city,
 * above 0 a header row whose childs are shown as tags. sortLetters is the index group ("A".."Z",
 * "#", or "定位"/"热门" for the header rows).
 */
public class CityItem implements Serializable {

    private String name;
    private double lat;
    private double log;
    private List<CityItem> childs;
    public String sortLetters;
    public int type;

    public CityItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public CityItem(List<CityItem> childs, String sortLetters, int type) {
        this.childs = childs;
        this.sortLetters = sortLetters;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public List<CityItem> getChilds() {
        return childs;
    }

    public double getLat() {
        return lat;
    }

    public double getLog() {
        return log;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLog(double log) {
        this.log = log;
    }
}
