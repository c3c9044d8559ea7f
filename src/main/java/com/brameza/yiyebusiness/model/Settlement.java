/*
 * Stores five double amounts alongside the signatory's identity, bank and document fields as a
 * flat bean with one getter and setter per field and no logic. No method derives one amount from
 * another, so a figure such as balance is only as current as the last setBalance call. The class
 * never checks that settled plus to_be_settled adds up to general_income. Unset amounts read 0.0,
 * signatory_bank_type reads 0, bank_card_valid reads false and every String reads null.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

/**
 * 商家结算信息
 */
public class Settlement implements Serializable {
    /**
     * 累计交易额
     * */
    private double general_income;
    /**
     * 已结算金额
     * */
    private double settled;
    /**
     * 经营者名称
     * */
    private String signatory_name;
    /**
     * 展示信息
     * */
    private String signatory_agent_message;
    /**
     * 签约经营者类型
     * */
    private String signatory_type;
    /**
     * 授权书路径
     * */
    private String signatory_authorization_path;
    /**
     * 银行户头名称
     * */
    private String signatory_account_name;
    /**
     * 身份证正面照片
     * */
    private String signatory_id_card_image;
    /**
     * 身份证反面照片
     * */
    private String signatory_id_card_image_back;
    /**
     * 身份证号
     * */
    private String signatory_id_card;
    /**
     * 银行卡号
     * */
    private String signatory_bank_numbers;
    /**
     * 银行预留手机号
     * */
    private String signatory_bank_phone;
    /**
     * 开户行
     * */
    private String signatory_deposit_bank;
    /**
     * 身份证地址
     * */
    private String signatory_id_card_address;
    /**
     * 打款周期
     * */
    private String period;
    /**
     * 待结算金额
     * */
    private double to_be_settled;
    /**
     * 累计已提现金额
     * */
    private double have_withdrawal;
    /**
     * 钱包余额
     * */
    private double balance;
    /**
     * 银行卡类型
     * */
    private int signatory_bank_type;
    /**
     * 银行卡是否有效
     * */
    private boolean bank_card_valid;

    /**
     * No field ties user_card_id to signatory_id_card or signatory_bank_numbers; the class keeps
     * these as three separate strings.
     */
    private String user_card_id;

    /**
     * Amounts come back exactly as set, as double values, so totals built by adding them can carry
     * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getBalance() {
        return balance;
    }

    public double getGeneral_income() {
        return general_income;
    }

    public double getHave_withdrawal() {
        return have_withdrawal;
    }

    /**
     * period is a free-form String, and nothing here parses it into a date or interval.
     */
    public String getPeriod() {
        return period;
    }

    public double getSettled() {
        return settled;
    }

    public String getSignatory_account_name() {
        return signatory_account_name;
    }

    public String getSignatory_agent_message() {
        return signatory_agent_message;
    }

    public String getSignatory_authorization_path() {
        return signatory_authorization_path;
    }

    public String getSignatory_bank_numbers() {
        return signatory_bank_numbers;
    }

    public String getSignatory_bank_phone() {
        return signatory_bank_phone;
    }

    /**
     * No constants in this class name the values of signatory_bank_type, and an unset field reads
     * 0.
     */
    public int getSignatory_bank_type() {
        return signatory_bank_type;
    }

    public String getSignatory_deposit_bank() {
        return signatory_deposit_bank;
    }

    public String getSignatory_id_card() {
        return signatory_id_card;
    }

    public String getSignatory_id_card_address() {
        return signatory_id_card_address;
    }

    /**
     * The two image fields and signatory_authorization_path hold strings only; the class never
     * loads or checks what they point to.
     */
    public String getSignatory_id_card_image() {
        return signatory_id_card_image;
    }

    public String getSignatory_id_card_image_back() {
        return signatory_id_card_image_back;
    }

    public String getSignatory_name() {
        return signatory_name;
    }

    public String getSignatory_type() {
        return signatory_type;
    }

    public double getTo_be_settled() {
        return to_be_settled;
    }

    public String getUser_card_id() {
        return user_card_id;
    }

    /**
     * bank_card_valid is a plain flag set by the caller; nothing here derives it from the bank
     * number, phone or deposit bank fields.
     */
    public boolean isBank_card_valid() {
        return bank_card_valid;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Setters overwrite without validation, so negative amounts, empty strings and null are all
     * stored as given.
     */
    public void setBank_card_valid(boolean bank_card_valid) {
        this.bank_card_valid = bank_card_valid;
    }

    public void setGeneral_income(double general_income) {
        this.general_income = general_income;
    }

    public void setHave_withdrawal(double have_withdrawal) {
        this.have_withdrawal = have_withdrawal;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * setSettled and setTo_be_settled are independent, so updating one does not move the other,
     * and a caller shifting an amount between them must set both.
     */
    public void setSettled(double settled) {
        this.settled = settled;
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

    public void setSignatory_bank_numbers(String signatory_bank_numbers) {
        this.signatory_bank_numbers = signatory_bank_numbers;
    }

    public void setSignatory_bank_phone(String signatory_bank_phone) {
        this.signatory_bank_phone = signatory_bank_phone;
    }

    public void setSignatory_bank_type(int signatory_bank_type) {
        this.signatory_bank_type = signatory_bank_type;
    }

    public void setSignatory_deposit_bank(String signatory_deposit_bank) {
        this.signatory_deposit_bank = signatory_deposit_bank;
    }

    public void setSignatory_id_card(String signatory_id_card) {
        this.signatory_id_card = signatory_id_card;
    }

    public void setSignatory_id_card_address(String signatory_id_card_address) {
        this.signatory_id_card_address = signatory_id_card_address;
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

    public void setSignatory_type(String signatory_type) {
        this.signatory_type = signatory_type;
    }

    public void setTo_be_settled(double to_be_settled) {
        this.to_be_settled = to_be_settled;
    }

    public void setUser_card_id(String user_card_id) {
        this.user_card_id = user_card_id;
    }
}
