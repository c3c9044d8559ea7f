/*
 * Turns RequestCallback events for one request into ResponseListener calls. onSubscribe keeps the
 * Disposable that cancel later disposes. onNext logs each response as JSON, hands it to a
 * ResultCallback if one is set, then sorts a BaseResponse by res_code before notifying the
 * listener. onError logs, then reports the throwable followed by onComplete. Subclasses put the
 * Observable for a request in call.
 */
package com.brameza.yiyebusiness.callback.http;

import android.content.Context;

import com.brameza.yiyebusiness.cache.CacheTag;
import com.brameza.yiyebusiness.http.BaseResponse;
import com.brameza.yiyebusiness.http.RequestCallback;
import com.brameza.yiyebusiness.callback.ResultCallback;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.LogUtils;
import com.brameza.yiyebusiness.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public abstract class BaseHttpPresenter extends CacheTag implements RequestCallback {
    private ResultCallback callback;
    private ResponseListener listener;
    protected Observable call;
    /**
     * Holds only the latest Disposable passed to onSubscribe, so after a second request starts,
     * cancel reaches only that second one.
     */
    private Disposable disposable;

    public BaseHttpPresenter(Context context, ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(int callType) {
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public void onError(int callType, Throwable t) {
        LogUtils.error("httpError--> " + JsonUtil.toJson(t));
        if (this.listener != null) {
            this.listener.onError(callType, t);
            // Errors also end with onComplete, so the listener sees onComplete after onError here,
            // just as it does after a normal finish.
            this.listener.onComplete();

        }
    }

    @Override
    public <T> void onNext(int callType, T response) {
        LogUtils.info("httpSuccess--> " + JsonUtil.toJson(response));
        if (this.callback != null) {
            this.callback.deliver(callType, response);
        }
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse)response;
            LogUtils.info("httpSuccess-content-> " + JsonUtil.toJson(baseResponse.res_content));
            if ("0000".equals(baseResponse.res_code)) {//成功
                // Content counts only if it is non-null and its toString is non-empty, so an empty
                // string in res_content makes the listener receive res_desc instead.
                if (baseResponse.res_content != null && baseResponse.res_content.toString().length() > 0) {
                    if (this.listener != null) {
                        this.listener.onSuccess(callType, baseResponse.res_content);
                    }
                } else {
                    if (this.listener != null) {
                        this.listener.onSuccess(callType, baseResponse.res_desc);
                    }
                }
            } else if ("0001".equals(baseResponse.res_code)) {
                // Code 0001 shows a re-login toast and posts 2 on the app EventBus, and the
                // listener gets neither onSuccess nor onError.
                ToastUtils.show("登录已过期，请重新登录！");
                EventBus.getInstance().post(2);

            } else {
                // Other codes reach the listener, and show a toast, only when no ResultCallback is
                // set; the listener gets them as a Throwable carrying res_desc.
                if (this.callback == null && this.listener != null) {
                    this.listener.onError(callType, new Throwable(baseResponse.res_desc));
                    ToastUtils.show(baseResponse.res_desc);
                }
            }
        } else {
            if (this.listener != null) {
                this.listener.onSuccess(callType, response);
            }
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Acts only while a live Disposable is held. Clearing listener afterwards means any late
     * callback finds it null and notifies nobody.
     */
    public void cancel() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
            this.listener = null;
        }
    }

    //参数请传入HashMap<String,Object>或者利用requestBody()发送请求
    public abstract void requestMap(int post, HashMap<String, Object> hashMap);

    //上传图片，fileTypes中含本地图片路径
    public abstract void uploadFiles(int post, String... fileTypes);

    //参数为Json字符串
    public abstract void requestBody(int post, String body);
}
