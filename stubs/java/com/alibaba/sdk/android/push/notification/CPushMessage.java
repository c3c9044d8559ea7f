/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push), CPushMessage:
 * the members this app's callers use only, written from those callers.
 */
package com.alibaba.sdk.android.push.notification;

/**
 * A pass-through message (not shown as a notification).
 */
public class CPushMessage {

    private String messageId;
    private String title;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
