/*
 * Builds the Retrofit ApiService and runs its calls. createApiService sets up an OkHttpClient
 * whose interceptor adds session, location, app and device headers to each request. Body logging
 * and Stetho are added only when DebugFlags.enabled is set. subscribe runs an Observable on the io
 * scheduler, delivers results on the Android main thread and passes each event to a
 * RequestCallback tagged with requestCode.
 */
package com.brameza.yiyebusiness.http;

import android.os.Build;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.brameza.yiyebusiness.DebugFlags;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.util.AppConfigManager;
import com.brameza.yiyebusiness.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端
 */
public class RetrofitClient {
    /**
     * API base URL, ending with a slash; the system property yiye.api.base names another (the
     * stand-in server on this machine).
     */
    public static String BASE_URL = System.getProperty("yiye.api.base", "https://api.example/main/");

    /**
     * 创建ApiService
     */
    public static ApiService createApiService() {
        // A new client and Retrofit instance are built on every call.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        // Header values are read when each request is sent, so a changed sessionId or location
        // applies to the next request; header replaces any existing value of the same name.
        builder.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("sessionId", UserSession.getSessionId())
                    .header("longitude", String.valueOf(AppConfigManager.getInstance().getLongitude()))
                    .header("latitude", String.valueOf(AppConfigManager.getInstance().getLatitude()))
                    .header("requestType", "androidAdmin")
                    .header("requestAppVersion", AppUtils.getAppVersionName())
                    .header("osName", Build.MODEL)
                    .header("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            return chain.proceed(requestBuilder.build());
        });
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level prints full request and response bodies, so it and the Stetho network
        // interceptor are added only when DebugFlags.enabled is true.
        if (DebugFlags.enabled) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end in a slash, because relative paths such as
        // subject/upload are resolved against it.
        retrofitBuilder.baseUrl(BASE_URL);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // Lets ApiService methods return RxJava 2 Observables; each subscription performs one HTTP
        // call.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(builder.build());
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Exceptions thrown by the handlers in onNext, onError and onComplete are printed and
     * swallowed so they do not reach the stream; onSubscribe is not wrapped.
     */
    public static <T> void subscribe(int requestCode, Observable<T> observable, RequestCallback callback) {
        Observer<T> observer = new Observer<T>() {
            @Override
            public void onNext(@NonNull T entity) {
                try {
                    callback.onNext(requestCode, entity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                try {
                    callback.onError(requestCode, error);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                try {
                    callback.onComplete(requestCode);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                callback.onSubscribe(disposable);
            }
        };
        // The request runs on the io scheduler and the callback runs on the main thread, so the
        // handlers may touch views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
