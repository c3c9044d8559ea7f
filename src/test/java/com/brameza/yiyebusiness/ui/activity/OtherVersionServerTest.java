package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;

import android.app.Activity;
import android.content.Intent;

import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * What the other-version screen tests share: the stand-in server, a partner (13800000001, shops
 * s2001 and s2002) logged in, and helpers for the screens they start.
 */
public abstract class OtherVersionServerTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void logInThePartner() {
        logIn("13800000001");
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
        await("login", () -> result[0] != null);
        UserSession.saveUser((com.brameza.yiyebusiness.model.UserSession) result[0]);
    }

    protected static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Waits until the newest dialog, the loading dialog a request opened, has been dismissed, i.e.
     * until the screen has had its answer.
     */
    protected static void waitForLoading() {
        await("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
