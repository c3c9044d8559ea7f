/*
 * Holds one large record as a mutable, serializable bean: private String, int and boolean fields,
 * each with a plain getter and setter, a default constructor only, and no validation. Most String
 * fields start as "" and the rest as null. Two int fields start at 1, so a fresh instance carries
 * those values before any setter runs. Three getters return only the text before the first space
 * of their field rather than the stored value. Two accessor pairs share the clf_name field. No
 * method calls another, so setters may run in any order; on the shared field the last write wins.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * Every field is non-transient, so Java serialization writes all of them, including the full
 * untrimmed values behind the three space-cutting getters.
 */
public class MerchantInfo implements Serializable {
    /**
     * String fields with a "" initializer read as "" on a fresh instance. Those declared without
     * one (cityValue, papers_business_license, provinceValue, session_id and others) read as null
     * until their setter runs, so callers must handle both cases.
     */
    private String c_belong_to = "";
    /**
     * No initializer, so this reads as 0 until setC_version is called.
     */
    private int c_version;
    private String cityValue;
    /**
     * Backs two accessor pairs, getClf_name/setClf_name and getCategoryName/setCategoryName, so
     * both names always read and write the same value.
     */
    private String clf_name = "";
    private String papers_business_addr = "";
    private String papers_business_back_pic = "";
    private String papers_business_desc = "";
    private String papers_business_end_valid_time = "";
    /**
     * Stored exactly as set; getPapers_business_ent_time returns only the part before the first
     * space, while the field itself keeps the whole text.
     */
    private String papers_business_ent_time = "";
    private String papers_business_front_pic = "";
    private String papers_business_id_card = "";
    /**
     * Unlike most neighbouring String fields this has no "" initializer, so it reads as null until
     * set.
     */
    private String papers_business_license;
    private String papers_business_name = "";
    private String papers_business_phone = "";
    /**
     * Kept whole; its getter cuts at the first space on each read.
     */
    private String papers_business_start_time = "";
    private String papers_business_start_valid_time = "";
    private String papers_business_user_name = "";
    private String papers_date_of_approval;
    private String papers_licence;
    private String papers_licence_issuing_authority = "";
    /**
     * Defaults to false and is read through isPapers_license_valid rather than a get-prefixed
     * method.
     */
    private boolean papers_license_valid;
    /**
     * No initializer, so 0 until set; the same holds for papers_business_time_status below.
     */
    private int papers_business_switch;
    /**
     * Kept whole; getPapers_register_time cuts at the first space on each read.
     */
    private String papers_register_time = "";
    private int papers_business_time_status;
    private String papers_unified_social_credit_code = "";
    private String provinceValue;
    private String regionCode;
    private String regionValue;
    private String req_s_id;
    private String s_addr = "";
    private String s_business_category;
    private String s_business_name;
    private String s_house_number = "";
    /**
     * Latitude and longitude are held as Strings, not numbers, and start as null; this class does
     * no parsing or range check on them.
     */
    private String s_latitude;
    private String s_longitude;
    private String s_name = "";
    private String s_phone = "";
    private String s_pics = "";
    private String s_shop_front_name = "";
    private String s_user_name = "";
    private String session_id;
    private String signatory_account_name = "";
    private String signatory_agent_message = "";
    private String signatory_authorization_path;
    private String signatory_bank_address_city = "";
    /**
     * Starts as null, while the neighbouring signatory_bank_address_city starts as "", so the two
     * differ on a fresh instance.
     */
    private String signatory_bank_address_code;
    private String signatory_bank_numbers = "";
    private String signatory_bank_phone = "";
    /**
     * Starts at 1 rather than Java's default 0, so an instance that never calls
     * setSignatory_bank_type still reports 1.
     */
    private int signatory_bank_type = 1;
    private String signatory_deposit_bank = "";
    private String signatory_email = "";
    private String signatory_end_valid_time = "";
    private String signatory_id_card = "";
    private String signatory_id_card_image;
    private String signatory_id_card_image_back;
    private String signatory_name = "";
    /**
     * Also starts at 1 instead of 0, so getSignatory_type returns 1 until a setter replaces it.
     */
    private int signatory_type = 1;
    private String signatory_start_valid_time = "";
    /**
     * The explicit 0 equals the default int value, so it changes nothing at runtime.
     */
    private int u_r_type_name = 0;

    public String getC_belong_to() {
        return this.c_belong_to;
    }

