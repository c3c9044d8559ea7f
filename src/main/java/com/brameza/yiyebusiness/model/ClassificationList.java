/*
 * Wraps a list of classification records, each a flat bean of string, boolean and int fields with
 * one getter and one setter per field and no logic. The list holder only stores the reference it
 * is given. Nothing in either class validates, derives or links values, so whatever a setter
 * receives is what its getter returns. SelectableClassificationList declares a near-identical item
 * type. A field change here has to be repeated there by hand, because neither type extends the
 * other.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class ClassificationList implements Serializable {
    /**
     * Stays null until setList is called, and the stored reference is returned as is, so edits to
     * the returned list change this holder's contents.
     */
    private List<ClassificationItem> list;

    public List<ClassificationItem> getList() {
        return list;
    }

    public void setList(List<ClassificationItem> list) {
        this.list = list;
    }

    /**
     * Shares its field set with SelectableClassificationItem except that this class has first_name
     * and lacks the select flag.
     */
    public static class ClassificationItem implements Serializable{
        /**
         * Its accessors are named get_id and set_id to match the underscore-prefixed field, not
         * the usual bean form.
         */
        private String _id;
        private String clf_name;
        private String clf_pic;
        /**
         * Kept as a plain String. Nothing here resolves it to another item in the list.
         */
        private String clf_super;
        private String first_name;

        private String c_belong_to;
        private String c_belong_to_name;
        private String c_create_time;
        private String c_create_user;
        private String c_create_user_name;
        /**
         * Each boolean here has a separate String partner (c_del_name, c_valid_name) that is
         * stored independently. Setting one never updates the other.
         */
        private boolean  c_del;
        private String c_del_name;
        /**
         * Both version counters are ints that default to 0 when never set.
         */
        private int c_struct_version;
        private String c_update_time;
        private String c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;

        /**
         * The numeric type and its String name are separate fields, so they can disagree if only
         * one is set.
         */
        private int clf_type;
        private String clf_type_name;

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

        /**
         * Boolean accessors use the is prefix (isC_del, isC_valid), while every other field uses
         * get.
         */
        public boolean isC_del() {
            return c_del;
        }

        public boolean isC_valid() {
            return c_valid;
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
         * This field and its accessors appear only in this item type, not in
         * SelectableClassificationItem.
         */
        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
