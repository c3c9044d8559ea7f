/*
 * Wraps a single RevenueLevel under allianceRevenue. RevenueLevel pairs a level name String with a
 * double revenue total, all through plain accessors and no logic.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class RevenueSummary implements Serializable {
    /**
     * Null until setAllianceRevenue is called, so chained calls such as
     * getAllianceRevenue().getTotalRevenue() need a null check first.
     */
    private RevenueLevel allianceRevenue;

    public RevenueLevel getAllianceRevenue() {
        return allianceRevenue;
    }

    public void setAllianceRevenue(RevenueLevel allianceRevenue) {
        this.allianceRevenue = allianceRevenue;
    }

    public static class RevenueLevel implements Serializable {
        private String bbcLevelName;
        private double totalRevenue;

        public String getBbcLevelName() {
            return bbcLevelName;
        }

        public double getTotalRevenue() {
            return totalRevenue;
        }

        public void setBbcLevelName(String bbcLevelName) {
            this.bbcLevelName = bbcLevelName;
        }

        public void setTotalRevenue(double totalRevenue) {
            this.totalRevenue = totalRevenue;
        }
    }
}