    public int getC_version() {
        return this.c_version;
    }

    /**
     * Reads clf_name, the same field as getClf_name; there is no separate category field.
     */
    public String getCategoryName() {
        return this.clf_name;
    }

    public String getCityValue() {
        return this.cityValue;
    }

    public String getClf_name() {
        return this.clf_name;
    }

    public String getPapers_business_addr() {
        return this.papers_business_addr;
    }

    public String getPapers_business_back_pic() {
        return this.papers_business_back_pic;
    }

    public String getPapers_business_desc() {
        return this.papers_business_desc;
    }

    public String getPapers_business_end_valid_time() {
        return this.papers_business_end_valid_time;
    }

    /**
     * Returns the text before the first space, or the whole value when there is none. For example,
     * "ab cd ef" gives "ab", "abcd" and "" come back unchanged, and " ab" gives "" because indexOf
     * finds the space at index 0. The field must not be null here, since contains is called on it
     * directly; its "" default keeps that true until a setter stores null.
     */
    public String getPapers_business_ent_time() {
        if (this.papers_business_ent_time.contains(" ")) {
            // indexOf runs on the same string that contains just checked, so it returns a position
            // of at least 0 and substring stays in range.
            String str = this.papers_business_ent_time;
            return str.substring(0, str.indexOf(" "));
        }
        return this.papers_business_ent_time;
    }

    public String getPapers_business_front_pic() {
        return this.papers_business_front_pic;
    }

    public String getPapers_business_id_card() {
        return this.papers_business_id_card;
    }

    public String getPapers_business_license() {
        return this.papers_business_license;
    }

    public String getPapers_business_name() {
        return this.papers_business_name;
    }

    public String getPapers_business_phone() {
        return this.papers_business_phone;
    }

    /**
     * Same first-space cut as getPapers_business_ent_time, applied to papers_business_start_time:
     * "x y z" gives "x". The same non-null precondition applies.
     */
    public String getPapers_business_start_time() {
        if (this.papers_business_start_time.contains(" ")) {
            String str = this.papers_business_start_time;
            return str.substring(0, str.indexOf(" "));
        }
        return this.papers_business_start_time;
    }

    public String getPapers_business_start_valid_time() {
        return this.papers_business_start_valid_time;
    }

    public int getPapers_business_switch() {
        return this.papers_business_switch;
    }

    public int getPapers_business_time_status() {
        return this.papers_business_time_status;
    }

    public String getPapers_business_user_name() {
        return this.papers_business_user_name;
    }

    public String getPapers_date_of_approval() {
        return this.papers_date_of_approval;
    }

    public String getPapers_licence() {
        return this.papers_licence;
    }

    public String getPapers_licence_issuing_authority() {
        return this.papers_licence_issuing_authority;
    }

    /**
     * Same first-space cut again, here on papers_register_time, with the same non-null
     * precondition.
     */
    public String getPapers_register_time() {
        if (this.papers_register_time.contains(" ")) {
            String str = this.papers_register_time;
            return str.substring(0, str.indexOf(" "));
        }
        return this.papers_register_time;
    }

    public String getPapers_unified_social_credit_code() {
        return this.papers_unified_social_credit_code;
    }

