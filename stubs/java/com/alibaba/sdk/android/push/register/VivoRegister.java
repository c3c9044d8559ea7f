/*
 * Stand-in for Aliyun third-party push channels (com.aliyun.ams:alicloud-android-third-push),
 * VivoRegister: the member this app's callers use only, written from those callers. The vendor
 * channel can't be had here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * vivo push channel (its keys come from the manifest).
 */
public final class VivoRegister {

    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
