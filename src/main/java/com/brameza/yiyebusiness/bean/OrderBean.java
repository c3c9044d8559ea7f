package com.brameza.yiyebusiness.bean;

import com.brameza.yiyebusiness.model.Order;

import java.util.List;

/**
 * An order with its after-sale request: the order fields of model.Order plus the as_* state that
 * AfterSaleActivity acts on.
 */
public class OrderBean extends Order {

    private String as_id;
    /**
     * 0 refund only, 1 return, 2 exchange.
     */
    private int as_type;
    /**
     * 0 申请中, 1 待退货, 2 待商家收货, 3 待退款, 4 待换货, 5 待用户收货, 6 退款中, 7 商家驳回, 8 已撤销,
     * 9 已完成, 10 退款失败.
     */
    private int as_rate;
    private String asPrice;
    private String asFlj;
    private String asHb;
    private List<OrderProperty> afterSaleInfo;
    /**
     * Voucher image URLs, comma separated.
     */
    private String as_vounchers;
    private List<OrderItem> wareItems;

    public String getAs_id() {
        return as_id;
    }

    public int getAs_type() {
        return as_type;
    }

    public int getAs_rate() {
        return as_rate;
    }

    public String getAsPrice() {
        return asPrice;
    }

    public String getAsFlj() {
        return asFlj;
    }

    public String getAsHb() {
        return asHb;
    }

    public List<OrderProperty> getAfterSaleInfo() {
        return afterSaleInfo;
    }

    public String getAs_vounchers() {
        return as_vounchers;
    }

    public List<OrderItem> getWareItems() {
        return wareItems;
    }
}
