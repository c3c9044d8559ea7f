/*
 * Holds the six signing values as read-only strings returned unchanged by the getters, so none is
 * validated or trimmed here. Serializable lets the whole object go into an Intent extra.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;

/**
 * The holder and bank card SignBankActivity is started with as "sign_bean".
 */
public class SignBankInfo implements Serializable {

    /**
     * Nothing in the class assigns these fields, so each stays null unless set by reflection or by
     * deserialization.
     */
    private String user_name;
    private String phone;
    private String card_id;
    private String card_no;
    private String bank_name;
    private String bank_phone;

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_phone() {
        return bank_phone;
    }
}
