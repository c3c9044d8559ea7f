/*
 * Represents one page of per-user consumption rows using the same paging shape as IncomePage: four
 * int counters, the row list and an otherContent object. The paging values are stored as given and
 * never cross-checked against each other or the list size. The otherContent type declares no
 * fields here, so whatever it receives carries no readable data through this class.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class PagedUserConsumption implements Serializable {
    private int currPage;
    private int pageSize;
    private int totalCount;
    private int totalPage;

    /**
     * Null until setList is called. The getter hands back the stored reference, so edits to the
     * returned list change this page.
     */
    private List<UserConsumptionItem> list;
    /**
     * Its type is ExtraContent, declared below with no members, unlike IncomePage where the same
     * name holds an IncomeBreakdown.
     */
    private ExtraContent otherContent;

    public int getCurrPage() {
        return currPage;
    }

    public List<UserConsumptionItem> getList() {
        return list;
    }

    public ExtraContent getOtherContent() {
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

    public void setList(List<UserConsumptionItem> list) {
        this.list = list;
    }

    public void setOtherContent(ExtraContent otherContent) {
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

    /**
     * Declares no fields or methods, so an instance holds nothing beyond its type.
     */
    public static class ExtraContent implements Serializable{}

    public static class UserConsumptionItem implements Serializable{
        /**
         * Despite the is prefix, this is a String, and its accessor is getIsLockingTime, not a
         * boolean isX form.
         */
        private String isLockingTime;
        private String userId;
        private String userHeadImg;
        /**
         * Both totals are ints defaulting to 0. Any fractional amount cannot be kept in these
         * fields.
         */
        private int totalGiveNum;
        private int totalConsumption;

        public String getIsLockingTime() {
            return isLockingTime;
        }

        public int getTotalConsumption() {
            return totalConsumption;
        }

        public int getTotalGiveNum() {
            return totalGiveNum;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setIsLockingTime(String isLockingTime) {
            this.isLockingTime = isLockingTime;
        }

        public void setTotalConsumption(int totalConsumption) {
            this.totalConsumption = totalConsumption;
        }

        public void setTotalGiveNum(int totalGiveNum) {
            this.totalGiveNum = totalGiveNum;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
