/*
 * Holds one coupon order read-only: user and ware display fields, status and type as raw int
 * codes, prices and times as text, and three lists of model.Order name/value rows. The getters
 * return each field exactly as stored.
 */
package com.brameza.yiyebusiness.bean;

import com.brameza.yiyebusiness.model.Order;

import java.io.Serializable;
import java.util.List;

/**
 * A coupon order, handed to CouponOrderDetailActivity as "coupon_item_bean". The three lists are
 * name/value rows (keyName, keyValue).
 */
public class CouponOrderItem implements Serializable {

    private String userHeadImg;
    private String c_belong_to;
    private String c_create_time;
    /**
     * 0 待使用, 1 已核销, 2 退款中, 3 已退款.
     */
    private int status;
    private String warePic;
    private String wareName;
    /**
     * 1 抵扣, 2 免费, 3 体验, 4 套餐.
     */
    private int type;
    private String startTime;
    private String endTime;
    private String realPrice;
    private String tPrice;
    /**
     * The three list getters hand back the stored lists themselves, so a caller's edits show in
     * this object. For the object to serialize, each list and every row in it must be serializable
     * too.
     */
    private List<Order.OrderProperty> orderInfo;
    private List<Order.OrderProperty> payInfo;
    private List<Order.OrderProperty> merchentInfo;

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getC_belong_to() {
        return c_belong_to;
    }

    public String getC_create_time() {
        return c_create_time;
    }

    public int getStatus() {
        return status;
    }

    public String getWarePic() {
        return warePic;
    }

    public String getWareName() {
        return wareName;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getTPrice() {
        return tPrice;
    }

    public List<Order.OrderProperty> getOrderInfo() {
        return orderInfo;
    }

    public List<Order.OrderProperty> getPayInfo() {
        return payInfo;
    }

    public List<Order.OrderProperty> getMerchentInfo() {
        return merchentInfo;
    }
}
