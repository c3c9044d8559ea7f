/*
 * Stand-in for Aliyun mobile push 3.x (com.aliyun.ams:alicloud-android-push), MessageReceiver:
 * the members this app's callers use only, written from those callers. The action and extra
 * names below are the stand-in's own (the three the app's manifest already names are kept).
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Receives the push broadcasts and hands each one to its callback.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    /** A pass-through message: extras messageId, title, content. */
    public static final String ACTION_MESSAGE_RECEIVED = "com.alibaba.sdk.android.push.RECEIVE";
    /** A notification was shown: extras title, summary, extraMap. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.alibaba.sdk.android.push.NOTIFICATION_RECEIVED";
    /** A notification arrived while the app runs and was not shown: extras title, summary, extraMap, openType, openActivity, openUrl. */
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP = "com.alibaba.sdk.android.push.NOTIFICATION_RECEIVED_IN_APP";
    /** A notification was tapped: extras title, summary, extraMap. */
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    /** A notification without an action was tapped: extras title, summary, extraMap. */
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    /** A notification was swiped away: extra messageId. */
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    /** The custom key/value pairs, as a JSON object string. */
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            onMessage(context, message(intent));
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotification(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                    extraMap(intent));
        } else if (ACTION_NOTIFICATION_RECEIVED_IN_APP.equals(action)) {
            onNotificationReceivedInApp(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                    extraMap(intent), intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                    intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY),
                    intent.getStringExtra(EXTRA_EXTRA_MAP));
        } else if (ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION.equals(action)) {
            onNotificationClickedWithNoAction(context, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_SUMMARY), intent.getStringExtra(EXTRA_EXTRA_MAP));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    /**
     * The message a {@link #ACTION_MESSAGE_RECEIVED} intent carries.
     */
    static CPushMessage message(Intent intent) {
        CPushMessage message = new CPushMessage();
        message.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_CONTENT));
        return message;
    }

    /**
     * The {@link #EXTRA_EXTRA_MAP} JSON object as a map, or null when absent or not an object.
     */
    static Map<String, String> extraMap(Intent intent) {
        String json = intent.getStringExtra(EXTRA_EXTRA_MAP);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
