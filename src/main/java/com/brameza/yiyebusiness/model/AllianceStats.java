/*
 * Carries alliance figures as three double totals and two lists of AllianceMember entries, all set
 * and read through plain accessors with no checks or derived values. The nested AllianceMember
 * holds an amount and three optional identity strings, and its getName picks the first non-empty
 * one in a fixed order, masking the phone through AppUtils. AllianceMember also implements
 * Serializable, which the outer object's list fields need when it is serialized.
 */
package com.brameza.yiyebusiness.model;

import android.text.TextUtils;

import com.brameza.yiyebusiness.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class AllianceStats implements Serializable{
    /**
     * The three totals are independent doubles with no link between them, and each defaults to 0.0
     * until its setter runs.
     */
    private double subject_expand;
    private double user_alliance;
    private double subject_alliance;

    /**
     * Both lists stay null until their setters are called, so callers must check for null before
     * iterating.
     */
    private List<AllianceMember> subject_list;
    private List<AllianceMember> user_list;

    public double getSubject_alliance() {
        return subject_alliance;
    }

    public double getSubject_expand() {
        return subject_expand;
    }

    public List<AllianceMember> getSubject_list() {
        return subject_list;
    }

    public double getUser_alliance() {
        return user_alliance;
    }

    public List<AllianceMember> getUser_list() {
        return user_list;
    }

    public void setSubject_alliance(double subject_alliance) {
        this.subject_alliance = subject_alliance;
    }

    public void setSubject_expand(double subject_expand) {
        this.subject_expand = subject_expand;
    }

    public void setSubject_list(List<AllianceMember> subject_list) {
        this.subject_list = subject_list;
    }

    public void setUser_alliance(double user_alliance) {
        this.user_alliance = user_alliance;
    }

    public void setUser_list(List<AllianceMember> user_list) {
        this.user_list = user_list;
    }

    public static class AllianceMember implements Serializable{
        private double a_r_price;
        private String u_ali_name;
        private String u_phone;
        private String s_name;

        public double getA_r_price() {
            return a_r_price;
        }

        /**
         * Returns s_name, then u_ali_name, then the masked u_phone, then a fixed fallback text.
         * TextUtils.isEmpty treats null and "" alike, so s_name "" with u_ali_name "abc" yields
         * "abc".
         */
        public String getName(){
            if(!TextUtils.isEmpty(s_name))
                return s_name;

           if(!TextUtils.isEmpty(u_ali_name))
                return u_ali_name;

            // Only the phone value goes through maskPhoneNumber. Both name fields are returned
            // unchanged.
            if(!TextUtils.isEmpty(u_phone))
                return AppUtils.maskPhoneNumber(u_phone);

            return "未知";
        }

        public String getS_name() {
            return s_name;
        }

        public void setA_r_price(double a_r_price) {
            this.a_r_price = a_r_price;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public void setU_ali_name(String u_ali_name) {
            this.u_ali_name = u_ali_name;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }
    }
}
