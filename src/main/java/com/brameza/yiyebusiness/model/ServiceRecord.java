/*
 * Holds one service record with request, audit, progress, payment and user fields, and adds
 * fallback logic to several getters. Two pairs of fields stand in for each other on read: an empty
 * audit-picture field yields the other one, and an empty id field yields the other id. Setters
 * store raw values without this fallback, so a getter can return a value its own setter never
 * received. isExpand derives a flag from the type code instead of storing one.
 */
package com.brameza.yiyebusiness.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ServiceRecord implements Serializable {
    private String _id;
    private String c_create_time;
    private String c_desc;
    private boolean c_valid;
    private String c_valid_name;
    /**
     * frist_s_audit_pics and s_audit_pics back each other up in their getters, so writing only one
     * of them makes both getters return it.
     */
    private String frist_s_audit_pics;
    private String level_name;
    private String req_s_id;
    private String s_audit_pics;
    private String s_id;
    private String s_name;
    /**
     * A double kept separately from the int s_rate_of_progress_page; neither is computed from the
     * other here.
     */
    private double s_rate_of_progress;
    private int s_rate_of_progress_page;
    private String s_reject_desc;
    private int s_status;
    private String u_ali_name;
    private String u_pic;
    private boolean u_r_is_pay;
    private String u_r_is_pay_name;
    private int u_r_level;
    private int u_r_remain_count;
    private int u_r_type;
    private String u_r_type_name;
    private String updateTime;
    private int version;
    private String sign_url;

    public String getC_create_time() {
        return c_create_time;
    }

    public String getC_desc() {
        return c_desc;
    }

    public String getC_valid_name() {
        return c_valid_name;
    }

    public String getFrist_s_audit_pics() {
        // TextUtils.isEmpty treats null and "" alike, so with only s_audit_pics set to "a.jpg"
        // this returns "a.jpg"; with both empty it returns s_audit_pics as stored, which may be
        // null or "".
        return TextUtils.isEmpty(frist_s_audit_pics) ? s_audit_pics : frist_s_audit_pics;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getReq_s_id() {
        return req_s_id;
    }

    public String getS_audit_pics() {
        // Mirrors the previous getter from the other side: with both fields set, each getter
        // returns its own field and the two can differ; with only one set, both return that one.
        return TextUtils.isEmpty(s_audit_pics) ? frist_s_audit_pics : s_audit_pics;
    }

    public String getS_id() {
        // Falls back to _id when s_id is null or empty; together with get_id, setting either id
        // makes both getters return a non-empty value.
        return TextUtils.isEmpty(s_id) ? _id : s_id;
    }

    public String getS_name() {
        return s_name;
    }

    public double getS_rate_of_progress() {
        return s_rate_of_progress;
    }

    public int getS_rate_of_progress_page() {
        return s_rate_of_progress_page;
    }

    public String getS_reject_desc() {
        return s_reject_desc;
    }

    public int getS_status() {
        return s_status;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getU_ali_name() {
        return u_ali_name;
    }

    public String getU_pic() {
        return u_pic;
    }

    public String getU_r_is_pay_name() {
        return u_r_is_pay_name;
    }

    public int getU_r_level() {
        return u_r_level;
    }

    public int getU_r_remain_count() {
        return u_r_remain_count;
    }

    public int getU_r_type() {
        return u_r_type;
    }

    public String getU_r_type_name() {
        return u_r_type_name;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public boolean isC_valid() {
        return c_valid;
    }

    public boolean isExpand() {
        // True for every type code except 3, including the default 0 when u_r_type was never set.
        return u_r_type != 3;
    }

    public boolean isU_r_is_pay() {
        return u_r_is_pay;
    }

    public void setC_create_time(String c_create_time) {
        this.c_create_time = c_create_time;
    }

    public void setC_desc(String c_desc) {
        this.c_desc = c_desc;
    }

    public void setC_valid(boolean c_valid) {
        this.c_valid = c_valid;
    }

    public void setC_valid_name(String c_valid_name) {
        this.c_valid_name = c_valid_name;
    }

    public void setFrist_s_audit_pics(String frist_s_audit_pics) {
        this.frist_s_audit_pics = frist_s_audit_pics;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setReq_s_id(String req_s_id) {
        this.req_s_id = req_s_id;
    }

    public void setS_audit_pics(String s_audit_pics) {
        this.s_audit_pics = s_audit_pics;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setS_rate_of_progress(double s_rate_of_progress) {
        this.s_rate_of_progress = s_rate_of_progress;
    }

    public void setS_rate_of_progress_page(int s_rate_of_progress_page) {
        this.s_rate_of_progress_page = s_rate_of_progress_page;
    }

    public void setS_reject_desc(String s_reject_desc) {
        this.s_reject_desc = s_reject_desc;
    }

    public void setS_status(int s_status) {
        this.s_status = s_status;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public void setU_ali_name(String u_ali_name) {
        this.u_ali_name = u_ali_name;
    }

    public void setU_pic(String u_pic) {
        this.u_pic = u_pic;
    }

    public void setU_r_is_pay(boolean u_r_is_pay) {
        this.u_r_is_pay = u_r_is_pay;
    }

    public void setU_r_is_pay_name(String u_r_is_pay_name) {
        this.u_r_is_pay_name = u_r_is_pay_name;
    }

    public void setU_r_level(int u_r_level) {
        this.u_r_level = u_r_level;
    }

    public void setU_r_remain_count(int u_r_remain_count) {
        this.u_r_remain_count = u_r_remain_count;
    }

    public void setU_r_type(int u_r_type) {
        this.u_r_type = u_r_type;
    }

    public void setU_r_type_name(String u_r_type_name) {
        this.u_r_type_name = u_r_type_name;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String get_id() {
        // The reverse of getS_id's fallback: with _id empty it returns s_id, so a record filled
        // with only one of the two ids still answers both getters.
        return TextUtils.isEmpty(_id) ? s_id : _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
