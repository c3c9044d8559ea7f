/*
 * Stand-in for Aliyun third-party push channels (com.aliyun.ams:alicloud-android-third-push),
 * MiPushRegister: the member this app's callers use only, written from those callers. The vendor
 * channel can't be had here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * Xiaomi push channel.
 */
public final class MiPushRegister {

    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
