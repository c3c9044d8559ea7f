/*
 * Runs the login paths against StubServerRule's server: password and SMS logins, logging in again
 * after a restart, the role choice, password reset and refusals. Each test drives the real
 * activities through their bindings and follows the routing with awaitStarted. It then checks the
 * result in the shop_bean extra of the started IndexActivity, in UserSession, or in the server's
 * records such as sent SMS codes and stored passwords. restartProcess separates a login from
 * StartActivity to check what the stored user carries over.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.awaitToast;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.StubServerRule.restartProcess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.databinding.ActivityCodeBinding;
import com.brameza.yiyebusiness.databinding.ActivityLoginBinding;
import com.brameza.yiyebusiness.databinding.ActivityLoginSelectBinding;
import com.brameza.yiyebusiness.databinding.ActivityModifyPasswordBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The login jobs, from the launcher and the login screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * A new rule, and so a fresh server, for each test method.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    private static ServiceRecord shopBean(Intent intent) {
        // The routing hands the chosen shop to IndexActivity as a Serializable ServiceRecord in
        // shop_bean; tests read s_id and u_r_type from it.
        return (ServiceRecord) intent.getSerializableExtra("shop_bean");
    }

    /** A login screen in SMS mode with the phone typed and the agreement ticked. */
    private static LoginActivity loginScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(login);
        binding.editTel.setText(phone);
        binding.ivAgreement.performClick();
        return login;
    }

    @Test
    public void passwordLoginOpensTheHomeOfThePartnersShop() {
        Intent index = stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        assertEquals("s2001", shopBean(index).getS_id());
        // The partner's shop comes with u_r_type 3, while the expanders' shops below come with 4.
        assertEquals(3, shopBean(index).getU_r_type());
        assertEquals("13800000001", UserSession.getPhone());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void smsLoginTypesTheCodeTheServerSent() {
        ActivityLoginBinding login = binding(loginScreen("13800000002"));
        assertEquals("the screen opens in SMS mode", View.GONE, login.llytPassword.getVisibility());
        assertEquals("获取短信验证码", login.tvNext.getText().toString());
        login.tvNext.performClick();
        Intent codeIntent = awaitStarted(CodeActivity.class);
        assertEquals("13800000002", codeIntent.getStringExtra("login_tel"));

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, codeIntent).setup().get();
        ActivityCodeBinding binding = binding(code);
        // Typing the code the server last sent is enough to log in; no button press follows.
        binding.editCode.setText(stub.server().lastSmsCode("13800000002"));
        Intent index = awaitStarted(IndexActivity.class);
        assertEquals("s3001", shopBean(index).getS_id());
        assertEquals(4, shopBean(index).getU_r_type());
        // Once used, the server no longer holds a code for this phone.
        assertNull("the code is used up", stub.server().lastSmsCode("13800000002"));
    }

    @Test
    public void wrongSmsCodeIsRefusedThenAnAccountWithNoRoleIsSentToApply() {
        ActivityLoginBinding login = binding(loginScreen("13800000004"));
        login.tvNext.performClick();
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, awaitStarted(CodeActivity.class)).setup().get();
        ActivityCodeBinding binding = binding(code);
        String sent = stub.server().lastSmsCode("13800000004");
        // Picks a code that surely differs from the one sent: 1111 if the sent code is 0000,
        // otherwise 0000.
        binding.editCode.setText(sent.equals("0000") ? "1111" : "0000");
        awaitToast("验证码错误");
        assertFalse(UserSession.isLoggedIn());

        binding.editCode.setText(sent);
        // With the right code, this account, which has no role, is routed to
        // ApplyResidenceActivity, the code screen finishes, and the phone is still stored.
        awaitStarted(ApplyResidenceActivity.class);
        assertTrue(code.isFinishing());
        assertEquals("13800000004", UserSession.getPhone());
    }

    @Test
    public void storedUserIsLoggedInAgainAtStart() throws Exception {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        // Kept to show that the restart logs in again with the same session id.
        String session = UserSession.getSessionId();
        restartProcess();

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent index = awaitStarted(IndexActivity.class);
        assertEquals("s2001", shopBean(index).getS_id());
        assertEquals(session, UserSession.getSessionId());
        assertTrue(start.isFinishing());
    }

    @Test
    public void storedSessionTheServerNoLongerKnowsGoesToLogin() throws Exception {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        com.brameza.yiyebusiness.model.UserSession user = UserSession.getUser();
        // An id the server never issued replaces the stored one, so at start the check fails and
        // StartActivity sends the user to LoginActivity with the session cleared.
        user.setSession_id("0123456789abcdef");
        UserSession.saveUser(user);
        restartProcess();

        Robolectric.buildActivity(StartActivity.class).setup();
        awaitStarted(LoginActivity.class);
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void bothRolesPickOneThenTheNextLoginUsesIt() {
        // 13800000003 holds both roles, so the login routes to LoginSelectActivity. tvNext with no
        // choice made only shows a toast.
        stub.loginWithPassword("13800000003", "123456", LoginSelectActivity.class);
        LoginSelectActivity select = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        ActivityLoginSelectBinding binding = binding(select);
        binding.tvNext.performClick();
        awaitToast("请选择身份");
        binding.tvExpand.performClick();
        binding.tvNext.performClick();
        Intent index = awaitStarted(IndexActivity.class);
        assertEquals("s3002", shopBean(index).getS_id());
        assertEquals(4, shopBean(index).getU_r_type());

        // A second login skips the choice and opens s3002 again, so the earlier pick was kept.
        index = stub.loginWithPassword("13800000003", "123456", IndexActivity.class);
        assertEquals("s3002", shopBean(index).getS_id());
    }

    @Test
    public void roleThatIsNotValidIsSentToApply() {
        // The account's role is not valid: routing ends at ApplyResidenceActivity and nothing
        // further is started.
        stub.loginWithPassword("13800000005", "123456", ApplyResidenceActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding loginBinding = binding(login);
        // tvCodePassword switches to password mode, where tvForget leads to ModifyPassActivity.
        loginBinding.tvCodePassword.performClick();
        loginBinding.tvForget.performClick();
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class, awaitStarted(ModifyPassActivity.class)).setup().get();
        ActivityModifyPasswordBinding binding = binding(modify);
        binding.editTel.setText("13800000001");
        binding.tvCode.performClick();
        awaitToast("已发送");
        String sent = stub.server().lastSmsCode("13800000001");
        binding.editCode.setText(sent.equals("0000") ? "1111" : "0000");
        binding.editPassword.setText("654321");
        binding.tvNext.performClick();
        awaitToast("验证码错误");
        // The wrong code leaves the server's stored password unchanged.
        assertEquals("123456", password("13800000001"));

        binding.editCode.setText(sent);
        binding.tvNext.performClick();
        awaitStarted(LoginActivity.class);
        assertEquals("654321", password("13800000001"));
        // Logging in with the new password shows the server accepts it.
        stub.loginWithPassword("13800000001", "654321", IndexActivity.class);
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() {
        LoginActivity login = loginScreen("13800000001");
        ActivityLoginBinding binding = binding(login);
        binding.tvCodePassword.performClick();
        // 1234567 differs from the account's 123456.
        binding.editPassword.setText("1234567");
        binding.tvNext.performClick();
        awaitToast("账号或密码错误");
        assertFalse(UserSession.isLoggedIn());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneSendsNothing() throws Exception {
        LoginActivity login = loginScreen("");
        ActivityLoginBinding binding = binding(login);
        // With an empty phone, neither the SMS button nor the password login sends anything.
        // takeRequestedPath(500) finds no request, and no activity starts.
        binding.tvNext.performClick();
        binding.tvCodePassword.performClick();
        binding.editPassword.setText("123456");
        binding.tvNext.performClick();
        assertNull(stub.server().takeRequestedPath(500));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The server's stored password of the account with that phone. */
    private String password(String phone) {
        return stub.record("accounts", "phone", phone).get("password").getAsString();
    }
}
