/*
 * Serializable holder for two strings, noticePic and noticeReturnUrl, each with a plain getter and
 * setter and no checks.
 */
package com.brameza.yiyebusiness.model;

import java.io.Serializable;

public class Notice implements Serializable {


    private String noticePic;
    private String noticeReturnUrl;

    public String getNoticePic() {
        return noticePic;
    }

    public String getNoticeReturnUrl() {
        return noticeReturnUrl;
    }

    public void setNoticePic(String noticePic) {
        this.noticePic = noticePic;
    }

    public void setNoticeReturnUrl(String noticeReturnUrl) {
        this.noticeReturnUrl = noticeReturnUrl;
    }
}
