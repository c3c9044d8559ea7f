package com.brameza.yiyebusiness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brameza.yiyebusiness.http.RetrofitClient;
import com.brameza.yiyebusiness.stubserver.StubServer;
import com.brameza.yiyebusiness.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: the manifest's launcher activity, through App.onCreate, against the stand-in
 * server, printing each screen it reaches. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherWithNoStoredLoginReachesLogin() throws Exception {
        StubServer server = new StubServer();
        String baseUrl = RetrofitClient.BASE_URL;
        RetrofitClient.BASE_URL = "http://127.0.0.1:" + server.start(0) + StubServer.BASE_PATH;
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + screen.getSimpleName());
            Robolectric.buildActivity(screen, intent).setup();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            System.out.println("screen: " + next.getComponent().getShortClassName());
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(LoginActivity.class, next).setup();
        } finally {
            RetrofitClient.BASE_URL = baseUrl;
            server.stop();
        }
    }
}
