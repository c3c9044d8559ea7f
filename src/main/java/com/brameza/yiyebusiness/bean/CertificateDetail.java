/*
 * Carries one certificate as six read-only strings, returned unchanged by the getters. The
 * validity times stay text, so any parsing or formatting is up to the caller.
 */
package com.brameza.yiyebusiness.bean;

import java.io.Serializable;

/**
 * A partner shop's authorization certificate (84).
 */
public class CertificateDetail implements Serializable {

    /**
     * Nothing in the class assigns these fields, so only reflection or deserialization can fill
     * them. An absent value reads back as null.
     */
    private String papersBusinessName;
    private String papersUnifiedSocialCreditCode;
    private String levelName;
    private String districtCode;
    private String validStartTime;
    private String validEndTime;

    public String getPapersBusinessName() {
        return papersBusinessName;
    }

    public String getPapersUnifiedSocialCreditCode() {
        return papersUnifiedSocialCreditCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }
}
