/*
 * Holds one coupon as received, read-only through its getters. Type, issue count and validity mode
 * stay raw int codes and prices stay strings, so the class does no mapping or arithmetic and
 * callers compare against the codes themselves.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon of a shop, as the coupon list (98) and the coupon detail (100) return it.
 */
public class CouponInfo implements Serializable {

    private String wareId;
    /**
     * 1 抵扣, 2 免费, 3 体验, 4 套餐.
     */
    private int coupons_type;
    private String w_name;
    /**
     * The number issued; -2 means unlimited.
     */
    private int issue_number;
    /**
     * 1 unlimited, 2 from w_valid_start_time to w_valid_end_time.
     */
    private int valid_time_type;
    private String w_valid_start_time;
    private String w_valid_end_time;
    /**
     * Prices are kept as text, so comparing or summing them needs parsing first: as strings, "10"
     * sorts before "9".
     */
    private String w_discount_price;
    private String w_price;
    private String c_desc;
    private String w_product_description;
    /**
     * Each picture-list getter returns the stored list itself, not a copy, so a caller that
     * changes it changes this coupon. An absent list reads as null.
     */
    private List<String> w_max_pics;
    private List<String> w_content_pics;
    private List<String> w_min_pics;

    public String getWareId() {
        return wareId;
    }

    public int getCoupons_type() {
        return coupons_type;
    }

    public String getW_name() {
        return w_name;
    }

    public int getIssue_number() {
        return issue_number;
    }

    public int getValid_time_type() {
        return valid_time_type;
    }

    public String getW_valid_start_time() {
        return w_valid_start_time;
    }

    public String getW_valid_end_time() {
        return w_valid_end_time;
    }

    public String getW_discount_price() {
        return w_discount_price;
    }

    public String getW_price() {
        return w_price;
    }

    public String getC_desc() {
        return c_desc;
    }

    public String getW_product_description() {
        return w_product_description;
    }

    public List<String> getW_max_pics() {
        return w_max_pics;
    }

    public List<String> getW_content_pics() {
        return w_content_pics;
    }

    public List<String> getW_min_pics() {
        return w_min_pics;
    }
}
