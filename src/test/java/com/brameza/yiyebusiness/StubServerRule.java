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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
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

    /** The paths asked of the server since the last call. */
    public List<String> requested() {
        List<String> paths = new ArrayList<>();
        try {
            for (String path; (path = server.takeRequestedPath(0)) != null; ) {
                paths.add(path);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return paths;
    }

    /**
     * The server's live record: the element of table (an array) whose key is value, or the member
     * value of table (an object); read and change it synchronized on the server.
     */
    public JsonObject liveRecord(String table, String key, String value) {
        synchronized (server) {
            JsonElement records = server.data().get(table);
            if (records.isJsonObject()) {
                return records.getAsJsonObject().getAsJsonObject(value);
            }
            for (JsonElement element : records.getAsJsonArray()) {
                JsonElement field = element.getAsJsonObject().get(key);
                if (field != null && field.getAsString().equals(value)) {
                    return element.getAsJsonObject();
                }
            }
            return null;
        }
    }

    /** A copy of the server's record (see liveRecord) as it is now, or null. */
    public JsonObject record(String table, String key, String value) {
        synchronized (server) {
            JsonObject record = liveRecord(table, key, value);
            return record == null ? null : record.deepCopy();
        }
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

    /** Waits until the latest toast says text. */
    public static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs the main looper as await does for millis of real time, so that answers to requests the
     * server has already seen are handled.
     */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    /** What a new process has: no live screens and nothing but the stored user. */
    public static void restartProcess() throws Exception {
        App.activities.clear();
        Field current = UserSession.class.getDeclaredField("currentUser");
        current.setAccessible(true);
        current.set(null, null);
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
