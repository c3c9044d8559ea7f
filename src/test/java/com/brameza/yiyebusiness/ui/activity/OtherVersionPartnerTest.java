/*
 * Opens the agreement, level, certificate, poster, new-business income and bank-signing screens,
 * each with the extras it reads, and checks what it loads from the server. Most tests await one
 * field the server fills in, then assert the rest, which arrived in the same answer. The
 * certificate and poster tests end in `shareFrom`, which only checks that the share dialog opens.
 * The two tests on shop s3001 first log in as a second account, replacing the partner session the
 * base class set up.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.latestDialog;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.bean.SignBankInfo;
import com.brameza.yiyebusiness.databinding.ActivityAgreementBinding;
import com.brameza.yiyebusiness.databinding.ActivityExpandCertificateBinding;
import com.brameza.yiyebusiness.databinding.ActivityExpandPosterBinding;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.databinding.ActivityLevelBinding;
import com.brameza.yiyebusiness.databinding.ActivityPartnerCertificateBinding;
import com.brameza.yiyebusiness.databinding.ActivityPartnerPosterBinding;
import com.brameza.yiyebusiness.databinding.ActivitySignBankBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.dialog.ShareDialog;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.widget.dialog.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * The agreement, level, certificate, poster, new-business income and bank signing screens,
 * started with the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionPartnerTest extends OtherVersionServerTest {

    /**
     * Finds the title bar's right-hand button by id, since the share entry is not in each screen's
     * own binding.
     */
    private static void shareFrom(Activity activity) {
        activity.findViewById(R.id.tv_right).performClick();
        assertTrue(latestDialog() instanceof ShareDialog);
    }

    @Test
    public void consentThenChosenPermissionsThenLogin() {
        // Granting the permissions beforehand lets the screen's permission requests succeed
        // without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AgreementActivity activity = start(AgreementActivity.class, intent(AgreementActivity.class));
        // The consent dialog opens as soon as the screen starts; confirming it reveals the option
        // list.
        assertTrue(latestDialog() instanceof AgreementDialog);
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();

        ActivityAgreementBinding binding = ActivityAgreementBinding.bind(content(activity));
        // Clicking the first option's row clears its mark, while the location option stays
        // selected.
        binding.rlytState.performClick();
        assertTrue(!binding.ivStateSelcet.isSelected() && binding.ivLocationSelcet.isSelected());
        binding.tvSure.performClick();
        // Waits for the screen to finish before reading the intent it started.
        await("login", () -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both first-start flags are saved as true after the choice is confirmed.
        assertEquals(true, SpUtils.get("scz_admin_first_start", false));
        assertEquals(true, SpUtils.get("scz_admin_first_start_storage", false));
    }

    @Test
    public void levelInfoThenUpgrade() {
        LevelActivity activity = start(LevelActivity.class, intent(LevelActivity.class).putExtra("shop_id", "s2001"));
        ActivityLevelBinding binding = ActivityLevelBinding.bind(content(activity));
        // The upgrade list fills from the server; once it has two rows, the other list is loaded
        // as well.
        await("the level", () -> binding.recyListUpgrade.getAdapter().getItemCount() == 2);
        assertEquals(2, binding.recyList.getAdapter().getItemCount());
        assertEquals("升级", binding.tvUpdate.getText().toString());
        binding.tvUpdate.performClick();
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
        // After confirming the upgrade, the button text switches to its review label.
        await("under review", () -> "审核中".equals(binding.tvUpdate.getText().toString()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // On the server, the level record's `upgradeCondition.canUpgrade` moves to 2.
        assertEquals(2, stub.record("levels", null, "s2001").getAsJsonObject("upgradeCondition").get("canUpgrade").getAsInt());
    }

    @Test
    public void expandCertificateIsShownAndShared() {
        // Switches the session to the account that can see shop s3001.
        logIn("13800000002");
        ExpandCertificateActivity activity = start(ExpandCertificateActivity.class,
                intent(ExpandCertificateActivity.class).putExtra("shop_id", "s3001"));
        ActivityExpandCertificateBinding binding = ActivityExpandCertificateBinding.bind(content(activity));
        // Waits for the certificate number, since every other field arrives in the same answer.
        await("the certificate", () -> binding.tvNo.getText().toString().contains("TZ440305001"));
        assertTrue(binding.tvName.getText().toString().contains("李拓展"));
        assertEquals("授权截止日期：2025-04-19", binding.tvEndTime.getText().toString());
        shareFrom(activity);
    }

    @Test
    public void partnerCertificateIsShownAndShared() {
        PartnerCertificateActivity activity = start(PartnerCertificateActivity.class,
                intent(PartnerCertificateActivity.class).putExtra("shop_id", "s2001"));
        ActivityPartnerCertificateBinding binding = ActivityPartnerCertificateBinding.bind(content(activity));
        await("the certificate", () -> binding.tvShopCode.getText().toString().contains("91440300MA5XXXXX01"));
        assertTrue(binding.tvName.getText().toString().contains("一叶小馆餐饮店"));
        assertEquals("2024-05-01", binding.tvTime.getText().toString());
        shareFrom(activity);
    }

    @Test
    public void expandPosterIsShownAndShared() {
        logIn("13800000002");
        ExpandPosterActivity activity = start(ExpandPosterActivity.class,
                intent(ExpandPosterActivity.class).putExtra("shop_id", "s3001"));
        ActivityExpandPosterBinding binding = ActivityExpandPosterBinding.bind(content(activity));
        // The poster's amount is shown with two decimals.
        await("the poster", () -> "188.00".equals(binding.tvMoney.getText().toString()));
        assertEquals("获得拓展之星红包", binding.tvTypeName.getText().toString());
        shareFrom(activity);
    }

    @Test
    public void partnerPosterIsShownAndShared() {
        PartnerPosterActivity activity = start(PartnerPosterActivity.class,
                intent(PartnerPosterActivity.class).putExtra("shop_id", "s2001"));
        ActivityPartnerPosterBinding binding = ActivityPartnerPosterBinding.bind(content(activity));
        await("the poster", () -> "一叶小馆".equals(binding.tvName.getText().toString()));
        assertTrue(binding.tvLevel.getText().toString().contains("金牌"));
        shareFrom(activity);
    }

    @Test
    public void newBusinessIncomeListsTheRangeAPageAtATime() {
        FinanceNewBusinessActivity activity = start(FinanceNewBusinessActivity.class, intent(FinanceNewBusinessActivity.class)
                .putExtra("shop_id", "s2001")
                .putExtra("finance_start_time", "2024-05-01")
                .putExtra("finance_end_time", "2024-05-31"));
        ActivityFinanceBusinessBinding binding = ActivityFinanceBusinessBinding.bind(content(activity));
        await("the first page", () -> binding.recyList.getAdapter().getItemCount() == 20);
        // The total count label reflects the whole range, 23, while only the first 20 rows are
        // loaded.
        assertEquals("共计23笔", binding.tvNumber.getText().toString());
        activity.onLoadMore(binding.smartLayout);
        await("the rest of May", () -> binding.recyList.getAdapter().getItemCount() == 23);
    }

    @Test
    public void bankSigningThenWithdrawal() {
        // Builds the `sign_bean` extra from JSON with the same field names the screen's bean
        // reads.
        SignBankInfo card = JsonUtil.fromJson("{\"user_name\":\"张合作\",\"phone\":\"13800000001\","
                + "\"card_id\":\"11010119900101123X\",\"card_no\":\"6222000000000001\",\"bank_name\":\"中国工商银行\","
                + "\"bank_phone\":\"13800000001\"}", SignBankInfo.class);
        SignBankActivity activity = start(SignBankActivity.class, intent(SignBankActivity.class)
                .putExtra("shop_id", "s2001").putExtra("sign_bean", card));
        ActivitySignBankBinding binding = ActivitySignBankBinding.bind(content(activity));
        assertEquals("中国工商银行", binding.tvBankName.getText().toString());
        binding.tvNext.performClick();
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
        // Waits until the server holds a signing record keyed by the shop id.
        await("signed", () -> stub.record("bankSignings", "developerId", "s2001") != null);
        // The `card_id` field of the extra reaches the server as `cardId`.
        assertEquals("11010119900101123X", stub.record("bankSignings", "developerId", "s2001").get("cardId").getAsString());
        // After signing, a second confirm dialog reports success; confirming it moves on to
        // withdrawal.
        DialogSureLayoutBinding success = DialogSureLayoutBinding.bind(content(latestDialog()));
        assertEquals("签约成功", success.tvText.getText().toString());
        success.tvSure.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // Withdrawal is opened for the same shop, and the signing screen closes behind it.
        assertEquals("s2001", next.getStringExtra("shop_id"));
        assertTrue(activity.isFinishing());
    }
}
