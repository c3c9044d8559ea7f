/*
 * Serializable data holder for one agent record, with a plain getter and setter per private field
 * and no logic or checks. The fields form a bbc_ group, a c_ group, two lists and a select flag.
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * UID. Copies serialized before such a change then fail to deserialize.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class AgentInfo implements Serializable {

    /**
     * Its accessors are named get_id and set_id rather than the usual bean form.
     */
    private String _id;
    /**
     * Percentages stay strings exactly as set, so they must be parsed before any arithmetic. They
     * are null when never set.
     */
    private String bbc_cost_percent;
    /**
     * Times are strings with no format enforced here. Comparing them as text orders them correctly
     * only if every value uses one format.
     */
    private String bbc_create_time;
    /**
     * Count fields are ints, so an unset one reads as 0 and cannot be told apart from a real zero.
     */
    private int bbc_down_busi_num;
    private int bbc_down_num;
    private String bbc_introduced;
    private int bbc_level;
    private String bbc_level_name;
    private int bbc_manage_deposit_num;
    private int bbc_status;
    private int bbc_type;
    private String bbc_update_time;
    private String bbc_update_user;
    /**
     * Like bbc_cost_percent, these are strings that must be parsed by any code computing with
     * them.
     */
    private String bbc_use_consum_percent;
    private String bbc_use_redpacket_percent;
    private String bbc_use_welfare_percent;
    private String bbc_valid_end_time;
    private int bbc_withdraw_time;
    private String c_create_time;
    private String c_create_user;
    /**
     * An unset boolean reads as false, the same as an explicit false.
     */
    private boolean c_del;
    /**
     * c_struct_version and c_version are separate ints; nothing here compares or increments them.
     */
    private int c_struct_version;
    private String c_update_time;
    private String c_update_user;
    private boolean c_valid;
    private int c_version;
    /**
     * Elements are untyped Object, so callers must check each element's type before casting.
     */
    private List<Object> biz_ext_items;
    private List<String> cooperative_level;
    /**
     * The only field outside the bbc_ and c_ groups: a mutable flag with no link to the other
     * fields.
     */
    private boolean select;

    public String getBbc_cost_percent() {
        return bbc_cost_percent;
    }

    public String getBbc_create_time() {
        return bbc_create_time;
    }

    public int getBbc_down_busi_num() {
        return bbc_down_busi_num;
    }

    public int getBbc_down_num() {
        return bbc_down_num;
    }

    public String getBbc_introduced() {
        return bbc_introduced;
    }

    public int getBbc_level() {
        return bbc_level;
    }

    public String getBbc_level_name() {
        return bbc_level_name;
    }

    public int getBbc_manage_deposit_num() {
        return bbc_manage_deposit_num;
    }

    public int getBbc_status() {
        return bbc_status;
    }

    public int getBbc_type() {
        return bbc_type;
    }

    public String getBbc_update_time() {
        return bbc_update_time;
    }

    public String getBbc_update_user() {
        return bbc_update_user;
    }

    public String getBbc_use_consum_percent() {
        return bbc_use_consum_percent;
    }

    public String getBbc_use_redpacket_percent() {
        return bbc_use_redpacket_percent;
    }

    public String getBbc_use_welfare_percent() {
        return bbc_use_welfare_percent;
    }

    public String getBbc_valid_end_time() {
        return bbc_valid_end_time;
    }

    public int getBbc_withdraw_time() {
        return bbc_withdraw_time;
    }

    public String getC_create_time() {
        return c_create_time;
    }

    public String getC_create_user() {
        return c_create_user;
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

    public int getC_version() {
        return c_version;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object. It
     * may also be null.
     */
    public List<Object> getBiz_ext_items() {
        return biz_ext_items;
    }

    public List<String> getCooperative_level() {
        return cooperative_level;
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

    public boolean isSelect() {
        return select;
    }

    public void setBbc_cost_percent(String bbc_cost_percent) {
        this.bbc_cost_percent = bbc_cost_percent;
    }

    public void setBbc_create_time(String bbc_create_time) {
        this.bbc_create_time = bbc_create_time;
    }

    public void setBbc_down_busi_num(int bbc_down_busi_num) {
        this.bbc_down_busi_num = bbc_down_busi_num;
    }

    public void setBbc_down_num(int bbc_down_num) {
        this.bbc_down_num = bbc_down_num;
    }

    public void setBbc_introduced(String bbc_introduced) {
        this.bbc_introduced = bbc_introduced;
    }

    public void setBbc_level(int bbc_level) {
        this.bbc_level = bbc_level;
    }

    public void setBbc_level_name(String bbc_level_name) {
        this.bbc_level_name = bbc_level_name;
    }

    public void setBbc_manage_deposit_num(int bbc_manage_deposit_num) {
        this.bbc_manage_deposit_num = bbc_manage_deposit_num;
    }

    public void setBbc_status(int bbc_status) {
        this.bbc_status = bbc_status;
    }

    public void setBbc_type(int bbc_type) {
        this.bbc_type = bbc_type;
    }

    public void setBbc_update_time(String bbc_update_time) {
        this.bbc_update_time = bbc_update_time;
    }

    public void setBbc_update_user(String bbc_update_user) {
        this.bbc_update_user = bbc_update_user;
    }

    public void setBbc_use_consum_percent(String bbc_use_consum_percent) {
        this.bbc_use_consum_percent = bbc_use_consum_percent;
    }

    public void setBbc_use_redpacket_percent(String bbc_use_redpacket_percent) {
        this.bbc_use_redpacket_percent = bbc_use_redpacket_percent;
    }

    public void setBbc_use_welfare_percent(String bbc_use_welfare_percent) {
        this.bbc_use_welfare_percent = bbc_use_welfare_percent;
    }

    public void setBbc_valid_end_time(String bbc_valid_end_time) {
        this.bbc_valid_end_time = bbc_valid_end_time;
    }

    public void setBbc_withdraw_time(int bbc_withdraw_time) {
        this.bbc_withdraw_time = bbc_withdraw_time;
    }

    public void setC_create_time(String c_create_time) {
        this.c_create_time = c_create_time;
    }

    public void setC_create_user(String c_create_user) {
        this.c_create_user = c_create_user;
    }

    public void setC_del(boolean c_del) {
        this.c_del = c_del;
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

    public void setC_valid(boolean c_valid) {
        this.c_valid = c_valid;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    /**
     * Stores the caller's list reference directly, so the caller's later changes to that list show
     * through here.
     */
    public void setBiz_ext_items(List<Object> biz_ext_items) {
        this.biz_ext_items = biz_ext_items;
    }

    public void setCooperative_level(List<String> cooperative_level) {
        this.cooperative_level = cooperative_level;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
