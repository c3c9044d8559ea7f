package com.brameza.yiyebusiness.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brameza.yiyebusiness.ui.activity.StartActivity;
import com.brameza.yiyebusiness.util.LogUtils;

import java.util.Map;

/**
 * Service-based counterpart of AliPushReceiver with the same callbacks. Log lines carry "service"
 * to tell the two apart.
 */
public class AliPushService extends AliyunMessageIntentService {

    /**
     * 推送消息的回调方法
     *
     * @param context -
     * @param cPushMessage {@link CPushMessage}
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils.log("alipush service 收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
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
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Unlike the receiver, the extra parameters are not logged here.
        LogUtils.log("alipush service 收到一条推送通知 ： " + title + ", summary:" + summary);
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
        LogUtils.log("alipush service onNotificationClickedWithNoAction ： " + " : " + title + " : " + summary + " : " + extraMap);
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
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.log("alipush service onNotificationOpened ： " + " : " + title + " : " + summary + " : " + extraMap);
        // Every opened notification leads to StartActivity, regardless of extraMap.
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
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logged, so notifications arriving while the app runs show nothing.
        LogUtils.log("alipush service onNotificationReceivedInApp ： " + " : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    /**
     * 处理通知删除事件
     *
     * @param context -
     * @param messageId 消息id
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtils.log("alipush service onNotificationRemoved ： " + messageId);
    }

}
