/*
 * Flat holder of income amounts as doubles and order and downline counts as ints, each with a
 * getter and setter and no logic. The accessor names follow the field spellings exactly, so
 * getCoalitionIncomne and getConsumIncomne must be called as spelled, and renaming a field changes
 * its accessors.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class IncomeStats implements Serializable {
    /**
     * realprice and price are stored separately. Neither is computed from the other or from the
     * two income fields.
     */
    private double realprice;
    private double price;
    private double coalitionIncomne;
    private double consumIncomne;
    /**
     * The counters default to 0. Nothing checks firstOrderCount or newDownCount against orderNum
     * or the other totals.
     */
    private int downSubjectCount;
    private int downUserCount;
    private int firstOrderCount;
    private int orderNum;
    private int newDownCount;

    public double getCoalitionIncomne() {
        return coalitionIncomne;
    }

    public double getConsumIncomne() {
        return consumIncomne;
    }

    public int getDownSubjectCount() {
        return downSubjectCount;
    }

    public int getDownUserCount() {
        return downUserCount;
    }

    public int getFirstOrderCount() {
        return firstOrderCount;
    }

    public int getNewDownCount() {
        return newDownCount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public double getPrice() {
        return price;
    }

    public double getRealprice() {
        return realprice;
    }

    public void setCoalitionIncomne(double coalitionIncomne) {
        this.coalitionIncomne = coalitionIncomne;
    }

    public void setConsumIncomne(double consumIncomne) {
        this.consumIncomne = consumIncomne;
    }

    public void setDownSubjectCount(int downSubjectCount) {
        this.downSubjectCount = downSubjectCount;
    }

    public void setDownUserCount(int downUserCount) {
        this.downUserCount = downUserCount;
    }

    public void setFirstOrderCount(int firstOrderCount) {
        this.firstOrderCount = firstOrderCount;
    }

    public void setNewDownCount(int newDownCount) {
        this.newDownCount = newDownCount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRealprice(double realprice) {
        this.realprice = realprice;
    }
}
