/*
 * Serializable holder for one bank card's name, picture, holder, phone, card number and
 * withdrawable amount, with a plain getter and setter per field and no checks.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class BankCard implements Serializable {

    private String bankName;
    private String bankPic;
    /**
     * A binary double, so a value like 0.1 is stored only approximately and can print with a long
     * fraction.
     */
    private double canWithdraw;
    /**
     * Kept as a string, so leading zeros and long digit runs survive intact.
     */
    private String card_no;
    private String phone;
    private String sub_bankName;
    private String user_name;

    public String getBankName() {
        return bankName;
    }

    public String getBankPic() {
        return bankPic;
    }

    public double getCanWithdraw() {
        return canWithdraw;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getPhone() {
        return phone;
    }

    public String getSub_bankName() {
        return sub_bankName;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPic(String bankPic) {
        this.bankPic = bankPic;
    }

    public void setCanWithdraw(double canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSub_bankName(String sub_bankName) {
        this.sub_bankName = sub_bankName;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
