package com.brameza.yiyebusiness.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brameza.yiyebusiness.ui.activity.StartActivity;
import com.brameza.yiyebusiness.util.LogUtils;

import java.util.Map;

/**
 * Alibaba Cloud push callbacks received through a broadcast receiver. Every callback only logs,
 * except a tapped notification, which starts StartActivity.
 */
public class AliPushReceiver extends MessageReceiver {

    /**
     * 推送消息的回调方法
     *
     * @param context -
     * @param cPushMessage {@link CPushMessage}
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Pass-through messages are only logged; nothing is shown to the user.
        LogUtils.log("alipush 收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    /**
     * 推送通知的回调方法
     *
     * @param context -
     * @param title   通知标题
     * @param summary 通知内容
     * @param extraMap 附加参数
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // extraMap may be null. Otherwise each custom key and value is logged.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                LogUtils.log("alipush @Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            LogUtils.log("alipush @收到通知 && 自定义消息为空");
        }
        LogUtils.log("alipush 收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 处理推送通知点击事件(无动作)
     *
     * @param context -
     * @param title 标题
     * @param summary 内容
     * @param extraMap 附加参数
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 处理推送通知的点击事件(打开activity或URL或者APP内容)
     *
     * @param context -
     * @param title 标题
     * @param summary 内容
     * @param extraMap 附加参数
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        // Launches StartActivity from the receiver's context. Whatever extraMap holds, the app
        // opens at the same screen.
        context.startActivity(new Intent(context, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }


    /**
     * 处理通知接收事件(APP运行时，不显示通知)
     *
     * @param context -
     * @param title 标题
     * @param summary 内容
     * @param extraMap 附加参数
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, //上下文
            String title, // 标题
            String summary, // 摘要
            Map<String, String> extraMap, // 额外数据
            int openType, // 打开类型
            String openActivity, // Activity名称
            String openUrl) { // Url地址
        // Called instead of showing a notification while the app is running. It only logs, so
        // these notifications never appear.
        LogUtils.log(""
                + "alipush onNotificationReceivedInApp ： " + " : "
                + title + " : " + summary + "  " + extraMap + " : "
                + openType + " : " + openActivity + " : " + openUrl);
    }

    /**
     * 处理通知删除事件
     *
     * @param context -
     * @param messageId 消息id
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        LogUtils.log("alipush onNotificationRemoved ： " + messageId);
    }

}
