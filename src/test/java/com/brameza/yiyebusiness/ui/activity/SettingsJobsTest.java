/*
 * Runs the account-settings flows end to end after a real password login. The screens are built
 * with Robolectric, and the test follows the intents they start through `awaitStarted`.
 * `restartProcess` followed by `StartActivity` checks which session and role data survive a
 * restart. Views with a debounced listener are clicked through `click`; the others use
 * `performClick` directly. Confirm dialogs are found as the latest dialog and cast to
 * `PublicDialog`.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.awaitToast;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.StubServerRule.restartProcess;
import static com.brameza.yiyebusiness.TestHelpers.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.databinding.ActivityAboutBinding;
import com.brameza.yiyebusiness.databinding.ActivityBindingBinding;
import com.brameza.yiyebusiness.databinding.ActivityLoginSelectBinding;
import com.brameza.yiyebusiness.databinding.ActivityModifyPasswordBinding;
import com.brameza.yiyebusiness.databinding.ActivityModifyTelBinding;
import com.brameza.yiyebusiness.databinding.ActivitySettingBinding;
import com.brameza.yiyebusiness.dialog.PublicDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The settings jobs, from the screens the Me tab opens (with no extras, as it opens them)
 * after a real login against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Clicks a view whose listener is a DebouncedClickListener, past its 800 ms window. */
    private static void click(View view) {
        pause();
        view.performClick();
    }

    /**
     * Casts the newest dialog, so it must run right after a `PublicDialog` opens; any other dialog
     * type fails the cast.
     */
    private static void confirmDialog() {
        PublicDialog dialog = (PublicDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSure).performClick();
    }

    /**
     * Builds a fresh settings screen through its full lifecycle on each call.
     */
    private static ActivitySettingBinding settings() {
        return binding(Robolectric.buildActivity(SettingActivity.class).setup().get());
    }

    @Test
    public void logoutForgetsTheUserAndTheSavedRole() throws Exception {
        stub.loginWithPassword("13800000003", "123456", LoginSelectActivity.class);
        ActivityLoginSelectBinding select = binding(Robolectric.buildActivity(LoginSelectActivity.class).setup().get());
        // Picks the expand role and continues, which leads to the home screen.
        select.tvExpand.performClick();
        select.tvNext.performClick();
        awaitStarted(IndexActivity.class);

        click(settings().tvOutLogin);
        confirmDialog();
        awaitStarted(LoginActivity.class);
        // Confirming logout clears the session and returns to the login screen.
        assertFalse(UserSession.isLoggedIn());

        restartProcess();
        stub.requested();
        Robolectric.buildActivity(StartActivity.class).setup();
        awaitStarted(LoginActivity.class);
        // No request was made after the restart, so the start screen went to login without signing
        // in by itself.
        assertNull("no auto-login", stub.server().takeRequestedPath(0));

        // Without the saved role the next login asks again.
        stub.loginWithPassword("13800000003", "123456", LoginSelectActivity.class);
    }

    @Test
    public void passwordIsChangedWithTheSmsCodeOfTheLoggedInPhone() throws Exception {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        ActivitySettingBinding settings = settings();
        assertEquals("修改密码", settings.tvModifyPassword.getText().toString());
        click(settings.tvModifyPassword);
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class, awaitStarted(ModifyPassActivity.class)).setup().get();
        ActivityModifyPasswordBinding binding = binding(modify);
        // Shows the logged-in phone with its middle four digits masked.
        assertEquals("138****0001", binding.tvTel.getText().toString());
        // The phone field stays hidden, since the code goes to the logged-in phone.
        assertEquals(View.GONE, binding.editTel.getVisibility());

        // With a password set the screen sends no code; the server refuses that.
        binding.editPassword.setText("abcdef");
        binding.tvNext.performClick();
        awaitToast("验证码错误");
        // The refused attempt leaves the session in place.
        assertTrue(UserSession.isLoggedIn());

        binding.tvCode.performClick();
        awaitToast("已发送");
        // Reads the code the server last sent to this phone.
        binding.editCode.setText(stub.server().lastSmsCode("13800000001"));
        binding.tvNext.performClick();
        awaitStarted(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change logs the user out and returns to login with a success toast.
        assertFalse(UserSession.isLoggedIn());
        assertEquals("abcdef", stub.record("accounts", "user_id", "u1001").get("password").getAsString());
        // Logging in with the new password proves the server stored it.
        stub.loginWithPassword("13800000001", "abcdef", IndexActivity.class);
    }

    @Test
    public void phoneIsMovedAndTheNewSessionStored() throws Exception {
        stub.loginWithPassword("13800000002", "123456", IndexActivity.class);
        // Keeps the old session id, so the test can show that moving the phone replaces it.
        String oldSession = UserSession.getSessionId();
        click(settings().tvModifyTel);
        ModifyTelActivity modify = Robolectric.buildActivity(ModifyTelActivity.class, awaitStarted(ModifyTelActivity.class)).setup().get();
        ActivityModifyTelBinding binding = binding(modify);
        assertEquals("138****0002", binding.tvTel.getText().toString());
        binding.editTel.setText("13900000009");
        // Requesting a code first opens a confirm dialog; the code is only sent after it.
        click(binding.tvCode);
        confirmDialog();
        awaitToast("已发送");
        binding.editCode.setText(stub.server().lastSmsCode("13900000009"));
        click(binding.tvNext);
        // The screen finishes once the server accepts the change.
        await("the change", modify::isFinishing);

        assertEquals("13900000009", UserSession.getPhone());
        // Both the new phone and a new session id are stored locally.
        assertNotEquals(oldSession, UserSession.getSessionId());
        assertEquals("13900000009", stub.record("accounts", "user_id", "u1002").get("phone").getAsString());
        restartProcess();
        Robolectric.buildActivity(StartActivity.class).setup();
        // After a restart, the start screen goes straight to the home screen, so the new session
        // was kept.
        awaitStarted(IndexActivity.class);
        stub.loginWithPassword("13900000009", "123456", IndexActivity.class);
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() throws Exception {
        stub.loginWithPassword("13800000002", "123456", IndexActivity.class);
        String session = UserSession.getSessionId();
        // Builds the phone screen directly, without going through settings.
        ModifyTelActivity modify = Robolectric.buildActivity(ModifyTelActivity.class).setup().get();
        ActivityModifyTelBinding binding = binding(modify);
        binding.editTel.setText("13800000001");
        click(binding.tvCode);
        confirmDialog();
        awaitToast("已发送");
        binding.editCode.setText(stub.server().lastSmsCode("13800000001"));
        click(binding.tvNext);
        // The server refuses a number another account already uses; the screen stays open.
        awaitToast("该手机号已注册");
        assertFalse(modify.isFinishing());
        assertEquals("13800000002", UserSession.getPhone());
        // Neither the stored phone nor the session changed.
        assertEquals(session, UserSession.getSessionId());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding binding = binding(about);
        assertEquals("版本号：v1.0.3", binding.tvAppNo.getText().toString());
        binding.tvAgreementLevel.performClick();
        // The link opens the web screen, with the link's own text as its title extra.
        Intent web = awaitStarted(X5WebActivity.class);
        assertEquals(binding.tvAgreementLevel.getText().toString(), web.getStringExtra("webview_title"));
        assertEquals("https://www.merchant.example/#/hzsdjxy", web.getStringExtra("webview_url"));
        X5WebActivity page = Robolectric.buildActivity(X5WebActivity.class, web).setup().get();
        // The web screen shows the title it received as an extra.
        assertEquals("合作商等级说明", ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void bindingEntriesAreNotOfferedYet() {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        ActivityBindingBinding binding = binding(Robolectric.buildActivity(BindingActivity.class).setup().get());
        // Counts toasts first, so the test can check that each entry shows exactly one.
        int toasts = ShadowToast.shownToastCount();
        binding.llytWechat.performClick();
        binding.llytAlipay.performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
    }
}
