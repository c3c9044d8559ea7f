/*
 * Models a three-level region tree: a province holds City entries, and each City holds its
 * district names as plain strings in area. A district is therefore reached through province, then
 * city.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One province of assets/address_city.json, with its cities and each city's districts.
 */
public class CityBean implements Serializable {

    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    /**
     * Static, so it needs no CityBean instance, and Serializable, so a CityBean holding it can be
     * serialized.
     */
    public static class City implements Serializable {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
