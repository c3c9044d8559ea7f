/*
 * Wraps a list of AmountRecord entries with a total page count but no current-page index, so which
 * page the list belongs to is not recorded here. Each AmountRecord carries a title, a creation
 * time as a String and two double amounts, all_amount and end_amount, which the class stores side
 * by side without relating them.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class RecordPage implements Serializable {
    /**
     * data is null, not an empty list, until setData runs, so iterating it needs a null check.
     */
    private List<AmountRecord> data;
    private int totalPage;

    public List<AmountRecord> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setData(List<AmountRecord> data) {
        this.data = data;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class AmountRecord implements Serializable{
        private double all_amount;
        private String create_time;
        private double end_amount;
        private String title;

        public double getAll_amount() {
            return all_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public double getEnd_amount() {
            return end_amount;
        }

        public String getTitle() {
            return title;
        }

        public void setAll_amount(double all_amount) {
            this.all_amount = all_amount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_amount(double end_amount) {
            this.end_amount = end_amount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
