package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of consumption details: the rows, the page count and, in otherContent, the total
 * number of records.
 */
public class ConsumptionDetailedBean implements Serializable {

    private int totalPage;
    private List<ConsumptionDetailedItem> list;
    private OtherContent otherContent;

    /**
     * One consumption record: who, when, which order and the amounts.
     */
    public static class ConsumptionDetailedItem implements Serializable {
        private String userId;
        private String productTime;
        private String orderId;
        private double orderPrice;
        private double money;

        public String getUserId() {
            return userId;
        }

        public String getProductTime() {
            return productTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public double getMoney() {
            return money;
        }
    }

    /**
     * 汇总：记录总数
     */
    public static class OtherContent implements Serializable {
        private int number;

        public int getNumber() {
            return number;
        }
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ConsumptionDetailedItem> getList() {
        return list;
    }

    public OtherContent getOtherContent() {
        return otherContent;
    }
}
