/*
 * Logs into the home screen, switches to the Me tab, and checks its header and where each entry
 * leads. Entries are clicked through tap, which returns the next started activity's intent, or
 * null when the click shows a dialog instead. For the partner account, me first waits for the
 * settlement account prompt that appears after login, so its dialog is already shown before any
 * entry is tapped.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.fragmentBinding;
import static com.brameza.yiyebusiness.TestHelpers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.TestHelpers;
import com.brameza.yiyebusiness.databinding.ActivityIndexBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.databinding.FragmentMeBinding;
import com.brameza.yiyebusiness.fragment.MeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Me tab: name and masked phone, and each entry opening what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Only this account has me wait for the account prompt after login.
     */
    private static final String PARTNER = "13800000001";

    /**
     * The application's shadow records started activities and grants permissions for the taps
     * below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in, opens the home the login routing starts, waits for its account check (70) and shows Me. */
    private FragmentMeBinding me(String phone) throws Exception {
        Intent intent = stub.loginWithPassword(phone, "123456", IndexActivity.class);
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, intent).setup().get();
        if (phone.equals(PARTNER)) {
            await("the account check (70)", TestHelpers::accountPromptShown);
        }
        ActivityIndexBinding home = binding(index);
        home.tvMe.performClick();
        // The Me tab is found among the activity's fragments after the tap; without it the test
        // fails with "no Me tab".
        for (Fragment fragment : index.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragmentBinding(fragment);
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** The dialogs showing the settlement account prompt. */
    private static long accountPrompts() {
        // Only dialogs still showing count, and the null check skips dialogs without a tvText
        // view.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && dialog.findViewById(R.id.tvText) != null
                && "暂无结算账户信息，请点击前往设置".equals(text(dialog.findViewById(R.id.tvText)))).count();
    }

    private static DialogSureLayoutBinding sure(Dialog dialog) {
        return DialogSureLayoutBinding.bind(content(dialog));
    }

    private Intent tap(View entry) throws InterruptedException {
        Thread.sleep(550);  // AppUtils.isNotRapidClick counts wall-clock time
        entry.performClick();
        // getNextStartedActivity consumes the recorded intent, so each tap sees only what its own
        // click started, or null.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void partnerSeesItsShopAndEachEntryOpensItsScreen() throws Exception {
        FragmentMeBinding me = me(PARTNER);
        assertEquals("一叶小馆", me.tvShopName.getText().toString());
        assertEquals("138****0001", me.tvTel.getText().toString());

        Intent withdrawal = tap(me.tvWithdrawal);
        assertEquals(WithdrawalActivity.class.getName(), withdrawal.getComponent().getClassName());
        assertEquals("s2001", withdrawal.getStringExtra("shop_id"));
        assertEquals(BindingActivity.class.getName(), tap(me.tvBinding).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(me.tvAbout).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(me.tvSetting).getComponent().getClassName());
        Intent help = tap(me.tvHelp);
        assertEquals(X5WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助中心", help.getStringExtra("webview_title"));

        // CALL_PHONE is granted first so confirming the dialog goes straight to the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The service icon starts nothing at first; it shows a confirm dialog with the number.
        assertNull(tap(me.ivService));
        DialogSureLayoutBinding call = sure(ShadowDialog.getLatestDialog());
        assertEquals("000-00000000", call.tvText.getText().toString());
        call.tvSure.performClick();
        // A one-element array lets the lambda hand out the intent it polls for.
        Intent[] dial = new Intent[1];
        await("the call", () -> (dial[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, dial[0].getAction());
        assertEquals("tel:000-00000000", dial[0].getDataString());
    }

    @Test
    public void withdrawalWithoutASettlementAccountPromptsInstead() throws Exception {
        FragmentMeBinding me = me("13800000002");
        // Prompts already showing after login are counted first, so only the one added by the
        // withdrawal tap makes the difference of 1.
        long prompts = accountPrompts();
        assertNull(tap(me.tvWithdrawal));
        assertEquals(prompts + 1, accountPrompts());
    }
}
