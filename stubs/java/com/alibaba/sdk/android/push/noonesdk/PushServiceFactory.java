/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push), PushServiceFactory:
 * the members this app's callers use only, written from those callers. The vendor's push servers
 * can't be reached here: registering makes a device id on this device and keeps it in
 * SharedPreferences; messages arrive as the broadcasts MessageReceiver names.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Entry point of the push service: {@link #init(Context)} first, then {@link #getCloudPushService()}.
 */
public final class PushServiceFactory {

    private static final String TAG = "AliyunPush";
    private static final String PREFS = "aliyun_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Context appContext;
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CloudPushService getCloudPushService() {
        if (service == null) {
            service = new LocalPushService();
        }
        return service;
    }

    /**
     * The push service of this device.
     */
    private static final class LocalPushService implements CloudPushService {

        private int logLevel = Log.INFO;

        @Override
        public void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            if (appContext == null) {
                init(context);
            }
            final String deviceId = getDeviceId();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (logLevel <= Log.INFO) {
                        Log.i(TAG, "registered, deviceId " + deviceId);
                    }
                    if (callback != null) {
                        callback.onSuccess(deviceId);
                    }
                }
            });
        }

        @Override
        public String getDeviceId() {
            if (appContext == null) {
                return null;
            }
            SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String deviceId = prefs.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            return deviceId;
        }
    }
}
