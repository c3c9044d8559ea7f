/*
 * Carries a merchant profile as a flat bean: identity and descriptive strings, lists of image
 * references and tags, a state code, a version number and a list of name/value pairs held in the
 * nested AgentInfo type. Values are set and read directly through accessors with no validation or
 * conversion. Both this class and AgentInfo are Serializable, so an instance can be passed whole
 * wherever Java serialization is used.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

public class MerchantInfo2 implements Serializable {

    /*
    c_version – 版本号
cooperationProgram[] – 合作方案
    item: name名字
            value 值
cost_percent – 成本设置
pro_consum_percent – 福利金提成
q_choice – 是否加精
s_addr – 服务地址
s_fullname – 服务全称
s_id – 服务商户ID
s_info – 服务介绍
s_license_pics[] – 证照图片
s_name – 服务商户名称
s_phone – 服务预约电话
s_pics[] – 服务图片
s_state – 服务商户状态
s_tags[] – 服务标签
s_time – 营业时间
s_type_name – 服务类型
sign_url – 二维码图片
use_consum_percent – 消费卡提成
    */

    private int c_version;
    /**
     * Holds AgentInfo name/value pairs; order and duplicates are whatever the caller supplies,
     * since the list is stored and returned by reference without checks.
     */
    private List<AgentInfo> cooperationProgram;
    /**
     * The three percentage fields are Strings, not numbers, so any arithmetic must parse them at
     * the call site, and parsing fails on null or non-numeric text.
     */
    private String cost_percent;
    private String pro_consum_percent;
    /**
     * Defaults to false when never set, which isQ_choice cannot tell apart from an explicit false.
     */
    private boolean q_choice;
    private String s_addr;
    private String s_fullname;
    private String s_id;
    private String s_info;
    /**
     * Image and tag lists stay null until set; callers need to handle both null and an empty list
     * before iterating.
     */
    private List<String> s_license_pics;
    private String s_name;

    private String s_phone;

    private List<String> s_pics;

    /**
     * An int code with no range check; 0 is both the default and a value a caller may assign.
     */
    private int s_state;

    private List<String> s_tags;

    private String s_time;

    private String s_type_name;
    private String sign_url;
    private String use_consum_percent;

    public int getC_version() {
        return c_version;
    }

    public List<AgentInfo> getCooperationProgram() {
        return cooperationProgram;
    }

    public String getCost_percent() {
        return cost_percent;
    }

    public String getPro_consum_percent() {
        return pro_consum_percent;
    }

    public String getS_addr() {
        return s_addr;
    }

    public String getS_fullname() {
        return s_fullname;
    }

    public String getS_id() {
        return s_id;
    }

    public String getS_info() {
        return s_info;
    }

    public List<String> getS_license_pics() {
        return s_license_pics;
    }

    public String getS_name() {
        return s_name;
    }

    public String getS_phone() {
        return s_phone;
    }

    public List<String> getS_pics() {
        return s_pics;
    }

    public int getS_state() {
        return s_state;
    }

    public List<String> getS_tags() {
        return s_tags;
    }

    public String getS_time() {
        return s_time;
    }

    public String getS_type_name() {
        return s_type_name;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getUse_consum_percent() {
        return use_consum_percent;
    }

    public boolean isQ_choice() {
        return q_choice;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    public void setCooperationProgram(List<AgentInfo> cooperationProgram) {
        this.cooperationProgram = cooperationProgram;
    }

    public void setCost_percent(String cost_percent) {
        this.cost_percent = cost_percent;
    }

    public void setPro_consum_percent(String pro_consum_percent) {
        this.pro_consum_percent = pro_consum_percent;
    }

    public void setQ_choice(boolean q_choice) {
        this.q_choice = q_choice;
    }

    public void setS_addr(String s_addr) {
        this.s_addr = s_addr;
    }

    public void setS_fullname(String s_fullname) {
        this.s_fullname = s_fullname;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public void setS_info(String s_info) {
        this.s_info = s_info;
    }

    public void setS_license_pics(List<String> s_license_pics) {
        this.s_license_pics = s_license_pics;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setS_phone(String s_phone) {
        this.s_phone = s_phone;
    }

    public void setS_pics(List<String> s_pics) {
        this.s_pics = s_pics;
    }

    public void setS_state(int s_state) {
        this.s_state = s_state;
    }

    public void setS_tags(List<String> s_tags) {
        this.s_tags = s_tags;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }

    public void setS_type_name(String s_type_name) {
        this.s_type_name = s_type_name;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public void setUse_consum_percent(String use_consum_percent) {
        this.use_consum_percent = use_consum_percent;
    }

    /**
     * A plain pair of Strings with no validation; equals and hashCode are not overridden, so two
     * pairs with the same name and value are still distinct objects in sets or lookups.
     */
    public static class AgentInfo implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
