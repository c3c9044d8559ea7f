/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push),
 * AliyunMessageIntentService: the members this app's callers use only, written from those
 * callers. It takes the same actions and extras as MessageReceiver.
 */
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Service counterpart of {@link MessageReceiver}: each intent started on it is handed to its
 * callback on the service's worker thread.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (MessageReceiver.ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(this, MessageReceiver.message(intent));
        } else if (MessageReceiver.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotification(this, intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                    intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY), MessageReceiver.extraMap(intent));
        } else if (MessageReceiver.ACTION_NOTIFICATION_RECEIVED_IN_APP.equals(action)) {
            onNotificationReceivedInApp(this, intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                    intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY), MessageReceiver.extraMap(intent),
                    intent.getIntExtra(MessageReceiver.EXTRA_OPEN_TYPE, 0),
                    intent.getStringExtra(MessageReceiver.EXTRA_OPEN_ACTIVITY),
                    intent.getStringExtra(MessageReceiver.EXTRA_OPEN_URL));
        } else if (MessageReceiver.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(this, intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                    intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY),
                    intent.getStringExtra(MessageReceiver.EXTRA_EXTRA_MAP));
        } else if (MessageReceiver.ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(this, intent.getStringExtra(MessageReceiver.EXTRA_TITLE),
                    intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY),
                    intent.getStringExtra(MessageReceiver.EXTRA_EXTRA_MAP));
        } else if (MessageReceiver.ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(this, intent.getStringExtra(MessageReceiver.EXTRA_MESSAGE_ID));
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
