/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push), CommonCallback:
 * the members this app's callers use only, written from those callers.
 */
package com.alibaba.sdk.android.push;

/**
 * Answer of an asynchronous push call such as {@link CloudPushService#register}.
 */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
