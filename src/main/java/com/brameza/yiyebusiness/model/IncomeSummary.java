/*
 * Serializable pair of daily statistics: one DayStats for today and one for yesterday. Each holds
 * amounts as doubles and counts as ints. The outer class only carries the two references, and
 * either is null until set, so callers must check before reading.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class IncomeSummary implements Serializable {

    private DayStats todayInfo;
    private DayStats yestdInfo;

    public DayStats getTodayInfo() {
        return todayInfo;
    }

    public DayStats getYestdInfo() {
        return yestdInfo;
    }

    public void setTodayInfo(DayStats todayInfo) {
        this.todayInfo = todayInfo;
    }

    public void setYestdInfo(DayStats yestdInfo) {
        this.yestdInfo = yestdInfo;
    }

    /**
     * Declared static, so it can be created without an IncomeSummary. It is Serializable because
     * serializing the outer object also serializes these fields.
     */
    public static class DayStats implements Serializable {

        /**
         * Amounts are doubles and counts are ints. Unset values read as 0.0 or 0, the same as real
         * zeros.
         */
        private double awaitSettlePrice;
        /**
         * The name is spelled as it stands, and its getter and setter repeat that spelling.
         */
        private double coalitionIncomne;
        private int downUserCount;
        private int noValidSubjectCount;
        private int orderNum;
        private double price;
        private int totalSubjectCount;

        public double getAwaitSettlePrice() {
            return awaitSettlePrice;
        }

        public double getCoalitionIncomne() {
            return coalitionIncomne;
        }

        public int getDownUserCount() {
            return downUserCount;
        }

        public int getNoValidSubjectCount() {
            return noValidSubjectCount;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getPrice() {
            return price;
        }

        public int getTotalSubjectCount() {
            return totalSubjectCount;
        }

        public void setAwaitSettlePrice(double awaitSettlePrice) {
            this.awaitSettlePrice = awaitSettlePrice;
        }

        public void setCoalitionIncomne(double coalitionIncomne) {
            this.coalitionIncomne = coalitionIncomne;
        }

        public void setDownUserCount(int downUserCount) {
            this.downUserCount = downUserCount;
        }

        public void setNoValidSubjectCount(int noValidSubjectCount) {
            this.noValidSubjectCount = noValidSubjectCount;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTotalSubjectCount(int totalSubjectCount) {
            this.totalSubjectCount = totalSubjectCount;
        }
    }
}
