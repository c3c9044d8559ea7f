/*
 * Drives the finance screens end to end under Robolectric: each test logs in through
 * StubServerRule, builds IndexActivity from the intent the login produces, switches tabs by
 * clicking, and starts every following screen from the intent that awaitStarted captured.
 * Assertions compare displayed texts with the server's seeded data and, after a save or
 * withdrawal, with the records the server now holds. The index field set by login is shared by
 * fragment() and by the calls that hand an activity result back, so login must come first in every
 * test. Asynchronous loads are awaited by polling conditions instead of fixed delays.
 */
package com.brameza.yiyebusiness.fragment;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.accountPrompt;
import static com.brameza.yiyebusiness.TestHelpers.clickText;
import static com.brameza.yiyebusiness.TestHelpers.fragmentBinding;
import static com.brameza.yiyebusiness.TestHelpers.pick;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static com.brameza.yiyebusiness.TestHelpers.text;
import static com.brameza.yiyebusiness.TestHelpers.turn;
import static com.brameza.yiyebusiness.TestHelpers.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.TestHelpers;
import com.brameza.yiyebusiness.databinding.ActivityEditAccountBinding;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBinding;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.databinding.ActivityFinanceUnionBinding;
import com.brameza.yiyebusiness.databinding.ActivityIndexBinding;
import com.brameza.yiyebusiness.databinding.ActivityUnionIncomeBinding;
import com.brameza.yiyebusiness.databinding.ActivityWithdrawalBinding;
import com.brameza.yiyebusiness.databinding.FragmentAccountBinding;
import com.brameza.yiyebusiness.databinding.FragmentFinanceBinding;
import com.brameza.yiyebusiness.databinding.FragmentHomeBinding;
import com.brameza.yiyebusiness.databinding.FragmentMeBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.ui.activity.EditAccountActivity;
import com.brameza.yiyebusiness.ui.activity.FinanceActivity;
import com.brameza.yiyebusiness.ui.activity.FinanceBusinessActivity;
import com.brameza.yiyebusiness.ui.activity.FinanceUnionActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.ui.activity.UnionIncomeActivity;
import com.brameza.yiyebusiness.ui.activity.UnionIncomeDetailActivity;
import com.brameza.yiyebusiness.ui.activity.WithdrawalActivity;
import com.brameza.yiyebusiness.ui.activity.WithdrawalDetailActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The partner's finance tab and its detail screens, the expander's account tab and
 * EditAccountActivity, withdrawal from Me, and the expander's alliance income, through the app's
 * own screens after a real login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {
    /**
     * Each test gets this server; its data is read and changed only inside synchronized blocks on
     * the server object, as serverCount and the editing test do.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Set by login; fragment() and receiveResult read it, so they fail if login has not run.
     */
    private IndexActivity index;

    /** Logs in with the seed password and opens IndexActivity as the login does. */
    private IndexActivity login(String phone) {
        // Returns the intent the login screen would start next, which is then used to build
        // IndexActivity as the app would.
        Intent next = stub.loginWithPassword(phone, "123456", IndexActivity.class);
        index = Robolectric.buildActivity(IndexActivity.class, next).setup().get();
        return index;
    }

    /**
     * Searches only the fragments currently added to IndexActivity, so the tab holding the
     * fragment must have been opened first; with no match it throws an AssertionError naming the
     * type.
     */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment fragment : index.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of row position of a list, once it is laid out. */
    private static List<String> row(RecyclerView list, int position) {
        // A row only gets a view holder once it is laid out, so the list is scrolled to it and the
        // holder is polled until it exists.
        list.scrollToPosition(position);
        await("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        List<String> texts = new ArrayList<>();
        // Texts are listed in the order the views helper returns the TextViews, and some asserts
        // compare the whole list for equality, so that order matters.
        for (TextView view : views(list.findViewHolderForAdapterPosition(position).itemView, TextView.class)) {
            texts.add(text(view));
        }
        return texts;
    }

    /**
     * Picks the day on the date picker of label, then waits for the refresh the pick starts to
     * settle, as a user picks one date after the other.
     */
    private static void pickDay(TextView label, SmartRefreshLayout refresh, int year, int month, int day) {
        pick(label, year, month, day);
        // Waiting for RefreshState.None keeps the refresh started by one pick from overlapping the
        // next pick.
        await("the refresh after the pick", () -> refresh.getState() == RefreshState.None);
    }

    /**
     * Counts the records of the named server table whose "subject" field equals subject.
     */
    private int serverCount(String table, String subject) {
        int count = 0;
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray(table)) {
                if (element.getAsJsonObject().get("subject").getAsString().equals(subject)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A picture file, as the gallery hands one to the screen. */
    private static LocalMedia picture(String name) throws IOException {
        // Writes a few bytes into a file in the app cache dir and wraps its path in a LocalMedia
        // with a JPEG mime type, the form the gallery result takes when it reaches the screen.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    // ---- the partner's finance tab -------------------------------------------------------

    @Test
    public void financeTabSumsTheRangeAndItsEntriesOpenTheDetailsForIt() {
        ActivityIndexBinding tabs = binding(login("13800000001"));
        tabs.tvMoney.performClick();
        FragmentFinanceBinding finance = fragmentBinding(fragment(FinanceFragment.class));
        // Before any pick, the current range already shows two income rows.
        await("this month's income", () -> finance.recyList.getAdapter().getItemCount() == 2);
        pickDay(finance.tvStartTime, finance.smartLayout, 2024, 5, 1);
        pickDay(finance.tvEndTime, finance.smartLayout, 2024, 5, 31);
        assertEquals("2024-05-01", text(finance.tvStartTime));
        assertEquals("2024-05-31", text(finance.tvEndTime));
        // The list already has two rows from the first range, so the count alone would pass on old
        // data; the first row's amount confirms the new range was loaded.
        await("May's income", () -> finance.recyList.getAdapter().getItemCount() == 2
                && row(finance.recyList, 0).contains("¥864.50"));
        assertEquals(List.of("营业收入", "¥778.05"), row(finance.recyList, 1));
        assertEquals(List.of("店铺收入", "¥4.00"), row(finance.recyUnionList, 0));
        assertEquals(List.of("用户收入", "¥3.00"), row(finance.recyUnionList, 1));

        finance.llytBusiness.performClick();
        Intent intent = StubServerRule.awaitStarted(FinanceBusinessActivity.class);
        // The detail screen receives the picked days widened to full timestamps: the start day at
        // 00:00:00 and the end day at 23:59:59.
        assertEquals("2024-05-01 00:00:00", intent.getStringExtra("finance_start_time"));
        assertEquals("2024-05-31 23:59:59", intent.getStringExtra("finance_end_time"));
        FinanceBusinessActivity business = start(FinanceBusinessActivity.class, intent);
        ActivityFinanceBusinessBinding orders = binding(business);
        // Orders come in pages of ten, while tvNumber already shows the total of 12 from the
        // server before the second page is loaded.
        await("the first ten orders", () -> orders.recyList.getAdapter().getItemCount() == 10);
        assertEquals("共计12笔", text(orders.tvNumber));
        assertTrue(row(orders.recyList, 0).containsAll(List.of("202405300001", "¥150.00", "¥135.00")));
        // onLoadMore is called directly instead of simulating a pull-up gesture, and it adds the
        // remaining two rows.
        business.onLoadMore(orders.smartLayout);
        await("the last two", () -> orders.recyList.getAdapter().getItemCount() == 12);
        assertTrue(row(orders.recyList, 11).contains("202405010001"));

        // The finance fragment is still attached, so its views can start the next screen after the
        // business screen was built.
        finance.llytUnion.performClick();
        FinanceUnionActivity union = start(FinanceUnionActivity.class, StubServerRule.awaitStarted(FinanceUnionActivity.class));
        ActivityFinanceUnionBinding alliance = binding(union);
        await("May's alliance income", () -> alliance.recyList.getAdapter().getItemCount() == 3);
        assertEquals("¥4.00", text(alliance.tvShopMoney));
        assertEquals("¥3.00", text(alliance.tvUserMoney));
        assertTrue(row(alliance.recyList, 0).containsAll(List.of("用户ID c2002", "消费金额", "¥50.00", "联盟收入", "¥1.00")));

        finance.tvRight.performClick();
        ActivityFinanceBinding account = binding(start(FinanceActivity.class, StubServerRule.awaitStarted(FinanceActivity.class)));
        // A settlement account is present for this login, so the card number is shown and
        // tvAccountHint is hidden.
        await("the settlement account", () -> "¥1000.50".equals(text(account.tvBalance)));
        assertEquals("¥1500.50", text(account.tvAllMoney));
        assertEquals("¥200.00", text(account.tvWithdrawalMoney));
        assertEquals("6222000000000001", text(account.tvAccount));
        assertEquals(View.GONE, account.tvAccountHint.getVisibility());
    }

    // ---- the expander's account tab and EditAccountActivity -------------------------------

    @Test
    public void accountTabShowsTheNewAccountSavedWithBothIdCardPictures() throws Exception {
        ActivityIndexBinding tabs = binding(login("13800000002"));
        tabs.tvMoney.performClick();
        FragmentAccountBinding account = fragmentBinding(fragment(AccountFragment.class));
        // This login's shop has no settlement account yet: the account shows the unknown-value
        // text and the hint is visible.
        await("the totals", () -> "¥200.00".equals(text(account.tvBalance)));
        assertEquals("未知", text(account.tvAccount));
        assertEquals(View.VISIBLE, account.tvAccountHint.getVisibility());

        account.llytBusiness.performClick();
        Intent intent = StubServerRule.awaitStarted(EditAccountActivity.class);
        EditAccountActivity edit = start(EditAccountActivity.class, intent);
        ActivityEditAccountBinding form = binding(edit);
        form.editBankName.setText("李拓展");
        form.editBankAddr.setText("深圳福田支行");
        form.editBankNo.setText("6217000000000002");
        form.editBankTel.setText("13800000002");
        form.editIdCard.setText("440305199202021234");
        form.editAddress.setText("广东省深圳市福田区1号");
        form.tvBank.performClick();
        Dialog banks = ShadowDialog.getLatestDialog();
        assertTrue(banks instanceof OptionPickerDialog);
        // The picker dialog's first WheelView holds the bank names; the bank's index in its
        // adapter is looked up by name and the wheel is turned there before confirming.
        WheelView bankWheel = views(banks.getWindow().getDecorView(), WheelView.class).get(0);
        int bank = bankWheel.getAdapter().indexOf("中国建设银行");
        assertTrue("中国建设银行", bank >= 0);
        turn(bankWheel, bank);
        clickText(banks, "确定");
        assertEquals("中国建设银行", text(form.tvBank));

        form.imgCard.rlytAdd.performClick();
        // Clicking the add tile starts the gallery activity, but the test hands the picture back
        // through the static PictureSelectionConfig.listener instead of an activity result.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(List.of(picture("front.jpg")));
        // The add tile is hidden once the uploaded picture is shown in its place.
        await("the front uploaded", () -> form.imgCard.rlytAdd.getVisibility() == View.GONE);
        form.tvEdit.performClick();
        // With only the front picture the save is refused with a toast, and the server's
        // settlement field stays JSON null, so nothing was saved.
        assertEquals("请上传身份证国徽面照片", ShadowToast.getTextOfLatestToast());
        assertTrue(stub.record("shops", "_id", "s3001").get("settlement").isJsonNull());

        // Waits for wall-clock time to pass the gallery's double-click guard, as the await message
        // says, so the second add click is not ignored.
        long picked = System.currentTimeMillis();
        await("the gallery's double-click guard", () -> System.currentTimeMillis() - picked > 900);
        form.imgCardBack.rlytAdd.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(List.of(picture("back.jpg")));
        await("the back uploaded", () -> form.imgCardBack.rlytAdd.getVisibility() == View.GONE);
        form.tvEdit.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        // The save is sent only after the confirm dialog's tvSure button is clicked; the screen
        // then finishes.
        confirm.findViewById(R.id.tvSure).performClick();
        await("the account saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = stub.record("shops", "_id", "s3001").getAsJsonObject("settlement");
        assertEquals("中国建设银行", saved.get("signatory_deposit_bank").getAsString());
        // Saved image values end with the picked file names, which shows each uploaded path was
        // stored in the matching field.
        assertTrue(saved.get("signatory_id_card_image").getAsString().endsWith("front.jpg"));
        assertTrue(saved.get("signatory_id_card_image_back").getAsString().endsWith("back.jpg"));

        // Robolectric does not route the edit screen's result on its own, so it is handed to
        // IndexActivity, which makes the account tab reload and show the new data.
        shadowOf(index).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await("the tab showing the new account", () -> "6217000000000002".equals(text(account.tvAccount)));
        assertEquals("李拓展", text(account.tvCompany));
        assertEquals("中国建设银行", text(account.tvBank));
        assertEquals(View.GONE, account.tvAccountHint.getVisibility());
    }

    @Test
    public void theAccountPromptOpensAnEmptyFormThatRefusesAMissingBank() {
        login("13800000002");
        // With no settlement account, the login brings up an account prompt, whose confirm button
        // opens the edit form for the shop.
        await("the settlement account prompt", () -> accountPrompt() != null);
        accountPrompt().findViewById(R.id.tvSure).performClick();
        Intent intent = StubServerRule.awaitStarted(EditAccountActivity.class);
        assertEquals("s3001", intent.getStringExtra("shop_id"));
        ActivityEditAccountBinding form = binding(start(EditAccountActivity.class, intent));
        // The form opens empty, so the bank picker shows no bank.
        assertEquals("", text(form.tvBank));
        form.editBankName.setText("李拓展");
        form.editBankAddr.setText("深圳福田支行");
        form.editBankNo.setText("6217000000000002");
        form.editBankTel.setText("13800000002");
        form.editIdCard.setText("440305199202021234");
        form.editAddress.setText("广东省深圳市福田区1号");
        form.tvEdit.performClick();
        // Every other field is filled, so the refusal toast comes from the missing bank alone, and
        // no confirm dialog is left showing.
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editingTheAccountSendsItsIdAndKeepsItsType() throws Exception {
        synchronized (stub.server()) {
            // The first shop's record is deep-copied, so changing the copy's bank type leaves the
            // first shop unchanged before the settlement is set on shop s3001.
            JsonObject shop = stub.server().data().getAsJsonArray("shops").get(0).getAsJsonObject().deepCopy();
            JsonObject settlement = shop.getAsJsonObject("settlement");
            settlement.addProperty("signatory_bank_type", 1);
            for (JsonElement element : stub.server().data().getAsJsonArray("shops")) {
                if (element.getAsJsonObject().get("_id").getAsString().equals("s3001")) {
                    element.getAsJsonObject().add("settlement", settlement);
                }
            }
        }
        ActivityIndexBinding tabs = binding(login("13800000002"));
        tabs.tvMoney.performClick();
        FragmentAccountBinding account = fragmentBinding(fragment(AccountFragment.class));
        await("the account", () -> "13800000001".equals(text(account.tvTel)));
        // Bank type 1 is shown as the type text asserted here, and the copied settlement brings
        // the first shop's phone and bank.
        assertEquals("对公账户", text(account.tvType));
        account.llytBusiness.performClick();
        Intent intent = StubServerRule.awaitStarted(EditAccountActivity.class);
        EditAccountActivity edit = start(EditAccountActivity.class, intent);
        ActivityEditAccountBinding form = binding(edit);
        assertEquals("中国工商银行", text(form.tvBank));
        // The back picture is already present (its add tile is hidden); deleting it makes the save
        // refuse until a new one is uploaded.
        assertEquals(View.GONE, form.imgCardBack.rlytAdd.getVisibility());
        form.imgCardBack.ivDelect.performClick();
        form.tvEdit.performClick();
        assertEquals("请上传身份证国徽面照片", ShadowToast.getTextOfLatestToast());
        // This is the first gallery click in this test, so no wait for the double-click guard is
        // needed.
        form.imgCardBack.rlytAdd.performClick();
        PictureSelectionConfig.listener.onResult(List.of(picture("back.jpg")));
        await("the back uploaded", () -> form.imgCardBack.rlytAdd.getVisibility() == View.GONE);
        form.editBankTel.setText("13800000002");
        form.tvEdit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        await("the account saved", edit::isFinishing);

        JsonObject saved = stub.record("shops", "_id", "s3001").getAsJsonObject("settlement");
        // The saved settlement carries the existing record's user_card_id and keeps bank type 1
        // while taking the new phone and back picture.
        assertEquals("c8001", saved.get("user_card_id").getAsString());
        assertEquals("13800000002", saved.get("signatory_bank_phone").getAsString());
        assertEquals(1, saved.get("signatory_bank_type").getAsInt());
        assertTrue(saved.get("signatory_id_card_image_back").getAsString().endsWith("back.jpg"));
        shadowOf(index).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await("the tab showing the new phone", () -> "13800000002".equals(text(account.tvTel)));
    }

    // ---- withdrawal from Me -------------------------------------------------------------

    @Test
    public void withdrawingAllEmptiesTheBalanceAndListsTheWithdrawal() {
        ActivityIndexBinding tabs = binding(login("13800000001"));
        // Waits for the account check, request code 70, to finish before the Me tab is used.
        await("the account check (70)", TestHelpers::accountPromptShown);
        tabs.tvMe.performClick();
        FragmentMeBinding me = fragmentBinding(fragment(MeFragment.class));
        me.tvWithdrawal.performClick();
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, StubServerRule.awaitStarted(WithdrawalActivity.class));
        ActivityWithdrawalBinding screen = binding(withdrawal);
        await("the bank card", () -> "剩余可提现金额¥1000.50".equals(text(screen.tvMoneyStr)));
        assertEquals("中国工商银行", text(screen.tvName));
        assertEquals("尾号0001", text(screen.tvNo));

        // An input of just "." leaves the remaining-amount label unchanged.
        screen.editMoney.setText(".");
        assertEquals("剩余可提现金额¥1000.50", text(screen.tvMoneyStr));
        screen.tvAllMoney.performClick();
        assertEquals("1000.50", text(screen.editMoney));
        screen.tvNext.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof PublicDialog);
        confirm.findViewById(R.id.tvSure).performClick();
        // After the withdrawal succeeds, the amount field is cleared and the balance is reloaded
        // from the server.
        await("the withdrawal applied for", () -> "提现申请成功，请等待审核。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen.editMoney));
        await("the balance reloaded", () -> "剩余可提现金额¥0.00".equals(text(screen.tvMoneyStr)));
        JsonObject money = stub.record("money", "subject", "s2001");
        assertEquals(0, money.get("balance").getAsDouble(), 0);
        // have_withdrawal grows by the withdrawn amount: 200.00 already withdrawn plus 1000.50
        // gives 1200.5, and the balance drops to 0.
        assertEquals(1200.5, money.get("have_withdrawal").getAsDouble(), 0);
        assertEquals(12, serverCount("withdrawals", "s2001"));

        // With a zero balance, both "all" and "next" are refused with a toast; the unchanged count
        // of 12 shows no withdrawal reached the server.
        screen.tvAllMoney.performClick();
        assertEquals("无可提现金额", ShadowToast.getTextOfLatestToast());
        screen.tvNext.performClick();
        assertEquals("无可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(12, serverCount("withdrawals", "s2001"));

        // The title bar's right-hand view opens the withdrawal history.
        withdrawal.findViewById(R.id.tv_right).performClick();
        WithdrawalDetailActivity detail = start(WithdrawalDetailActivity.class,
                StubServerRule.awaitStarted(WithdrawalDetailActivity.class));
        SmartRecyclerviewBinding list = binding(detail);
        await("the first ten withdrawals", () -> list.recyList.getAdapter().getItemCount() == 10);
        // The newest withdrawal, the one just made, is the first row.
        assertTrue(row(list.recyList, 0).containsAll(List.of("提现到中国工商银行(尾号0001)", "-¥1000.50", "0.00")));
        detail.onLoadMore(list.smartLayout);
        await("the last two", () -> list.recyList.getAdapter().getItemCount() == 12);
        // After the second page, the last row is the oldest withdrawal.
        assertTrue(row(list.recyList, 11).contains("2024-03-04 10:00:00"));
    }

    // ---- the expander's alliance income ---------------------------------------------------

    @Test
    public void allianceIncomeSumsTheRangeAndPagesItsRecords() {
        login("13800000002");
        FragmentHomeBinding home = fragmentBinding(fragment(HomeFragment.class));
        // This login's home menu has six entries, and position 1 is the alliance income entry
        // clicked below.
        await("the menu", () -> home.recyClickList.getAdapter().getItemCount() == 6);
        assertTrue(row(home.recyClickList, 1).contains("联盟收入"));
        home.recyClickList.findViewHolderForAdapterPosition(1).itemView.performClick();
        UnionIncomeActivity income = start(UnionIncomeActivity.class, StubServerRule.awaitStarted(UnionIncomeActivity.class));
        ActivityUnionIncomeBinding screen = binding(income);
        // The current month starts at ¥0.00, so the later total can only come from the picked
        // range.
        await("this month's alliance income", () -> "¥0.00".equals(text(screen.tvAllMoney)));
        pickDay(screen.tvStartTime, screen.smartLayout, 2024, 5, 1);
        pickDay(screen.tvEndTime, screen.smartLayout, 2024, 5, 31);
        // The range total ¥26.80 equals the detail screen's shop and user amounts: 19.10 + 7.70.
        await("May's alliance income", () -> "¥26.80".equals(text(screen.tvAllMoney)));
        assertEquals("一级拓展商", text(screen.tvLevel));

        screen.llytUnion.performClick();
        UnionIncomeDetailActivity detail = start(UnionIncomeDetailActivity.class,
                StubServerRule.awaitStarted(UnionIncomeDetailActivity.class));
        ActivityFinanceUnionBinding list = binding(detail);
        // Records are paged ten at a time like the other lists; onLoadMore adds the last two.
        await("the first ten records", () -> list.recyList.getAdapter().getItemCount() == 10);
        assertEquals("¥19.10", text(list.tvShopMoney));
        assertEquals("¥7.70", text(list.tvUserMoney));
        assertTrue(row(list.recyList, 0).containsAll(List.of("好运水果", "2024-05-24 13:17:00", "¥1.40")));
        detail.onLoadMore(list.smartLayout);
        await("the last two", () -> list.recyList.getAdapter().getItemCount() == 12);
        assertTrue(row(list.recyList, 11).containsAll(List.of("用户ID c3001", "¥2.40")));
    }
}
