/*
 * Stand-in for Aliyun third-party push channels (com.aliyun.ams:alicloud-android-third-push),
 * HuaWeiRegister: the member this app's callers use only, written from those callers. The vendor
 * channel can't be had here, so registering does nothing.
 */
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

/**
 * Huawei push channel.
 */
public final class HuaWeiRegister {

    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
