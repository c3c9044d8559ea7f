package com.brameza.yiyebusiness;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.databinding.ActivityLoginBinding;
import com.brameza.yiyebusiness.http.RetrofitClient;
import com.brameza.yiyebusiness.stubserver.StubServer;
import com.brameza.yiyebusiness.ui.activity.LoginActivity;
import com.brameza.yiyebusiness.util.EventBus;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Tests' access to the stand-in server: started on a free port before each test with the app
 * pointed at it, stopped after. Requests run on RxJava's IO threads and answer on the main
 * looper, so tests wait with {@link #await}.
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;
    private String baseUrl;

    @Override
    protected void before() throws Throwable {
        // The app's statics outlive each test's activities within one test class.
        App.activities.clear();
        UserSession.clearUser();
        Field listeners = EventBus.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(EventBus.getInstance())).clear();
        server = new StubServer();
        baseUrl = RetrofitClient.BASE_URL;
        RetrofitClient.BASE_URL = "http://127.0.0.1:" + server.start(0) + StubServer.BASE_PATH;
    }

    @Override
    protected void after() {
        RetrofitClient.BASE_URL = baseUrl;
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /**
     * Runs the main looper, its clock moving as real time does, until the condition holds;
     * fails after ten seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent awaitStarted(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(screen.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }

    /** The screen's view binding, read from BaseActivity's contentBinding. */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Activity activity) {
        try {
            Class<?> type = activity.getClass();
            while (type != null) {
                try {
                    Field field = type.getDeclaredField("contentBinding");
                    field.setAccessible(true);
                    return (B) field.get(activity);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
            throw new AssertionError("no contentBinding in " + activity);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through LoginActivity's password mode, as a user does, and returns the intent of
     * the screen the role routing opens.
     */
    public Intent loginWithPassword(String phone, String password, Class<? extends Activity> expected) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        binding.tvCodePassword.performClick();
        binding.editTel.setText(phone);
        binding.editPassword.setText(password);
        binding.ivAgreement.performClick();
        binding.tvNext.performClick();
        Intent next = awaitStarted(expected);
        assertNotNull(next);
        return next;
    }
}
