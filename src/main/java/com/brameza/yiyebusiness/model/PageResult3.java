/*
 * Holds one page of OrderIncome rows together with four paging counters and a single OrderSummary
 * in otherContent. The caller sets currPage, pageSize, totalCount and totalPage separately, and
 * the class stores them as given. It never checks that, for example, totalPage equals totalCount
 * divided by pageSize rounded up, or that the list size matches pageSize.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class PageResult3 implements Serializable {
    /**
     * Unset counters read 0, so a result built without calling the setters reports zero pages and
     * zero rows.
     */
    private int currPage;
    private List<OrderIncome> list;
    private OrderSummary otherContent;
    private int pageSize;
    private int totalCount;
    private int totalPage;

    /**
     * Each row pairs an order number and price with a per-order income amount, and keeps the
     * creation time as a String that nothing here parses.
     */
    public static class OrderIncome implements Serializable{
        /**
         * 经营者收益
         * */
        private double  workImcome;
        /**
         * 订单编号
         * */
        private String  o_no;
        /**
         * 订单价格
         * */
        private double  o_price;
        /**
         * 创建时间
         * */
        private String  c_create_time;
        /**
         * 创建人ID
         * */
        private String  uId;

        public String getC_create_time() {
            return c_create_time;
        }

        public String getO_no() {
            return o_no;
        }

        public double getO_price() {
            return o_price;
        }

        public String getUId() {
            return uId;
        }

        public double getWorkImcome() {
            return workImcome;
        }

        public void setC_create_time(String c_create_time) {
            this.c_create_time = c_create_time;
        }

        public void setO_no(String o_no) {
            this.o_no = o_no;
        }

        public void setO_price(double o_price) {
            this.o_price = o_price;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public void setWorkImcome(double workImcome) {
            this.workImcome = workImcome;
        }
    }

    /**
     * There is one summary per page result, not one per row; otherContent stays null until
     * setOtherContent is called.
     */
    public static class OrderSummary implements Serializable{

        private String
                orderName;
        private int orderNumber;

        public String getOrderName() {
            return orderName;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }
    }


    public int getCurrPage() {
        return currPage;
    }

    public List<OrderIncome> getList() {
        return list;
    }

    public OrderSummary getOtherContent() {
        return otherContent;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setList(List<OrderIncome> list) {
        this.list = list;
    }

    public void setOtherContent(OrderSummary otherContent) {
        this.otherContent = otherContent;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
