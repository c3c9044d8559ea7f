/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push), CloudPushService:
 * the members this app's callers use only, written from those callers.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * The push channel of this device. Obtained from
 * {@link com.alibaba.sdk.android.push.noonesdk.PushServiceFactory#getCloudPushService()}.
 */
public interface CloudPushService {

    /**
     * Sets the lowest android.util.Log priority the push service writes at.
     */
    void setLogLevel(int logLevel);

    /**
     * Registers this app on the push channel; the callback is answered on the main thread.
     */
    void register(Context context, CommonCallback callback);

    /**
     * The id the push channel knows this device by; made once and kept on the device.
     */
    String getDeviceId();
}
