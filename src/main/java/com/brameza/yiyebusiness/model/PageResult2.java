/*
 * Wraps one page of results as a list of PageItem entries plus an int total. PageItem combines two
 * groups of fields in one type: shared record metadata (ownership, creator and updater, deletion
 * and validity flags with display names, two version numbers) and content fields (question text,
 * file path, name, type code and type name, title), along with an _id string. Every field is set
 * and read through plain accessors, so the caller decides which group it fills; both classes are
 * Serializable.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class PageResult2 implements Serializable {

    /**
     * Null until setList runs, and holds whatever list reference the caller assigns rather than a
     * copy.
     */
    private List<PageItem> list;

    /**
     * Set independently of list, so nothing here makes it equal list.size(); a page of 10 entries
     * can carry a total of 57 or of 0, depending only on what setTotal received.
     */
    private int total;

    public List<PageItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PageItem> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One result entry; any field that is never populated keeps its Java default of null, false or
     * 0.
     */
    public static class PageItem implements Serializable {
        /*c_belong_to – 所属ID
c_belong_to_name – 所属名称
c_create_time – 创建时间
c_create_user – 创建人ID
c_create_user_name – 创建人
c_del – 是否删除
c_del_name – 是否删除名称
c_struct_version – 结构版本
c_update_time – 更新时间
c_update_user – 更新人ID
c_update_user_name – 更新人
c_valid – 是否可用
c_valid_name – 是否可用名称
c_version – 版本号*/
        private String c_belong_to;
        private String c_belong_to_name;
        private String c_create_time;
        private String c_create_user;
        private String c_create_user_name;
        /**
         * Each boolean flag has a parallel String name field that is set separately, so a flag and
         * its text can disagree if only one of them is updated.
         */
        private boolean c_del;
        private String c_del_name;
        /**
         * c_struct_version and c_version are two distinct int fields, both defaulting to 0, and
         * are never compared or updated together here.
         */
        private int c_struct_version;
        private String c_update_time;
        private String c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;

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

        /*q_content : 问题内容
q_file_path : 文件路径
q_name : 问题名称
q_type : 问题类型
q_type_name : 问题类型名称*/
        private String q_content;
        private String q_file_path;
        private String q_name;
        /**
         * The type is stored both as an int code and as a separate display string; neither is
         * derived from the other.
         */
        private int q_type;
        private String q_type_name;
        private String title;

        public String getQ_content() {
            return q_content;
        }

        public String getQ_file_path() {
            return q_file_path;
        }

        public String getQ_name() {
            return q_name;
        }

        public int getQ_type() {
            return q_type;
        }

        public String getQ_type_name() {
            return q_type_name;
        }

        public String getTitle() {
            return title;
        }

        public void setQ_content(String q_content) {
            this.q_content = q_content;
        }

        public void setQ_file_path(String q_file_path) {
            this.q_file_path = q_file_path;
        }

        public void setQ_name(String q_name) {
            this.q_name = q_name;
        }

        public void setQ_type(int q_type) {
            this.q_type = q_type;
        }

        public void setQ_type_name(String q_type_name) {
            this.q_type_name = q_type_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * An ordinary field like the rest despite sitting after the accessors; it stays null
         * unless set_id is called.
         */
        private String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

}
