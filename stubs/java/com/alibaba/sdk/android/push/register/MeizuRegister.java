/*
 * Stand-in for Aliyun third-party push channels (com.aliyun.ams:alicloud-android-third-push),
 * MeizuRegister: the member this app's callers use only, written from those callers. The vendor
 * channel can't be had here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * Meizu push channel.
 */
public final class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
