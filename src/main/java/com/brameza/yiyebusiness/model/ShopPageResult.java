/*
 * Holds one page of ShopContent rows, the same four paging counters found in PageResult3, and one
 * ExpandSummary as otherContent. Each row carries shop, owner and user identifiers as Strings, an
 * int type, an amount and two lists of NameValue pairs, so per-row figures are open-ended label
 * and number pairs rather than fixed fields. Nothing relates the counters to each other or to the
 * list size; the class only stores what it is given.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class ShopPageResult implements Serializable {
    private int currPage;
    /**
     * Nothing checks list.size() against pageSize or totalCount, and the list may be null as well
     * as empty.
     */
    private List<ShopContent> list;
    private ExpandSummary otherContent;
    private int pageSize;
    private int totalCount;
    private int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public List<ShopContent> getList() {
        return list;
    }

    public ExpandSummary getOtherContent() {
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

    public void setList(List<ShopContent> list) {
        this.list = list;
    }

    public void setOtherContent(ExpandSummary otherContent) {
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
     * Holds two amount and name pairs side by side, and no method adds userMoney and
     * expandBusinessMoney together or links each amount to its name.
     */
    public static class ExpandSummary implements Serializable{
        /**
         * 扩充用户金额
         * */
        private double userMoney;
        /**
         * 扩充经营者金额
         * */
        private double expandBusinessMoney;
        //经营者名称
        private String expandBusinessName;
        //用户扩展名称
        private String userName;

        public double getExpandBusinessMoney() {
            return expandBusinessMoney;
        }

        public String getExpandBusinessName() {
            return expandBusinessName;
        }

        public double getUserMoney() {
            return userMoney;
        }

        public String getUserName() {
            return userName;
        }

        public void setExpandBusinessMoney(double expandBusinessMoney) {
            this.expandBusinessMoney = expandBusinessMoney;
        }

        public void setExpandBusinessName(String expandBusinessName) {
            this.expandBusinessName = expandBusinessName;
        }

        public void setUserMoney(double userMoney) {
            this.userMoney = userMoney;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * ShopContent keeps creatTime as a String in whatever form it was set, and allianceRevenue as
     * a double that reads 0.0 until set.
     */
    public static class ShopContent implements Serializable{
        private String sId;
        private String sName;
        private String oName;
        private String uId;
        private String uPhone;
        private String uName;
        private String creatTime;
        private int type;
        private double allianceRevenue;
        /**
         * content and totalContent share the NameValue type but are separate lists, and nothing
         * pairs their entries by index or by name, so a label present in one may be missing from
         * the other.
         */
        private List<NameValue> content;
        private List<NameValue> totalContent;

        public double getAllianceRevenue() {
            return allianceRevenue;
        }

        public List<NameValue> getContent() {
            return content;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getSId() {
            return sId;
        }

        public String getSName() {
            return sName;
        }

        public List<NameValue> getTotalContent() {
            return totalContent;
        }

        /**
         * No values for type are named here, and an unset type reads 0.
         */
        public int getType() {
            return type;
        }

        public String getUId() {
            return uId;
        }

        public String getUName() {
            return uName;
        }

        public String getUPhone() {
            return uPhone;
        }

        /**
         * The oName accessors are spelled getoName and setoName with a lowercase o, unlike getSId
         * and getUId, so callers must use that exact spelling.
         */
        public String getoName() {
            return oName;
        }

        public void setAllianceRevenue(double allianceRevenue) {
            this.allianceRevenue = allianceRevenue;
        }

        public void setContent(List<NameValue> content) {
            this.content = content;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public void setSName(String sName) {
            this.sName = sName;
        }

        public void setTotalContent(List<NameValue> totalContent) {
            this.totalContent = totalContent;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public void setUPhone(String uPhone) {
            this.uPhone = uPhone;
        }

        public void setoName(String oName) {
            this.oName = oName;
        }
    }

    /**
     * NameValue is a label and double pair held in plain lists, so duplicate names in one list
     * stay as separate entries, and finding a value by name means scanning the list.
     */
    public static class NameValue implements Serializable{
        private String name;
        private double value;

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
