/*
 * Holds a session id, user id, phone and if_exist_pass flag, the nested UserInfo with its
 * user_roles list, and two ServiceRecord lists, s_nameList1 and s_nameList2. getRolesBean is the
 * only method with logic. It looks up a role type in UserInfo.user_roles and, for types 3 and 4
 * only, returns the first entry of s_nameList1 or s_nameList2 with that role's c_valid copied onto
 * it. The role list decides whether anything is returned and what its validity flag is, while the
 * two lists supply the object that is returned.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class UserSession implements Serializable {

    private String phone;

    private boolean if_exist_pass;

    /**
     * getRolesBean uses s_nameList1 for role type 3 and s_nameList2 for role type 4, and it only
     * ever reads index 0 of each.
     */
    private List<ServiceRecord> s_nameList1;
    private List<ServiceRecord> s_nameList2;
    private String session_id;
    private UserInfo userInfo;
    private String user_id;

    /**
     * UserInfo holds lists typed List<?> and List<Object>, so their elements carry no compile-time
     * type and need casting when read.
     */
    public static class UserInfo implements Serializable {
        private List<?> biz_ext_items;
        private String c_create_time;
        private Object c_create_user;
        private String c_create_user_name;
        private boolean c_del;
        private String c_del_name;
        private int c_struct_version;
        private String c_update_time;
        private String c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;
        private String u_ali_name;
        private String u_phone;
        private String u_pic;
        private List<?> u_priv_group_ids;
        private List<?> u_priv_ids;
        private List<Object> user_accounts;
        private List<Object> user_passes;
        /**
         * user_roles is the list that getRolesBean searches, and it is the only list in UserInfo
         * typed with ServiceRecord.
         */
        private List<ServiceRecord> user_roles;
        private String _id;

        public List<?> getBiz_ext_items() {
            return biz_ext_items;
        }

        public String getC_create_time() {
            return c_create_time;
        }

        public Object getC_create_user() {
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

        public String getU_ali_name() {
            return u_ali_name;
        }

        public String getU_phone() {
            return u_phone;
        }

        public String getU_pic() {
            return u_pic;
        }

        public List<?> getU_priv_group_ids() {
            return u_priv_group_ids;
        }

        public List<?> getU_priv_ids() {
            return u_priv_ids;
        }

        public List<Object> getUser_accounts() {
            return user_accounts;
        }

        public List<Object> getUser_passes() {
            return user_passes;
        }

        public List<ServiceRecord> getUser_roles() {
            return user_roles;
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

        public void setBiz_ext_items(List<?> biz_ext_items) {
            this.biz_ext_items = biz_ext_items;
        }

        public void setC_create_time(String c_create_time) {
            this.c_create_time = c_create_time;
        }

        public void setC_create_user(Object c_create_user) {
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

        public void setU_ali_name(String u_ali_name) {
            this.u_ali_name = u_ali_name;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public void setU_pic(String u_pic) {
            this.u_pic = u_pic;
        }

        public void setU_priv_group_ids(List<?> u_priv_group_ids) {
            this.u_priv_group_ids = u_priv_group_ids;
        }

        public void setU_priv_ids(List<?> u_priv_ids) {
            this.u_priv_ids = u_priv_ids;
        }

        public void setUser_accounts(List<Object> user_accounts) {
            this.user_accounts = user_accounts;
        }

        public void setUser_passes(List<Object> user_passes) {
            this.user_passes = user_passes;
        }

        public void setUser_roles(List<ServiceRecord> user_roles) {
            this.user_roles = user_roles;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the first ServiceRecord of the list tied to roleType, marked with the validity of
     * the matching role, or null. For example, if user_roles holds a type 3 role with c_valid
     * false and s_nameList1 holds [A], getRolesBean(3) returns A with c_valid set to false.
     * getRolesBean(5) returns null even when a type 5 role exists. getRolesBean(3) returns null if
     * no role has type 3, or if s_nameList1 is null or empty.
     */
    public ServiceRecord getRolesBean(int roleType) {
        // This value is only read when typeExists is true, so the default false is never applied
        // to a returned record.
        boolean c_valid = false;  // 默认值
        boolean typeExists = false; // 标记是否存在该 u_r_type

        // A null UserInfo or a null role list leaves typeExists false, which makes the method
        // return null instead of throwing.
        if (getUserInfo() != null && getUserInfo().getUser_roles() != null) {
            for (ServiceRecord role : getUserInfo().getUser_roles()) {
                if (role.getU_r_type() == roleType) {
                    typeExists = true;
                    c_valid = role.isC_valid();
                    // The loop stops at the first role with the type, so when types are duplicated
                    // only the earliest role's c_valid counts.
                    break;
                }
            }
        }
        if(typeExists && roleType ==3 && getS_nameList1()!=null && getS_nameList1().size()>0) {
            // get(0) hands back the object stored in the list, not a copy, so setC_valid is called
            // on that stored record itself.
            ServiceRecord rolesBean = getS_nameList1().get(0);
            rolesBean.setC_valid(c_valid);
            return rolesBean;
        }
        // Type 4 mirrors type 3 but reads s_nameList2; since roleType cannot be both values, at
        // most one branch runs.
        if(typeExists && roleType ==4 && getS_nameList2()!=null && getS_nameList2().size()>0) {
            ServiceRecord rolesBean = getS_nameList2().get(0);
            rolesBean.setC_valid(c_valid);
            return rolesBean;
        }
        // This return is reached for any roleType other than 3 or 4, or when the role or the
        // matching list is missing or empty.
        return null;
    }


    public List<ServiceRecord> getS_nameList1() {
        return s_nameList1;
    }

    public List<ServiceRecord> getS_nameList2() {
        return s_nameList2;
    }

    public String getSession_id() {
        return session_id;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isIf_exist_pass() {
        return if_exist_pass;
    }

    public void setIf_exist_pass(boolean if_exist_pass) {
        this.if_exist_pass = if_exist_pass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setS_nameList1(List<ServiceRecord> s_nameList1) {
        this.s_nameList1 = s_nameList1;
    }

    public void setS_nameList2(List<ServiceRecord> s_nameList2) {
        this.s_nameList2 = s_nameList2;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
