/*
 * Serializable data holder for a customer report: a customer count, a total income and a list of
 * per-customer entries. Each entry has a name, an id, an amount to be settled and a total. It
 * holds no logic.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class CustomerReport implements Serializable {
    private int customerNum;
    /**
     * Stays null until setCustomer_list is called.
     */
    private List<CustomerItem> customer_list;
    private double totalIncome;

    public int getCustomerNum() {
        return customerNum;
    }

    public List<CustomerItem> getCustomer_list() {
        return customer_list;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setCustomerNum(int customerNum) {
        this.customerNum = customerNum;
    }

    public void setCustomer_list(List<CustomerItem> customer_list) {
        this.customer_list = customer_list;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * The nested entry is also Serializable, so the whole report, list included, can be put into
     * an Intent or Bundle extra.
     */
    public static class CustomerItem implements Serializable {
        private String customerName;
        private String id;
        private double toBeSettled;
        /**
         * Stored separately from toBeSettled; nothing here derives one from the other.
         */
        private double total;

        public String getCustomerName() {
            return customerName;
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

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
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
