/*
 * Feeds hand-built BaseResponse values straight into JsonHttpPresenter's onNext and onError and
 * records each ResponseListener callback as a string in calls, so each test can compare the exact
 * sequence. Code "0000" reaches onSuccess, "1002" reaches onError with the response description,
 * and "0001" reaches no listener callback but puts action id 2 on the EventBus singleton.
 */
package com.brameza.yiyebusiness.callback.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.http.BaseResponse;
import com.brameza.yiyebusiness.util.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseHttpPresenter unwraps BaseResponse by res_code before the listener sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpPresenterTest {

    /**
     * Filled by all three callbacks; JUnit builds a new test instance per test method, so each
     * test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public <T> void onSuccess(int callType, T t) {
            calls.add("success " + callType + " " + t);
        }

        @Override
        public void onError(int callType, Throwable t) {
            calls.add("error " + callType + " " + t.getMessage());
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }
    };

    /**
     * Sets the three public fields directly, so no JSON parsing is involved in what the presenter
     * receives.
     */
    private static BaseResponse<Object> response(String code, Object content, String desc) {
        BaseResponse<Object> response = new BaseResponse<>();
        response.res_code = code;
        response.res_content = content;
        response.res_desc = desc;
        return response;
    }

    @Test
    public void successHandsOnTheContentOrElseTheDescription() {
        JsonHttpPresenter presenter = presenter(listener);
        // Content is handed on when present; null content (next line) and empty-string content
        // (the line after) both fall back to the description, e.g. ("0000", "", "empty") gives
        // "success 4 empty".
        presenter.onNext(4, response("0000", "content", "ok"));
        presenter.onNext(4, response("0000", null, "saved"));
        presenter.onNext(4, response("0000", "", "empty"));
        assertEquals(List.of("success 4 content", "success 4 saved", "success 4 empty"), calls);
    }

    @Test
    public void otherCodesAreErrorsAndAnExpiredSessionIsPostedOnTheBus() {
        List<Integer> events = new ArrayList<>();
        EventBus.EventListener busListener = new EventBus.EventListener() {
            @Override
            public <T> void onAction(int actionId, T model) {
                events.add(actionId);
            }
        };
        // The bus is a process-wide singleton, so the listener is removed in finally to keep it
        // from seeing events of later tests even when an assert fails.
        EventBus.getInstance().register(busListener);
        try {
            JsonHttpPresenter presenter = presenter(listener);
            presenter.onNext(9, response("1002", null, "wrong password"));
            presenter.onNext(9, response("0001", null, "expired"));
            // Runs the tasks queued on the main looper before asserting, so anything the presenter
            // or bus posted to the main thread has run by then.
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("error 9 wrong password"), calls);
            assertEquals(List.of(2), events);
        } finally {
            EventBus.getInstance().unregister(busListener);
        }
        // A transport error goes to onError with the exception message and is followed by
        // onComplete; containsAll checks both are present but not their order.
        presenter(listener).onError(3, new RuntimeException("offline"));
        assertTrue(calls.containsAll(List.of("error 3 offline", "complete")));
    }

    private static JsonHttpPresenter presenter(ResponseListener listener) {
        return JsonHttpPresenter.create(RuntimeEnvironment.getApplication(), listener);
    }
}
