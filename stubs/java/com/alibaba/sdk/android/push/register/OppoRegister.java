/*
 * Stand-in for Aliyun third-party push channels (com.aliyun.ams:alicloud-android-third-push),
 * OppoRegister: the member this app's callers use only, written from those callers. The vendor
 * channel can't be had here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * OPPO push channel.
 */
public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
