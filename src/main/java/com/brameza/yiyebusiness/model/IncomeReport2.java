/*
 * Serializable summary made of three nested stat blocks. The business block holds counts and
 * income from businesses, the customer block holds counts and income from customers, and the
 * income block carries both incomes plus a total. Each value is stored exactly as set, and nothing
 * here computes one field from another. All four classes are plain getter and setter holders,
 * Serializable so the summary can be passed in an Intent or Bundle.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class IncomeReport2 implements Serializable {
    /**
     * Each block reference stays null until its setter is called.
     */
    private BusinessStats business;
    private CustomerStats customer;
    private IncomeStats income;

    public BusinessStats getBusiness() {
        return business;
    }

    public CustomerStats getCustomer() {
        return customer;
    }

    public IncomeStats getIncome() {
        return income;
    }

    public void setBusiness(BusinessStats business) {
        this.business = business;
    }

    public void setCustomer(CustomerStats customer) {
        this.customer = customer;
    }

    public void setIncome(IncomeStats income) {
        this.income = income;
    }

    /**
     * customerNum and customerOrderNum are int counts, and fromCustomerIncome is a double amount.
     */
    public static class CustomerStats implements Serializable {
        private int customerNum;
        private int customerOrderNum;
        private double fromCustomerIncome;

        public int getCustomerNum() {
            return customerNum;
        }

        public int getCustomerOrderNum() {
            return customerOrderNum;
        }

        public double getFromCustomerIncome() {
            return fromCustomerIncome;
        }

        public void setCustomerNum(int customerNum) {
            this.customerNum = customerNum;
        }

        public void setCustomerOrderNum(int customerOrderNum) {
            this.customerOrderNum = customerOrderNum;
        }

        public void setFromCustomerIncome(double fromCustomerIncome) {
            this.fromCustomerIncome = fromCustomerIncome;
        }
    }

    /**
     * businessNum and businessOrderNum are int counts, and fromBusinessIncome is a double amount.
     */
    public static class BusinessStats implements Serializable {
        private int businessNum;
        private int businessOrderNum;
        private double fromBusinessIncome;

        public int getBusinessNum() {
            return businessNum;
        }

        public int getBusinessOrderNum() {
            return businessOrderNum;
        }

        public double getFromBusinessIncome() {
            return fromBusinessIncome;
        }

        public void setBusinessNum(int businessNum) {
            this.businessNum = businessNum;
        }

        public void setBusinessOrderNum(int businessOrderNum) {
            this.businessOrderNum = businessOrderNum;
        }

        public void setFromBusinessIncome(double fromBusinessIncome) {
            this.fromBusinessIncome = fromBusinessIncome;
        }
    }

    /**
     * Repeats the per-source incomes held in the other two blocks. The code does not keep them in
     * sync, so they match only when the same values are set in each.
     */
    public static class IncomeStats  implements Serializable{
        private double fromBusinessIncome;
        private double fromCustomerIncome;
        /**
         * Stored independently of the two parts. For example, setting 30.0 and 20.0 as the parts
         * leaves totalIncome at 0.0, not 50.0, until setTotalIncome is called.
         */
        private double totalIncome;

        public double getFromBusinessIncome() {
            return fromBusinessIncome;
        }

        public double getFromCustomerIncome() {
            return fromCustomerIncome;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setFromBusinessIncome(double fromBusinessIncome) {
            this.fromBusinessIncome = fromBusinessIncome;
        }

        public void setFromCustomerIncome(double fromCustomerIncome) {
            this.fromCustomerIncome = fromCustomerIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
