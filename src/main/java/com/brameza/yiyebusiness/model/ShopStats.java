/*
 * Holds four int counters for a shop plus result_of_shop, a nested instance of the same type. A
 * reader must therefore choose between this object's counters and those of the nested one, because
 * the class does not choose for them.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/*
 *@Description: 店铺统计数据
 */
public class ShopStats implements Serializable {
    /**
     * 访客数
     * */
    private int visitor_num;
    /**
     * 收藏数
     * */
    private int collection_num;
    /**
     * 评论数
     * */
    private int comment_num;
    /**
     * 分享数
     * */
    private int share_num;
    /**
     * result_of_shop is null until it is set, so reading its counters without a null check throws
     * NullPointerException.
     */
    private ShopStats result_of_shop;


    public int getCollection_num() {
        return collection_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public ShopStats getResult_of_shop() {
        return result_of_shop;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getVisitor_num() {
        return visitor_num;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setResult_of_shop(ShopStats result_of_shop) {
        this.result_of_shop = result_of_shop;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public void setVisitor_num(int visitor_num) {
        this.visitor_num = visitor_num;
    }
}
