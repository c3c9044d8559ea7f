/*
 * Receives the events that RetrofitClient.subscribe forwards, each tagged with the caller's
 * requestCode so that one callback can handle several requests.
 */
package com.brameza.yiyebusiness.http;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public interface RequestCallback {
    void onSubscribe(@NonNull Disposable d);
    <T> void onNext(int requestCode, T t);
    void onComplete(int requestCode);
    void onError(int requestCode, Throwable exception);
}
