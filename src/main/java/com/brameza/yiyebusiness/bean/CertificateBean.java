/*
 * Carries one certificate as six read-only strings. Each getter returns its field unchanged, so
 * dates and codes stay as the text received, and any formatting is left to the caller.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;

/**
 * An expander's authorization certificate (83).
 */
public class CertificateBean implements Serializable {

    /**
     * No constructor or setter writes these fields, so each stays null unless filled by reflection
     * or by deserialization.
     */
    private String agentName;
    private String cityName;
    private String levelName;
    private String districtCode;
    private String validStartTime;
    private String validEndTime;

    public String getAgentName() {
        return agentName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }
}
