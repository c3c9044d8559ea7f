/*
 * These tests check the push wiring under Robolectric without a live push channel. Start-up
 * registration is read back from the app's log lines and from the device id it stores. The push
 * intents that push builds are then delivered two ways: by broadcast to the manifest receiver, and
 * by running the manifest service directly. The log lines under the app's tag show the receiver
 * and service ran, and opening a notification must start StartActivity in a new task.
 */
package com.brameza.yiyebusiness.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yiyebusiness.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The push job: App registers on the push stand-in, and the push actions reach
 * AliPushReceiver and AliPushService through their manifest declarations.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Robolectric creates the application, and runs its onCreate, before each test, so start-up
     * registration has already begun.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent push(String action) {
        // setPackage limits the broadcast to this app's receivers; the extras use
        // MessageReceiver's keys, with the extra map as a JSON string holding one pair.
        return new Intent(action).setPackage(app.getPackageName())
                .putExtra(MessageReceiver.EXTRA_TITLE, "新订单")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "您有一笔新订单")
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, "{\"orderId\":\"o1001\"}");
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("yiyebusiness").stream().anyMatch(log -> log.msg.contains(text));
    }

    private void assertStartActivityInNewTask() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from a non-activity context, which is why the new-task flag must be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void appRegistersWithThePushChannelAtStart() {
        // Runs the main-looper work posted during start-up, where registration finishes and logs
        // its success.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("alipush init cloudchannel success"));
        String deviceId = app.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE).getString("device_id", null);
        assertNotNull(deviceId);
        // The id saved in preferences must equal the one the push service reports.
        assertEquals(deviceId, PushServiceFactory.getCloudPushService().getDeviceId());
    }

    @Test
    public void notificationReachesTheReceiverAndOpeningItStartsTheApp() {
        app.sendBroadcast(push(MessageReceiver.ACTION_NOTIFICATION_RECEIVED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("alipush 收到一条推送通知 ： 新订单, summary:您有一笔新订单"));
        assertTrue(logged("Key=orderId , Value=o1001"));

        app.sendBroadcast(push(MessageReceiver.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        assertStartActivityInNewTask();
    }

    @Test
    public void serviceDeclaredForTheActionsStartsTheAppToo() {
        Intent opened = push(MessageReceiver.ACTION_NOTIFICATION_OPENED);
        // Resolving the open action to the service shows the manifest declares it for that action.
        ResolveInfo service = app.getPackageManager().resolveService(opened, 0);
        assertEquals(AliPushService.class.getName(), service.serviceInfo.name);

        // handleIntent runs the service's work at once on the test thread, so its log line and
        // started activity can be checked right after.
        Robolectric.buildIntentService(AliPushService.class, opened).create().handleIntent();
        assertTrue(logged("alipush service onNotificationOpened"));
        assertStartActivityInNewTask();
    }
}
