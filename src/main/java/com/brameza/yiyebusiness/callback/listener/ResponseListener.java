/*
 * Receives the outcomes of a presenter's requests, each tagged with an int callType.
 */
package com.brameza.yiyebusiness.callback.listener;

public interface ResponseListener {

    <T> void onSuccess(int callType, T t);

    void onError(int callType, Throwable t);

    void onComplete();
}
