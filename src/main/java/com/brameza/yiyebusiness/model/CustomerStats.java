/*
 * Holds customer counters and a list of per-address statistics, all as plain fields with accessors
 * and no computation. The five top-level counters are stored as Strings, while the nested
 * CustomerAddressStat keeps its counts as ints. Any arithmetic on the top-level values therefore
 * needs parsing by the caller, and a counter left unset reads as null rather than zero.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class CustomerStats implements Serializable {
    /**
     * All five counters are Strings, so an unset one returns null and "" is not treated as zero
     * here.
     */
    private String new_customers;
    private String to_store_customers;
    private String our_regular_customers;
    private String alliance_veteran;
    private String new_lock_customer;
    /**
     * Null until setList runs, and the returned reference is the stored one, not a copy.
     */
    private List<CustomerAddressStat> list;

    public String getAlliance_veteran() {
        return alliance_veteran;
    }

    public List<CustomerAddressStat> getList() {
        return list;
    }

    public String getNew_customers() {
        return new_customers;
    }

    public String getNew_lock_customer() {
        return new_lock_customer;
    }

    public String getOur_regular_customers() {
        return our_regular_customers;
    }

    public String getTo_store_customers() {
        return to_store_customers;
    }

    public void setAlliance_veteran(String alliance_veteran) {
        this.alliance_veteran = alliance_veteran;
    }

    public void setList(List<CustomerAddressStat> list) {
        this.list = list;
    }

    public void setNew_customers(String new_customers) {
        this.new_customers = new_customers;
    }

    public void setNew_lock_customer(String new_lock_customer) {
        this.new_lock_customer = new_lock_customer;
    }

    public void setOur_regular_customers(String our_regular_customers) {
        this.our_regular_customers = our_regular_customers;
    }

    public void setTo_store_customers(String to_store_customers) {
        this.to_store_customers = to_store_customers;
    }

    /**
     * One entry per address name. Its three ints default to 0 and nothing checks o_lock against
     * o_count.
     */
    public static class CustomerAddressStat implements Serializable{
        private int o_count;
        private int o_lock;
        /**
         * Kept as a raw int. This class maps it to no label.
         */
        private int o_type;
        private String o_addr_name;

        public String getO_addr_name() {
            return o_addr_name;
        }

        public int getO_count() {
            return o_count;
        }

        public int getO_lock() {
            return o_lock;
        }

        public int getO_type() {
            return o_type;
        }

        public void setO_addr_name(String o_addr_name) {
            this.o_addr_name = o_addr_name;
        }

        public void setO_count(int o_count) {
            this.o_count = o_count;
        }

        public void setO_lock(int o_lock) {
            this.o_lock = o_lock;
        }

        public void setO_type(int o_type) {
            this.o_type = o_type;
        }
    }

}
