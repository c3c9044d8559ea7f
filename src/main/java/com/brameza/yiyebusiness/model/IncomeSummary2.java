/*
 * Holds an income breakdown in four categories, each carried as a double amount, an int count and
 * a list of ConsumptionRecord entries; a caller fills it through the setters and reads it back
 * through the getters. The nested ConsumptionRecord also implements Serializable, so the whole
 * object graph can be serialized as long as the list implementations assigned are serializable
 * too. Amounts, counts and lists are stored independently, and nothing in this class keeps a count
 * equal to its list's size or an amount equal to the sum of its list's entries.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class IncomeSummary2 implements Serializable {
    /*consumption_in : 消费进帐
consumption_in_num : 消费进帐条数
consumption_out : 消费出账
consumption_out_num : 消费出帐条数
redenvelopes_in : 红包
redenvelopes_in_num : 红包条数
welfarefund_in : 福利金进帐
welfarefund_in_num : 福利金进帐条数
jsonArray_consumption_in : 消费进帐
jsonArray_consumption_out : 消费出帐
jsonArray_redenvelopes_in : 红包进帐
jsonArray_welfarefund_in : 福利金进帐*/

    private double consumption_in;
    /**
     * The count fields are plain ints defaulting to 0 and are never derived from the matching
     * list, so a summary holding three records in jsonArray_consumption_in still reports
     * consumption_in_num as 0 if its setter was not called.
     */
    private int consumption_in_num;
    private double consumption_out;
    private int consumption_out_num;
    /**
     * Amount fields default to 0.0 when unset, which reads the same as an explicitly assigned
     * zero.
     */
    private double redenvelopes_in;
    private int redenvelopes_in_num;
    private double welfarefund_in;
    private int welfarefund_in_num;
    /**
     * The four lists stay null until their setters run; each getter hands back that same
     * reference, so callers must null-check before iterating, and a change made to a returned list
     * is visible through this object.
     */
    private List<ConsumptionRecord> jsonArray_consumption_in;
    private List<ConsumptionRecord> jsonArray_consumption_out;
    private List<ConsumptionRecord> jsonArray_redenvelopes_in;
    private List<ConsumptionRecord> jsonArray_welfarefund_in;

    public double getConsumption_in() {
        return consumption_in;
    }

    public int getConsumption_in_num() {
        return consumption_in_num;
    }

    public double getConsumption_out() {
        return consumption_out;
    }

    public int getConsumption_out_num() {
        return consumption_out_num;
    }

    public List<ConsumptionRecord> getJsonArray_consumption_in() {
        return jsonArray_consumption_in;
    }

    public List<ConsumptionRecord> getJsonArray_consumption_out() {
        return jsonArray_consumption_out;
    }

    public List<ConsumptionRecord> getJsonArray_redenvelopes_in() {
        return jsonArray_redenvelopes_in;
    }

    public List<ConsumptionRecord> getJsonArray_welfarefund_in() {
        return jsonArray_welfarefund_in;
    }

    public double getRedenvelopes_in() {
        return redenvelopes_in;
    }

    public int getRedenvelopes_in_num() {
        return redenvelopes_in_num;
    }

    public double getWelfarefund_in() {
        return welfarefund_in;
    }

    public int getWelfarefund_in_num() {
        return welfarefund_in_num;
    }

    public void setConsumption_in(double consumption_in) {
        this.consumption_in = consumption_in;
    }

    public void setConsumption_in_num(int consumption_in_num) {
        this.consumption_in_num = consumption_in_num;
    }

    public void setConsumption_out(double consumption_out) {
        this.consumption_out = consumption_out;
    }

    public void setConsumption_out_num(int consumption_out_num) {
        this.consumption_out_num = consumption_out_num;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show up here as well.
     */
    public void setJsonArray_consumption_in(List<ConsumptionRecord> jsonArray_consumption_in) {
        this.jsonArray_consumption_in = jsonArray_consumption_in;
    }

    public void setJsonArray_consumption_out(List<ConsumptionRecord> jsonArray_consumption_out) {
        this.jsonArray_consumption_out = jsonArray_consumption_out;
    }

    public void setJsonArray_redenvelopes_in(List<ConsumptionRecord> jsonArray_redenvelopes_in) {
        this.jsonArray_redenvelopes_in = jsonArray_redenvelopes_in;
    }

    public void setJsonArray_welfarefund_in(List<ConsumptionRecord> jsonArray_welfarefund_in) {
        this.jsonArray_welfarefund_in = jsonArray_welfarefund_in;
    }

    public void setRedenvelopes_in(double redenvelopes_in) {
        this.redenvelopes_in = redenvelopes_in;
    }

    public void setRedenvelopes_in_num(int redenvelopes_in_num) {
        this.redenvelopes_in_num = redenvelopes_in_num;
    }

    public void setWelfarefund_in(double welfarefund_in) {
        this.welfarefund_in = welfarefund_in;
    }

    public void setWelfarefund_in_num(int welfarefund_in_num) {
        this.welfarefund_in_num = welfarefund_in_num;
    }

    /**
     * One entry of a category list; a record keeps a separate field for each kind of amount, and
     * getPrice reduces them to a single value.
     */
    public static class ConsumptionRecord implements Serializable {
        private String consum_nick_name;
        private double consumption_in_price;
        private double consumption_out_price;
        /**
         * order_price is kept alongside the other amounts but getPrice never reads it, so a record
         * whose only positive value is order_price reports a price of 0.
         */
        private double order_price;
        private String product_time;
        private double redenvelopes_in;
        private double welfarefund_in;

        public String getConsum_nick_name() {
            return consum_nick_name;
        }

        public double getConsumption_in_price() {
            return consumption_in_price;
        }

        public double getConsumption_out_price() {
            return consumption_out_price;
        }

        public double getOrder_price() {
            return order_price;
        }

        /** Returns the first positive amount among the out, in, welfare fund and red envelope values. */
        public double getPrice() {
            // When several amounts are positive, the earlier check masks the later ones: out=0,
            // in=12.5, welfarefund=3 skips the first test and returns 12.5, never reaching the
            // welfare fund value.
            if (consumption_out_price > 0) {
                return consumption_out_price;
            }
            if (consumption_in_price > 0) {
                return consumption_in_price;
            }
            if (welfarefund_in > 0) {
                return welfarefund_in;
            }
            if (redenvelopes_in > 0) {
                return redenvelopes_in;
            }
            // Reached when all four fields are zero, negative or NaN (any comparison with NaN is
            // false), so out=-5 with the others at 0 gives 0 rather than -5.
            return 0;
        }

        public String getProduct_time() {
            return product_time;
        }

        public double getRedenvelopes_in() {
            return redenvelopes_in;
        }

        public double getWelfarefund_in() {
            return welfarefund_in;
        }

        public void setConsum_nick_name(String consum_nick_name) {
            this.consum_nick_name = consum_nick_name;
        }

        public void setConsumption_in_price(double consumption_in_price) {
            this.consumption_in_price = consumption_in_price;
        }

        public void setConsumption_out_price(double consumption_out_price) {
            this.consumption_out_price = consumption_out_price;
        }

        public void setOrder_price(double order_price) {
            this.order_price = order_price;
        }

        public void setProduct_time(String product_time) {
            this.product_time = product_time;
        }

        public void setRedenvelopes_in(double redenvelopes_in) {
            this.redenvelopes_in = redenvelopes_in;
        }

        public void setWelfarefund_in(double welfarefund_in) {
            this.welfarefund_in = welfarefund_in;
        }
    }
}
