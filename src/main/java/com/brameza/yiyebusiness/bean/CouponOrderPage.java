/*
 * list holds this page's CouponOrderItem entries and totalPage the reported page total; neither is
 * checked against the other.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a shop's coupon orders (102).
 */
public class CouponOrderPage implements Serializable {

    private int totalPage;
    private List<CouponOrderItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<CouponOrderItem> getList() {
        return list;
    }
}
