package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of classification items that each carry a select flag, plus a separate total count.
 * The item repeats ClassificationItem's fields without first_name and adds select. The flag is the
 * only member that is not a plain copy of incoming values, since setSelect is meant to be changed
 * in place on an existing item. All other members are set and read as given.
 */
public class SelectableClassificationList implements Serializable {
    private List<SelectableClassificationItem> list;
    /**
     * Stored independently of list. It can differ from list.size(), for example when the list
     * holds one page of a larger result.
     */
    private int total;

    public List<SelectableClassificationItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SelectableClassificationItem> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Field-for-field match of ClassificationItem minus first_name. Edits to the shared fields
     * have to be made in both classes.
     */
    public static class SelectableClassificationItem implements Serializable{
        /**
         * Uses get_id and set_id, mirroring the underscore-prefixed field name.
         */
        private String _id;
        private String clf_name;
        private String clf_pic;
        private String clf_super;

        private String c_belong_to;
        private String c_belong_to_name;
        private String c_create_time;
        private String c_create_user;
        private String c_create_user_name;
        /**
         * As in ClassificationItem, c_del and c_valid each have a separate String partner that is
         * never updated alongside them.
         */
        private boolean  c_del;
        private String c_del_name;
        private int c_struct_version;
        private String c_update_time;
        private String c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;

        /**
         * The int type and its String name are stored separately and may disagree if only one is
         * set.
         */
        private int clf_type;
        private String clf_type_name;

        /**
         * Defaults to false for every new item. Because items are shared by reference through
         * getList, setSelect on one item is seen by every holder of that list.
         */
        private boolean select;

        public String getC_belong_to() {
            return c_belong_to;
        }

        public String getC_belong_to_name() {
            return c_belong_to_name;
        }

        public String getC_create_time() {
            return c_create_time;
        }

        public String getC_create_user() {
            return c_create_user;
        }

        public String getC_create_user_name() {
            return c_create_user_name;
        }

        public String getC_del_name() {
            return c_del_name;
        }

        public int getC_struct_version() {
            return c_struct_version;
        }

        public String getC_update_time() {
            return c_update_time;
        }

        public String getC_update_user() {
            return c_update_user;
        }

        public String getC_update_user_name() {
            return c_update_user_name;
        }

        public String getC_valid_name() {
            return c_valid_name;
        }

        public int getC_version() {
            return c_version;
        }

        public String getClf_name() {
            return clf_name;
        }

        public String getClf_pic() {
            return clf_pic;
        }

        public String getClf_super() {
            return clf_super;
        }

        public int getClf_type() {
            return clf_type;
        }

        public String getClf_type_name() {
            return clf_type_name;
        }

        public String get_id() {
            return _id;
        }

        public boolean isC_del() {
            return c_del;
        }

        public boolean isC_valid() {
            return c_valid;
        }

        /**
         * Follows the boolean is naming, so the accessor pair is isSelect and setSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setC_belong_to(String c_belong_to) {
            this.c_belong_to = c_belong_to;
        }

        public void setC_belong_to_name(String c_belong_to_name) {
            this.c_belong_to_name = c_belong_to_name;
        }

        public void setC_create_time(String c_create_time) {
            this.c_create_time = c_create_time;
        }

        public void setC_create_user(String c_create_user) {
            this.c_create_user = c_create_user;
        }

        public void setC_create_user_name(String c_create_user_name) {
            this.c_create_user_name = c_create_user_name;
        }

        public void setC_del(boolean c_del) {
            this.c_del = c_del;
        }

        public void setC_del_name(String c_del_name) {
            this.c_del_name = c_del_name;
        }

        public void setC_struct_version(int c_struct_version) {
            this.c_struct_version = c_struct_version;
        }

        public void setC_update_time(String c_update_time) {
            this.c_update_time = c_update_time;
        }

        public void setC_update_user(String c_update_user) {
            this.c_update_user = c_update_user;
        }

        public void setC_update_user_name(String c_update_user_name) {
            this.c_update_user_name = c_update_user_name;
        }

        public void setC_valid(boolean c_valid) {
            this.c_valid = c_valid;
        }

        public void setC_valid_name(String c_valid_name) {
            this.c_valid_name = c_valid_name;
        }

        public void setC_version(int c_version) {
            this.c_version = c_version;
        }

        public void setClf_name(String clf_name) {
            this.clf_name = clf_name;
        }

        public void setClf_pic(String clf_pic) {
            this.clf_pic = clf_pic;
        }

        public void setClf_super(String clf_super) {
            this.clf_super = clf_super;
        }

        public void setClf_type(int clf_type) {
            this.clf_type = clf_type;
        }

        public void setClf_type_name(String clf_type_name) {
            this.clf_type_name = clf_type_name;
        }

        /**
         * Mutates the item in place and returns nothing. No other item's flag is cleared, so
         * several items can be selected at once unless a caller resets them.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
