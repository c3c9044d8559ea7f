/*
 * Stores gold statistics: int counters, double amounts and a GoldUserLists holder with two lists
 * of GoldUser entries. Every member is a plain field with a getter and setter, and no total is
 * computed from the others. In particular, totalGet is not checked against getFromUser plus
 * getFromSubject, and the counts are not checked against the list sizes. The nested types
 * implement Serializable, which the outer object's fields need when it is serialized.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class GoldStats implements Serializable {
    /**
     * Stored as given. If a screen shows it next to getFromUser and getFromSubject, any mismatch
     * comes from the data, not from this class.
     */
    private double totalGet;
    private int newAddUserCount;
    private int totalSubjectCount;
    private int downUserCount;
    private int activeUsers;
    /**
     * validSubjectCount and awaitValidSubjectCount are independent ints. Nothing keeps their sum
     * equal to totalSubjectCount.
     */
    private int validSubjectCount;
    private int awaitValidSubjectCount;

    /**
     * Because the field names start with get, the accessors become getGetFromUser and
     * getGetFromSubject. Renaming a field here changes accessor names callers depend on.
     */
    private double getFromUser;
    private double getFromSubject;
    private double totalCoalitionGold;
    private double totalExpandGold;

    /**
     * Null until setGoldList is called, so reading getGoldList().getUser() without a check can
     * throw.
     */
    private GoldUserLists goldList;

    public int getActiveUsers() {
        return activeUsers;
    }

    public int getAwaitValidSubjectCount() {
        return awaitValidSubjectCount;
    }

    public int getDownUserCount() {
        return downUserCount;
    }

    public double getGetFromSubject() {
        return getFromSubject;
    }

    public double getGetFromUser() {
        return getFromUser;
    }

    public GoldUserLists getGoldList() {
        return goldList;
    }

    public int getNewAddUserCount() {
        return newAddUserCount;
    }

    public double getTotalCoalitionGold() {
        return totalCoalitionGold;
    }

    public double getTotalExpandGold() {
        return totalExpandGold;
    }

    public double getTotalGet() {
        return totalGet;
    }

    public int getTotalSubjectCount() {
        return totalSubjectCount;
    }

    public int getValidSubjectCount() {
        return validSubjectCount;
    }

    public void setActiveUsers(int activeUsers) {
        this.activeUsers = activeUsers;
    }

    public void setAwaitValidSubjectCount(int awaitValidSubjectCount) {
        this.awaitValidSubjectCount = awaitValidSubjectCount;
    }

    public void setDownUserCount(int downUserCount) {
        this.downUserCount = downUserCount;
    }

    public void setGetFromSubject(double getFromSubject) {
        this.getFromSubject = getFromSubject;
    }

    public void setGetFromUser(double getFromUser) {
        this.getFromUser = getFromUser;
    }

    public void setGoldList(GoldUserLists goldList) {
        this.goldList = goldList;
    }

    public void setNewAddUserCount(int newAddUserCount) {
        this.newAddUserCount = newAddUserCount;
    }

    public void setTotalCoalitionGold(double totalCoalitionGold) {
        this.totalCoalitionGold = totalCoalitionGold;
    }

    public void setTotalExpandGold(double totalExpandGold) {
        this.totalExpandGold = totalExpandGold;
    }

    public void setTotalGet(double totalGet) {
        this.totalGet = totalGet;
    }

    public void setTotalSubjectCount(int totalSubjectCount) {
        this.totalSubjectCount = totalSubjectCount;
    }

    public void setValidSubjectCount(int validSubjectCount) {
        this.validSubjectCount = validSubjectCount;
    }

    /**
     * Groups two separate lists, subject and user, of the same GoldUser type. Either can be null
     * independently.
     */
    public static class GoldUserLists implements Serializable{
        private List<GoldUser> subject;
        private List<GoldUser> user;

        public List<GoldUser> getSubject() {
            return subject;
        }

        public List<GoldUser> getUser() {
            return user;
        }

        public void setSubject(List<GoldUser> subject) {
            this.subject = subject;
        }

        public void setUser(List<GoldUser> user) {
            this.user = user;
        }
    }

    /**
     * One nickname paired with one gold amount. The amount defaults to 0.0 and the nickname to
     * null.
     */
    public static class GoldUser implements Serializable{
        private String nickname;
        private double gold;

        public double getGold() {
            return gold;
        }

        public String getNickname() {
            return nickname;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

}
