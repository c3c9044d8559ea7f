package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * A statistics block: its title and headline value, and the detail rows below it. Values are
 * text as the server formats them.
 */
public class DataItem implements Serializable {

    private String name;
    private String value;
    private List<DataStatisticsItem> detail;

    /**
     * One detail row: icon, title, value and its unit.
     */
    public static class DataStatisticsItem implements Serializable {
        private String image;
        private String name;
        private String value;
        private String unit;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<DataStatisticsItem> getDetail() {
        return detail;
    }
}