    public String getProvinceValue() {
        return this.provinceValue;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public String getRegionValue() {
        return this.regionValue;
    }

    public String getReq_s_id() {
        return this.req_s_id;
    }

    public String getS_addr() {
        return this.s_addr;
    }

    public String getS_business_category() {
        return this.s_business_category;
    }

    public String getS_business_name() {
        return this.s_business_name;
    }

    public String getS_house_number() {
        return this.s_house_number;
    }

    public String getS_latitude() {
        return this.s_latitude;
    }

    public String getS_longitude() {
        return this.s_longitude;
    }

    public String getS_name() {
        return this.s_name;
    }

    public String getS_phone() {
        return this.s_phone;
    }

    public String getS_pics() {
        return this.s_pics;
    }

    public String getS_shop_front_name() {
        return this.s_shop_front_name;
    }

    public String getS_user_name() {
        return this.s_user_name;
    }

    public String getSession_id() {
        return this.session_id;
    }

    public String getSignatory_account_name() {
        return this.signatory_account_name;
    }

    public String getSignatory_agent_message() {
        return this.signatory_agent_message;
    }

    public String getSignatory_authorization_path() {
        return this.signatory_authorization_path;
    }

    public String getSignatory_bank_address_city() {
        return this.signatory_bank_address_city;
    }

    public String getSignatory_bank_address_code() {
        return this.signatory_bank_address_code;
    }

    public String getSignatory_bank_numbers() {
        return this.signatory_bank_numbers;
    }

    public String getSignatory_bank_phone() {
        return this.signatory_bank_phone;
    }

    public int getSignatory_bank_type() {
        return this.signatory_bank_type;
    }

    public String getSignatory_deposit_bank() {
        return this.signatory_deposit_bank;
    }

    public String getSignatory_email() {
        return this.signatory_email;
    }

    public String getSignatory_end_valid_time() {
        return this.signatory_end_valid_time;
    }

    public String getSignatory_id_card() {
        return this.signatory_id_card;
    }

    public String getSignatory_id_card_image() {
        return this.signatory_id_card_image;
    }

    public String getSignatory_id_card_image_back() {
        return this.signatory_id_card_image_back;
    }

    public String getSignatory_name() {
        return this.signatory_name;
    }

    public String getSignatory_start_valid_time() {
        return this.signatory_start_valid_time;
    }

    public int getSignatory_type() {
        return this.signatory_type;
    }

    public int getU_r_type_name() {
        return this.u_r_type_name;
    }

    /**
     * Boolean property read with the is-prefix; it returns false until setPapers_license_valid
     * stores true.
     */
    public boolean isPapers_license_valid() {
        return this.papers_license_valid;
    }

    /**
     * Setters assign the argument as given, with no null, length or format check. Passing null to
     * a field that defaults to "" replaces that default.
     */
    public void setC_belong_to(String c_belong_to) {
        this.c_belong_to = c_belong_to;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    /**
     * Writes clf_name, so this setter and setClf_name overwrite each other; whichever runs last
     * decides what both getters return.
     */
    public void setCategoryName(String categoryName) {
        this.clf_name = categoryName;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    /**
     * Shares clf_name with setCategoryName, so a later call to either one replaces the value set
     * by the other.
     */
    public void setClf_name(String clf_name) {
        this.clf_name = clf_name;
    }

    public void setPapers_business_addr(String papers_business_addr) {
        this.papers_business_addr = papers_business_addr;
    }

    public void setPapers_business_back_pic(String papers_business_back_pic) {
        this.papers_business_back_pic = papers_business_back_pic;
    }

    public void setPapers_business_desc(String papers_business_desc) {
        this.papers_business_desc = papers_business_desc;
    }

    public void setPapers_business_end_valid_time(String papers_business_end_valid_time) {
        this.papers_business_end_valid_time = papers_business_end_valid_time;
    }

    /**
     * Stores the full text, including anything after a space; the cut happens on each read in the
     * getter, not here.
     */
    public void setPapers_business_ent_time(String papers_business_ent_time) {
        this.papers_business_ent_time = papers_business_ent_time;
    }

    public void setPapers_business_front_pic(String papers_business_front_pic) {
        this.papers_business_front_pic = papers_business_front_pic;
    }

    public void setPapers_business_id_card(String papers_business_id_card) {
        this.papers_business_id_card = papers_business_id_card;
    }

    public void setPapers_business_license(String papers_business_license) {
        this.papers_business_license = papers_business_license;
    }

    public void setPapers_business_name(String papers_business_name) {
        this.papers_business_name = papers_business_name;
    }

    public void setPapers_business_phone(String papers_business_phone) {
        this.papers_business_phone = papers_business_phone;
    }

    /**
     * Stores the untrimmed value; getPapers_business_start_time trims only on read.
     */
    public void setPapers_business_start_time(String papers_business_start_time) {
        this.papers_business_start_time = papers_business_start_time;
    }

    public void setPapers_business_start_valid_time(String papers_business_start_valid_time) {
        this.papers_business_start_valid_time = papers_business_start_valid_time;
    }

    public void setPapers_business_switch(int papers_business_switch) {
        this.papers_business_switch = papers_business_switch;
    }

    public void setPapers_business_time_status(int papers_business_time_status) {
        this.papers_business_time_status = papers_business_time_status;
    }

    public void setPapers_business_user_name(String papers_business_user_name) {
        this.papers_business_user_name = papers_business_user_name;
    }

    public void setPapers_date_of_approval(String papers_date_of_approval) {
        this.papers_date_of_approval = papers_date_of_approval;
    }

    public void setPapers_licence(String papers_licence) {
        this.papers_licence = papers_licence;
    }

    public void setPapers_licence_issuing_authority(String papers_licence_issuing_authority) {
        this.papers_licence_issuing_authority = papers_licence_issuing_authority;
    }

    /**
     * Stores the flag as given; no other field is updated alongside it.
     */
    public void setPapers_license_valid(boolean papers_license_valid) {
        this.papers_license_valid = papers_license_valid;
    }

    /**
     * Stores the untrimmed value; getPapers_register_time trims only on read.
     */
    public void setPapers_register_time(String papers_register_time) {
        this.papers_register_time = papers_register_time;
    }

    public void setPapers_unified_social_credit_code(String papers_unified_social_credit_code) {
        this.papers_unified_social_credit_code = papers_unified_social_credit_code;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionValue(String regionValue) {
        this.regionValue = regionValue;
    }

    public void setReq_s_id(String req_s_id) {
        this.req_s_id = req_s_id;
    }

    public void setS_addr(String s_addr) {
        this.s_addr = s_addr;
    }

    public void setS_business_category(String s_business_category) {
        this.s_business_category = s_business_category;
    }

    public void setS_business_name(String s_business_name) {
        this.s_business_name = s_business_name;
    }

    public void setS_house_number(String s_house_number) {
        this.s_house_number = s_house_number;
    }

    public void setS_latitude(String s_latitude) {
        this.s_latitude = s_latitude;
    }

    public void setS_longitude(String s_longitude) {
        this.s_longitude = s_longitude;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setS_phone(String s_phone) {
        this.s_phone = s_phone;
    }

    public void setS_pics(String s_pics) {
        this.s_pics = s_pics;
    }

    public void setS_shop_front_name(String s_shop_front_name) {
        this.s_shop_front_name = s_shop_front_name;
    }

    public void setS_user_name(String s_user_name) {
        this.s_user_name = s_user_name;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setSignatory_account_name(String signatory_account_name) {
        this.signatory_account_name = signatory_account_name;
    }

    public void setSignatory_agent_message(String signatory_agent_message) {
        this.signatory_agent_message = signatory_agent_message;
    }

    public void setSignatory_authorization_path(String signatory_authorization_path) {
        this.signatory_authorization_path = signatory_authorization_path;
    }

    public void setSignatory_bank_address_city(String signatory_bank_address_city) {
        this.signatory_bank_address_city = signatory_bank_address_city;
    }

    public void setSignatory_bank_address_code(String signatory_bank_address_code) {
        this.signatory_bank_address_code = signatory_bank_address_code;
    }

    public void setSignatory_bank_numbers(String signatory_bank_numbers) {
        this.signatory_bank_numbers = signatory_bank_numbers;
    }

    public void setSignatory_bank_phone(String signatory_bank_phone) {
        this.signatory_bank_phone = signatory_bank_phone;
    }

    /**
     * Accepts any int and replaces the default 1; no range is enforced.
     */
    public void setSignatory_bank_type(int signatory_bank_type) {
        this.signatory_bank_type = signatory_bank_type;
    }

    public void setSignatory_deposit_bank(String signatory_deposit_bank) {
        this.signatory_deposit_bank = signatory_deposit_bank;
    }

    public void setSignatory_email(String signatory_email) {
        this.signatory_email = signatory_email;
    }

    public void setSignatory_end_valid_time(String signatory_end_valid_time) {
        this.signatory_end_valid_time = signatory_end_valid_time;
    }

    public void setSignatory_id_card(String signatory_id_card) {
        this.signatory_id_card = signatory_id_card;
    }

    public void setSignatory_id_card_image(String signatory_id_card_image) {
        this.signatory_id_card_image = signatory_id_card_image;
    }

    public void setSignatory_id_card_image_back(String signatory_id_card_image_back) {
        this.signatory_id_card_image_back = signatory_id_card_image_back;
    }

    public void setSignatory_name(String signatory_name) {
        this.signatory_name = signatory_name;
    }

    public void setSignatory_start_valid_time(String signatory_start_valid_time) {
        this.signatory_start_valid_time = signatory_start_valid_time;
    }

    /**
     * Accepts any int and replaces the default 1; no range is enforced.
     */
    public void setSignatory_type(int signatory_type) {
        this.signatory_type = signatory_type;
    }

    /**
     * Accepts any int; the field starts at 0.
     */
    public void setU_r_type_name(int u_r_type_name) {
        this.u_r_type_name = u_r_type_name;
    }
}
