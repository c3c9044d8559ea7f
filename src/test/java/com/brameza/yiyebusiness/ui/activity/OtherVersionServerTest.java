package com.brameza.yiyebusiness.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.dialog.LoadingDialog;
import com.brameza.yiyebusiness.http.RetrofitClient;
import com.brameza.yiyebusiness.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the other-version screen tests share: a stand-in server with RetrofitClient pointed at it,
 * a partner (13800000001, shops s2001 and s2002) logged in, and helpers that let the main looper
 * run until a screen has got its answer.
 */
public abstract class OtherVersionServerTest {
    protected StubServer server;
    private String baseUrl;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = new StubServer();
        baseUrl = RetrofitClient.BASE_URL;
        RetrofitClient.BASE_URL = "http://127.0.0.1:" + server.start(0) + StubServer.BASE_PATH;
        logIn("13800000001");
    }

    @After
    public void stopServer() {
        UserSession.clearUser();
        server.stop();
        RetrofitClient.BASE_URL = baseUrl;
    }

    /**
     * Logs in with the seed password through request code 4 and keeps the session, as
     * LoginActivity does.
     */
    protected void logIn(String phone) {
        Object[] result = new Object[1];
        HashMap<String, Object> map = new HashMap<>();
        map.put("u_phone", phone);
        map.put("u_p_content", "123456");
        map.put("device_id", "");
        JsonHttpPresenter.create(RuntimeEnvironment.getApplication(), new ResponseListener() {
            @Override
            public <T> void onSuccess(int callType, T t) {
                result[0] = t;
            }

            @Override
            public void onError(int callType, Throwable t) {
                result[0] = t;
            }

            @Override
            public void onComplete() {
            }
        }).requestMap(4, map);
        waitUntil("login", () -> result[0] != null);
        UserSession.saveUser((com.brameza.yiyebusiness.model.UserSession) result[0]);
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds; fails after
     * 10 s of real time.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The root of a screen's own layout, for its binding's bind(View).
     */
    protected static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.content_layout)).getChildAt(0);
    }

    /**
     * The newest dialog, once it is showing.
     */
    protected static Dialog latestDialog() {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && !(shown.get(i) instanceof LoadingDialog)) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the newest dialog, the loading dialog a request opened, has been dismissed, i.e.
     * until the screen has had its answer.
     */
    protected static void waitForLoading() {
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The root of a dialog's own layout, for its binding's bind(View).
     */
    protected static View content(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * A record of the server's live data: the element of table (an array) whose key is value,
     * or the member value of table (an object).
     */
    protected JsonObject record(String table, String key, String value) {
        synchronized (server) {
            JsonElement records = server.data().get(table);
            if (records.isJsonObject()) {
                return records.getAsJsonObject().getAsJsonObject(value).deepCopy();
            }
            for (JsonElement element : records.getAsJsonArray()) {
                JsonElement field = element.getAsJsonObject().get(key);
                if (field != null && field.getAsString().equals(value)) {
                    return element.getAsJsonObject().deepCopy();
                }
            }
            return null;
        }
    }
}
