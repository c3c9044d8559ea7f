/*
 * Serializable data holder for a business report: a business count, a total income and a list of
 * per-business entries. Each entry has a name, an id, an amount to be settled and a total. It
 * holds no logic.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class BusinessReport implements Serializable {
    private int businessNum;
    /**
     * Stays null until setBusiness_list is called.
     */
    private List<BusinessItem> business_list;
    private double totalIncome;

    public int getBusinessNum() {
        return businessNum;
    }

    public List<BusinessItem> getBusiness_list() {
        return business_list;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setBusinessNum(int businessNum) {
        this.businessNum = businessNum;
    }

    public void setBusiness_list(List<BusinessItem> business_list) {
        this.business_list = business_list;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * The nested entry is also Serializable, so the whole report, list included, can be put into
     * an Intent or Bundle extra.
     */
    public static class BusinessItem implements Serializable {
        private String businessName;
        private String id;
        private double toBeSettled;
        /**
         * Stored separately from toBeSettled; nothing here derives one from the other.
         */
        private double total;

        public String getBusinessName() {
            return businessName;
        }

        public String getId() {
            return id;
        }

        public double getToBeSettled() {
            return toBeSettled;
        }

        public double getTotal() {
            return total;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setToBeSettled(double toBeSettled) {
            this.toBeSettled = toBeSettled;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
