/*
 * Pairs a page of CouponInfo entries with totalPage; the class neither checks the two against each
 * other nor copies the list.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a shop's coupons (98).
 */
public class CouponPageResult implements Serializable {

    private int totalPage;
    private List<CouponInfo> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<CouponInfo> getList() {
        return list;
    }
}
