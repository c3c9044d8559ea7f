/*
 * Sets up the app process, first in a static block and then in onCreate. The static block
 * registers the default pull-to-refresh header and footer factories. onCreate stores the instance,
 * starts push, analytics and config once, registers activity tracking and starts the web-view
 * kernel. initSdk casts sInstance to App, so sInstance must be assigned before it runs, and
 * onCreate does that first. The lifecycle callbacks keep a shared list of live activities and a
 * started count that drives the public isForeground flag.
 */
package com.brameza.yiyebusiness.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.brameza.yiyebusiness.util.AppConfigManager;
import com.brameza.yiyebusiness.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class App extends Application {


    /**
     * Null until onCreate assigns it. getInstance, registerLifecycle and initSdk all read it, so
     * none of them work before that point.
     */
    public static Application sInstance;
    //是否在前台
    public static boolean isForeground;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            // The library calls this to build a default header. Because it is registered in the
            // class's static block, it is in place before any refresh layout in the process is
            // built.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                ClassicsHeader header = new ClassicsHeader(context);
                // 13.0F is the title text size, and the footer below uses the same value so the
                // two match.
                header.setTextSizeTitle(13.0F);
                return header;
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setTextSizeTitle(13.0F);
                return footer;
            }
        });
    }

    /**
     * Starts as false. In this file only the accessor pair below reads or writes it.
     */
    private static boolean flagReady;

    public static boolean isFlagReady() {
        return flagReady;
    }

    public static void setFlagReady(boolean flagReady) {
        App.flagReady = flagReady;
    }


    /**
     * Registers notification channel id "1" with high importance, a red light and a vibration
     * pattern. A notification gets these settings only if it names the same id. Channels exist
     * only from Android O (API 26), hence the version check.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "notification channel";
            // 用户可以看到的通知渠道的描述
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // By the platform's pattern rule, the first value is the wait before vibrating and the
            // rest alternate on and off in milliseconds. Here that is wait 100, vibrate 200, pause
            // 300, vibrate 400 and so on, 2800 ms in all.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200,
                    400});
            //最后在notificationmanager中创建该通知渠道
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not reset user-changed settings such
            // as importance. Changing the values above therefore does not reach devices that
            // already hold channel "1".
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public static Application getInstance() {
        return sInstance;
    }

    @TargetApi(14)
    public void registerLifecycle(ActivityLifecycleCallbacks callback) {
        // This goes through getInstance rather than this, so sInstance must already be set;
        // onCreate assigns it before calling here.
        getInstance().registerActivityLifecycleCallbacks(callback);
    }

    /**
     * Holds every activity between onActivityCreated and onActivityDestroyed. The callbacks below
     * lock on the list itself, so code that iterates it needs the same lock to avoid racing those
     * changes.
     */
    public static final List<Activity> activities = new LinkedList<>();

    private ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {

        // Counts started activities minus stopped ones, and isForeground changes only on the 0→1
        // and 1→0 steps. Example: A starts (1, foreground), B starts (2), A stops (1, still
        // foreground), B stops (0, background).
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1) {
                isForeground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                isForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    };

    /**
     * Starts the cloud push channel, then the vendor channel registrations.
     * PushServiceFactory.init must run before getCloudPushService. The register outcome only goes
     * to the log, and nothing here waits for it.
     */
    private void initPush(Context context) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel();
        }

        PushServiceFactory.init(context);

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(Log.VERBOSE);
        pushService.register(context, new CommonCallback() {
            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.log("alipush init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.log("alipush init cloudchannel success");
            }
        });
        // The first registration takes the application instance and the rest take context. initSdk
        // is the only caller and passes the App itself, so both refer to one object.
        HuaWeiRegister.register(getInstance());
        MiPushRegister.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        GcmRegister.register(context, "YOUR_GCM_SENDER_ID", "YOUR_GCM_APPLICATION_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before sInstance is assigned, so getInstance still returns null while this call
        // runs.
        startup.core.StartupHelper.init(this);
        // This must come before initSdk, which casts sInstance, and before registerLifecycle,
        // which reads it through getInstance.
        sInstance = this;

        initSdk();

        registerLifecycle(lifecycleCallbacks);

        initX5();

    }

    /**
     * Read and written only inside the synchronized initSdk. Once true it is never reset, so the
     * start work runs at most once per process.
     */
    private static boolean sdkStarted;

    /**
     * Starts push, analytics and app config once; onCreate goes through here, so a later call
     * (AgreementActivity after consent) starts nothing twice.
     */
    public static synchronized void initSdk() {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        // If onCreate has not yet set sInstance, the cast passes null and the next line throws a
        // NullPointerException.
        App app = (App) sInstance;
        app.initPush(app);
        UMConfigure.init(app, UMConfigure.DEVICE_TYPE_PHONE,null);
        AppConfigManager.getInstance().init();
    }

    /**
     * The settings map is applied before initX5Environment so that kernel start-up sees it. The
     * callback below only logs.
     */
    private void initX5(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            // arg0 is the result flag the SDK reports when view initialisation finishes. It is
            // only logged.
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                LogUtils.log( "initX5-->"+ arg0);

            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(this,  cb);
    }
}
