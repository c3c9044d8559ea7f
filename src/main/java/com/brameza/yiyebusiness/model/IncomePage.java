/*
 * Represents one page of income records with paging counters, the record list and an
 * IncomeBreakdown carried in otherContent. All members are plain stored values. The class never
 * derives totalPage from totalCount and pageSize, and never checks that currPage lies within
 * 1..totalPage or that the list size matches pageSize. Callers paging through results must rely on
 * the values as they arrive.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class IncomePage implements Serializable {
    /**
     * The four paging ints default to 0. A page built without them reports currPage 0 and
     * totalPage 0.
     */
    private int currPage;
    private int pageSize;
    private int totalCount;
    private int totalPage;

    /**
     * Null until set. An empty page may arrive as null rather than an empty list.
     */
    private List<IncomeRecord> list;
    /**
     * Typed as IncomeBreakdown here, whereas PagedUserConsumption uses the same field name for a
     * type with no fields.
     */
    private IncomeBreakdown otherContent;

    public int getCurrPage() {
        return currPage;
    }

    public List<IncomeRecord> getList() {
        return list;
    }

    public IncomeBreakdown getOtherContent() {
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

    public void setList(List<IncomeRecord> list) {
        this.list = list;
    }

    public void setOtherContent(IncomeBreakdown otherContent) {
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

    public static class IncomeRecord implements Serializable{
        private double income;
        /**
         * A raw int that this class does not interpret. Each record also keeps its time as an
         * unparsed String.
         */
        private int type;
        private String time;
        /**
         * A single String field carrying whichever value the source supplies. Nothing here tells
         * which kind it holds.
         */
        private String idOrName;

        public String getIdOrName() {
            return idOrName;
        }

        public double getIncome() {
            return income;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setIdOrName(String idOrName) {
            this.idOrName = idOrName;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * Two independent doubles. Nothing here sums them or relates them to the records in list.
     */
    public static class IncomeBreakdown implements Serializable{
        private double fromBusinessIncome;
        private double fromCustomerIncome;

        public double getFromBusinessIncome() {
            return fromBusinessIncome;
        }

        public double getFromCustomerIncome() {
            return fromCustomerIncome;
        }

        public void setFromBusinessIncome(double fromBusinessIncome) {
            this.fromBusinessIncome = fromBusinessIncome;
        }

        public void setFromCustomerIncome(double fromCustomerIncome) {
            this.fromCustomerIncome = fromCustomerIncome;
        }
    }
}
