/*
 * Serializable holder for one identity paper record: a name, a card number, front and back
 * pictures and a validity window. Every field is a string with a plain getter and setter. Nothing
 * here checks that the start comes before the end or that both pictures are present.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class BusinessPapers implements Serializable {

    /**
     * Picture fields hold whatever string was set, with no check of its form.
     */
    private String papers_business_back_pic;
    /**
     * The start and end of validity are independent strings. Comparing them needs parsing, since
     * nothing here fixes their format.
     */
    private String papers_business_end_valid_time;
    private String papers_business_front_pic;
    /**
     * Kept as a string, so any letters or leading zeros survive.
     */
    private String papers_business_id_card;
    private String papers_business_start_valid_time;
    private String papers_business_user_name;

    public String getPapers_business_back_pic() {
        return papers_business_back_pic;
    }

    public String getPapers_business_end_valid_time() {
        return papers_business_end_valid_time;
    }

    public String getPapers_business_front_pic() {
        return papers_business_front_pic;
    }

    public String getPapers_business_id_card() {
        return papers_business_id_card;
    }

    public String getPapers_business_start_valid_time() {
        return papers_business_start_valid_time;
    }

    public String getPapers_business_user_name() {
        return papers_business_user_name;
    }

    public void setPapers_business_back_pic(String papers_business_back_pic) {
        this.papers_business_back_pic = papers_business_back_pic;
    }

    public void setPapers_business_end_valid_time(String papers_business_end_valid_time) {
        this.papers_business_end_valid_time = papers_business_end_valid_time;
    }

    public void setPapers_business_front_pic(String papers_business_front_pic) {
        this.papers_business_front_pic = papers_business_front_pic;
    }

    public void setPapers_business_id_card(String papers_business_id_card) {
        this.papers_business_id_card = papers_business_id_card;
    }

    public void setPapers_business_start_valid_time(String papers_business_start_valid_time) {
        this.papers_business_start_valid_time = papers_business_start_valid_time;
    }

    public void setPapers_business_user_name(String papers_business_user_name) {
        this.papers_business_user_name = papers_business_user_name;
    }
}
