/*
 * Starts the activity named by the app's launch intent, with no user logged in, and checks that
 * the next activity it starts is LoginActivity, which is then set up too. The StubServerRule
 * resets the app's shared state and points the HTTP client at a local server around the test. Each
 * screen reached is printed by its simple name.
 */
package com.brameza.yiyebusiness;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.brameza.yiyebusiness.ui.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's launcher activity, through App.onCreate, against the stand-in
 * server, printing each screen it reaches. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void launcherWithNoStoredLoginReachesLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved from the package manager's launch intent rather than a fixed class, so the test
        // follows whichever activity the manifest marks as the launcher.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("screen: " + screen.getSimpleName());
        Robolectric.buildActivity(screen, intent).setup();
        // Runs the main looper until an intent for LoginActivity turns up, skipping other started
        // activities, and fails after ten seconds.
        Intent next = StubServerRule.awaitStarted(LoginActivity.class);
        System.out.println("screen: " + LoginActivity.class.getSimpleName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Setting up LoginActivity from the received intent makes the test fail too if the login
        // screen throws while it is created.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }
}
