/*
 * Carries two lists of IncomeItem name and amount pairs, one for each of two income categories.
 * The report only stores the lists it is given, and either may be null or empty. The getters
 * return the same list reference passed to the setter, so changes made through that list show in
 * the report.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class IncomeReport implements Serializable {
    /**
     * 营业收入
     * */
    private List<IncomeItem> businessIncome;
    /**
     * 联盟商收益
     * */
    private List<IncomeItem> allianceRevenue;


    public List<IncomeItem> getAllianceRevenue() {
        return allianceRevenue;
    }

    public List<IncomeItem> getBusinessIncome() {
        return businessIncome;
    }

    public void setAllianceRevenue(List<IncomeItem> allianceRevenue) {
        this.allianceRevenue = allianceRevenue;
    }

    public void setBusinessIncome(List<IncomeItem> businessIncome) {
        this.businessIncome = businessIncome;
    }

    /**
     * Each entry keeps its amount as a double, which reads 0.0 until setMoney is called.
     */
    public static class IncomeItem implements Serializable{
        /**
         * 名称
         * */
        private String name;
        /**
         * 金额
         * */
        private double money;

        public double getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
