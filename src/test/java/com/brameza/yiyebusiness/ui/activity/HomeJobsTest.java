/*
 * Drives IndexActivity and its tabs through Robolectric after a password login made with
 * StubServerRule, then checks the screens against records read from the rule's server data. Each
 * test builds the home with homeController and finds the visible HomeFragment's binding. It then
 * polls with await until the asynchronous answers reach the views. Every read or edit of the
 * server data holds the server object's monitor. Helpers such as takings and unread work out the
 * expected figures from that same data, so the assertions follow whatever orders and messages are
 * seeded rather than fixed numbers.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.StubServerRule.runFor;
import static com.brameza.yiyebusiness.TestHelpers.accountPrompt;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.fragmentBinding;
import static com.brameza.yiyebusiness.TestHelpers.pause;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.databinding.ActivityWebviewBinding;
import com.brameza.yiyebusiness.databinding.DialogVersionBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.dialog.UpgradeDialog;
import com.brameza.yiyebusiness.databinding.ActivityIndexBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.databinding.FragmentHomeBinding;
import com.brameza.yiyebusiness.fragment.HomeFragment;
import com.brameza.yiyebusiness.fragment.MeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The home: IndexActivity's tabs, drawer and account prompt, HomeFragment's figures,
 * notices, banner and menu, the message centre and the upgrade check, each after a real login
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Phones of the two seeded accounts: PARTNER lands on shop s2001 with four tabs, EXPANDER on
     * s3001 with three tabs, as the tests below assert.
     */
    private static final String PARTNER = "13800000001";
    private static final String EXPANDER = "13800000002";

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method; every helper
     * below reaches the server through this field.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Logs in and opens the home with the intent the login routing starts it with. */
    private IndexActivity home(String phone) {
        // setup() takes the activity through create, start and resume before get() hands it back,
        // so the tabs and fragments already exist.
        return homeController(phone).get();
    }

    /**
     * Only a HomeFragment that is currently visible counts. Finding none fails the test with an
     * AssertionError instead of returning null, so callers never receive null.
     */
    private static HomeFragment homeFragment(IndexActivity index) {
        for (Fragment fragment : index.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.isVisible()) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab shown");
    }

    private static FragmentHomeBinding homeBinding(IndexActivity index) {
        return fragmentBinding(homeFragment(index));
    }

    /** Draws the screen once, as a frame does, so scroller animations (the drawer's) move on. */
    private static boolean drawn(IndexActivity index) {
        // The 1080x1920 bitmap only gives the canvas an area to draw into. Returning true lets
        // this call lead an && inside await, so each poll draws one frame before its real check.
        index.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        return true;
    }

    private ActivityController<IndexActivity> homeController(String phone) {
        // The Intent the login routing started is passed on unchanged, so the home receives the
        // same extras, such as the shop bean, that a real login would give it.
        Intent intent = stub.loginWithPassword(phone, "123456", IndexActivity.class);
        return Robolectric.buildActivity(IndexActivity.class, intent).setup();
    }

    private static UpgradeDialog upgradeDialog() {
        // Searches every dialog Robolectric recorded as shown and returns the first UpgradeDialog
        // still showing; a dismissed one is skipped. Null means none is up, which tests check with
        // assertNull or poll on with await.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpgradeDialog && dialog.isShowing()) {
                return (UpgradeDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Builds a type-1 allianceIncome record where only the shop, amount and time vary. For
     * example, 3.5 + 1.25 dated today sums to the 4.75 expected for s3001.
     */
    private static JsonObject alliance(String shopId, double income, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("subject", shopId);
        record.addProperty("type", 1);
        record.addProperty("name", "c2999");
        record.addProperty("income", income);
        record.addProperty("time", time);
        return record;
    }

    /** How many of the shop's messages the server holds unread. */
    private int unread(String shopId) {
        int count = 0;
        // Holding the server's monitor for the whole loop keeps other holders of that lock from
        // changing the messages array while it is counted.
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray("messages")) {
                JsonObject message = element.getAsJsonObject();
                // A message counts only when its subject is this shop and its read flag is false.
                if (message.get("subject").getAsString().equals(shopId) && !message.get("read").getAsBoolean()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Waits until the home's own requests (8, 70, 71) have had their answers. */
    private void settle() {
        // The three paths the home requests on opening; settle waits until each has been seen at
        // least once.
        String[] paths = {"userRoles/queryUserRoles", "agentSubject/findFinancialInfoStatus", "apkController/getNearestApk"};
        Set<String> asked = new HashSet<>();
        await("the home's requests", () -> {
            // Each poll merges requested() into the set, so a path seen on an earlier poll still
            // counts even if a later call no longer lists it.
            asked.addAll(stub.requested());
            return asked.containsAll(Arrays.asList(paths));
        });
        // Seeing the requests only proves they were sent; the runFor(500) that follows gives their
        // answers time to be handled before callers check dialogs.
        runFor(500);
    }

    /** The money a shop took on a day, from the server's orders: paid (6 to ship, 9 done). */
    private double takings(String shopId, LocalDate day, int[] count) {
        // count is a one-element array so the number of matching orders can come back beside the
        // returned sum.
        double sum = 0;
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                int status = order.get("o_status").getAsInt();
                // The date test is a prefix match: LocalDate.toString gives yyyy-MM-dd, so any
                // time of that day matches. Statuses other than 6 and 9 are left out of both sum
                // and count.
                if (order.get("c_belong_to_subject").getAsString().equals(shopId)
                        && order.get("c_create_time").getAsString().startsWith(day.toString())
                        && (status == 6 || status == 9)) {
                    sum += order.get("o_real_price").getAsDouble();
                    count[0]++;
                }
            }
        }
        return sum;
    }

    @Test
    public void partnerGetsFourTabsTheFiguresOfItsShopAndNoAccountPrompt() {
        IndexActivity index = home(PARTNER);
        ActivityIndexBinding binding = binding(index);
        assertEquals(View.VISIBLE, binding.tvOrder.getVisibility());
        assertEquals(View.VISIBLE, binding.viewPager.getVisibility());
        assertEquals(View.GONE, binding.viewPager1.getVisibility());
        // The partner gets four pages in viewPager, while viewPager1 stays hidden.
        assertEquals(4, binding.viewPager.getAdapter().getCount());
        assertTrue(binding.tvHome.isSelected());

        FragmentHomeBinding home = homeBinding(index);
        // One-element counters that takings fills with the number of paid orders per day.
        int[] today = new int[1];
        int[] yesterday = new int[1];
        double todayMoney = takings("s2001", LocalDate.now(), today);
        double yesterdayMoney = takings("s2001", LocalDate.now().minusDays(1), yesterday);
        // The figures arrive asynchronously, so the test polls on the order count first and then
        // reads the money fields at once.
        await("today's figures", () -> home.tvDayOrderNum.getText().toString().equals(String.valueOf(today[0])));
        // Locale.ROOT with two decimals makes a sum of 12.5 expected as 12.50, whatever the
        // default locale.
        assertEquals(String.format(Locale.ROOT, "%.2f", todayMoney), home.tvDayMoney.getText().toString());
        assertEquals(String.format(Locale.ROOT, "昨日 %.2f 元", yesterdayMoney), home.tvYesterdayMoney.getText().toString());
        assertEquals("昨日 " + yesterday[0] + " 单", home.tvYesterdayOrderNum.getText().toString());
        assertEquals("一叶小馆", home.tvShopName.getText().toString());
        assertEquals(View.GONE, home.llytExpandUser.getVisibility());
        assertEquals(6, home.recyClickList.getAdapter().getItemCount());

        binding.tvMe.performClick();
        assertTrue(binding.tvMe.isSelected());
        // tvMe selects page 3, the last of the four.
        assertEquals(3, binding.viewPager.getCurrentItem());
        View me = null;
        // Keeps the view of the last MeFragment the fragment manager lists.
        for (Fragment fragment : index.getSupportFragmentManager().getFragments()) {
            me = fragment instanceof MeFragment ? fragment.getView() : me;
        }
        assertEquals("一叶小馆", ((TextView) me.findViewById(com.brameza.yiyebusiness.R.id.tv_shopName)).getText().toString());
        // The phone shows with its middle four digits masked.
        assertEquals("138****0001", ((TextView) me.findViewById(com.brameza.yiyebusiness.R.id.tv_tel)).getText().toString());

        // settle must come before the assertNull checks; without it they could pass only because
        // the account and version answers had not arrived yet.
        settle();
        assertNull("s2001 has a settlement account", accountPrompt());
        assertNull("version 3 is not newer", upgradeDialog());
    }

    @Test
    public void expanderGetsThreeTabsItsFiguresAndIsSentToSetItsSettlementAccount() {
        // Times are built from the current date, so the records fall on today and yesterday
        // whenever the test runs.
        String today = LocalDate.now() + " 09:30:00";
        String yesterday = LocalDate.now().minusDays(1) + " 20:00:00";
        synchronized (stub.server()) {
            JsonArray income = stub.server().data().getAsJsonArray("allianceIncome");
            // s3001 gets 3.5 + 1.25 = 4.75 today and 8.0 yesterday. The s3002 record shows that
            // another shop's income is left out of the sums.
            income.add(alliance("s3001", 3.5, today));
            income.add(alliance("s3001", 1.25, today));
            income.add(alliance("s3001", 8.0, yesterday));
            income.add(alliance("s3002", 9.0, today));
            // One merchant expanded by s3001 today, hence the 1 today and 0 yesterday asserted
            // below.
            JsonObject merchant = new JsonObject();
            merchant.addProperty("_id", "m4901");
            merchant.addProperty("expander", "s3001");
            merchant.addProperty("createTime", today);
            stub.server().data().getAsJsonArray("expandMerchants").add(merchant);
        }
        // Seeding happens before login so that the home's first requests already see the added
        // records.
        IndexActivity index = home(EXPANDER);
        ActivityIndexBinding binding = binding(index);
        assertEquals(View.GONE, binding.tvOrder.getVisibility());
        assertEquals(View.GONE, binding.viewPager.getVisibility());
        assertEquals(View.VISIBLE, binding.viewPager1.getVisibility());
        assertEquals(3, binding.viewPager1.getAdapter().getCount());

        FragmentHomeBinding home = homeBinding(index);
        await("today's figures", () -> home.tvDayUnionMoney.getText().toString().equals("4.75"));
        assertEquals("昨日 8.00 元", home.tvYesterdayUnionMoney.getText().toString());
        assertEquals("1", home.tvUserNum.getText().toString());
        assertEquals("昨日 0 家", home.tvYesterdayUserNum.getText().toString());
        assertEquals(View.VISIBLE, home.llytExpandUser.getVisibility());
        assertEquals(View.GONE, home.llytOrderMoney.getVisibility());
        assertEquals("李拓展", home.tvShopName.getText().toString());
        assertEquals("拓展商", home.tvTag.getText().toString());

        // tvMoney moves viewPager1 to page 1, after which this account, lacking a settlement
        // account, gets the prompt.
        binding.tvMoney.performClick();
        assertEquals(1, binding.viewPager1.getCurrentItem());
        await("the account prompt", () -> accountPrompt() != null);
        Dialog dialog = accountPrompt();
        // Confirming the prompt must open EditAccountActivity for s3001 and close the dialog.
        DialogSureLayoutBinding.bind(content(dialog)).tvSure.performClick();
        Intent edit = awaitStarted(EditAccountActivity.class);
        assertEquals("s3001", edit.getStringExtra("shop_id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void drawerListsTheIdentitiesAndATapShowsTheOtherShop() {
        IndexActivity index = home(PARTNER);
        ActivityIndexBinding binding = binding(index);
        FragmentHomeBinding home = homeBinding(index);
        // The drawer list first holds one identity. s2002 is given s_status 2 under the server's
        // lock before the drawer opens, and opening it must reload the list to two entries.
        await("the identities", () -> binding.recyList.getAdapter().getItemCount() == 1);
        synchronized (stub.server()) {
            stub.liveRecord("shops", "_id", "s2002").addProperty("s_status", 2);
        }
        home.llytTop.performClick();
        // drawn(index) runs first on each poll, so a frame is drawn and the drawer's scroller
        // advances before isDrawerOpen is checked.
        await("the drawer", () -> drawn(index) && binding.drawerMenu.isDrawerOpen(binding.llytLeftMenu));
        await("the identities again", () -> binding.recyList.getAdapter().getItemCount() == 2);

        // Row 1 is the second identity, the shop whose status was just changed.
        View other = row(binding.recyList, 1);
        assertEquals("一叶茶舍", ((TextView) other.findViewById(com.brameza.yiyebusiness.R.id.tv_name)).getText().toString());
        other.performClick();
        await("the other shop", () -> home.tvShopName.getText().toString().equals("一叶茶舍"));
        // The switch must reach the activity's shop bean, not just the name on screen.
        assertEquals("s2002", index.getShopBean().get_id());
        await("the drawer to close", () -> drawn(index) && !binding.drawerMenu.isDrawerVisible(binding.llytLeftMenu));
        // The figures reload for s2002, which has no orders today.
        await("the other shop's figures", () -> home.tvDayOrderNum.getText().toString().equals("0"));
    }

    @Test
    public void switchIdentityGoesBackToTheRoleChoice() {
        IndexActivity index = home(PARTNER);
        ActivityIndexBinding binding = binding(index);
        binding.tvCheckIdentity.performClick();
        assertNotNull(awaitStarted(LoginSelectActivity.class));
    }

    @Test
    public void noticesPageAndOpenAndTheBannerOpensItsPage() {
        IndexActivity index = home(PARTNER);
        FragmentHomeBinding home = homeBinding(index);
        RecyclerView notices = home.recyNoticeList;
        // The first page holds 10 notices. One load-more adds the remaining 2, and a further
        // autoLoadMore returns false once no more remain.
        await("the first notices", () -> notices.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, home.llytNotice.getVisibility());
        home.smartLayout.autoLoadMore();
        await("the second page", () -> notices.getAdapter().getItemCount() == 12);
        await("load more to finish", () -> !home.smartLayout.isLoading());
        assertFalse("no third page", home.smartLayout.autoLoadMore());

        row(notices, 0).performClick();
        Intent notice = awaitStarted(X5WebActivity.class);
        assertEquals("商家课堂第12期", notice.getStringExtra("webview_title"));
        // The notice's url is passed as a relative fragment path, not a full address.
        assertEquals("#/notice?id=n8012", notice.getStringExtra("webview_url"));

        await("the banner", () -> home.banner.getVisibility() == View.VISIBLE && home.banner.getRealCount() == 2);
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, which lets the
        // current page's view holder be found and clicked.
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        // The holder stays null until that page has been laid out, hence the poll.
        await("the banner's page", () -> pages.findViewHolderForAdapterPosition(home.banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(home.banner.getCurrentItem()).itemView.performClick();
        Intent page = awaitStarted(X5WebActivity.class);
        assertEquals("#/activity/may", page.getStringExtra("webview_url"));

        // Opening the banner's Intent checks what X5WebActivity does with it: the title shows the
        // app name, and the relative url is loaded under the site's base address.
        X5WebActivity web = Robolectric.buildActivity(X5WebActivity.class, page).setup().get();
        assertEquals(web.getString(com.brameza.yiyebusiness.R.string.app_name),
                ((TextView) web.findViewById(com.brameza.yiyebusiness.R.id.tv_title)).getText().toString());
        ActivityWebviewBinding webBinding = binding(web);
        assertEquals("https://www.merchant.example/#/activity/may",
                shadowOf((WebView) webBinding.webview.getView()).getLastLoadedUrl());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        IndexActivity index = home(PARTNER);
        RecyclerView menu = homeBinding(index).recyClickList;
        await("the menu", () -> menu.getAdapter().getItemCount() == 6);
        // Targets of the six menu rows in row order. Before each click pause() runs, and
        // afterwards the started screen is built with its Intent so its own startup also runs.
        Class<?>[] screens = {UnionAdminActivity.class, BusinessListActivity.class, DataStatisticsActivity.class,
                CustomerActivity.class, ConsumptionActivity.class, QrCodeListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            pause();
            row(menu, i).performClick();
            Intent intent = awaitStarted(screens[i].asSubclass(android.app.Activity.class));
            // Row 0 is not checked for a shop_id extra; every later screen must receive s2001.
            if (i > 0) {
                assertEquals("s2001", intent.getStringExtra("shop_id"));
            }
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup();
        }
    }

    @Test
    public void expanderMenuHasAllianceIncomeAndItsQrCodesWaitForAnAccount() {
        IndexActivity index = home(EXPANDER);
        RecyclerView menu = homeBinding(index).recyClickList;
        await("the account prompt", () -> accountPrompt() != null);
        // The expander's account prompt shows on its own at start, and it is dismissed before the
        // menu is used.
        accountPrompt().dismiss();
        await("the menu", () -> menu.getAdapter().getItemCount() == 6);
        pause();
        // Row 1 is the expander's alliance-income entry.
        row(menu, 1).performClick();
        Intent income = awaitStarted(UnionIncomeActivity.class);
        assertEquals("s3001", income.getStringExtra("shop_id"));
        Robolectric.buildActivity(UnionIncomeActivity.class, income).setup();

        pause();
        // Row 4 shows the account prompt instead of its screen. The loop drains every started
        // activity and fails if any is QrCodeListActivity; an Intent without a component is mapped
        // to null and passes.
        row(menu, 4).performClick();
        assertNotNull("二维码 asks for a settlement account first", accountPrompt());
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(QrCodeListActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }

        pause();
        row(menu, 5).performClick();
        // Row 5 opens nothing and only shows a toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingMessagesPageByPageClearsTheUnreadDot() {
        // The controller is kept so the home can be paused and later resumed around the message
        // screen.
        ActivityController<IndexActivity> controller = homeController(PARTNER);
        FragmentHomeBinding home = homeBinding(controller.get());
        await("the unread dot", () -> home.ivMsgHint.getVisibility() == View.VISIBLE);
        // s2001 starts with 5 unread messages.
        assertEquals(5, unread("s2001"));

        home.ivMsg.performClick();
        Intent intent = awaitStarted(MessageActivity.class);
        assertEquals("s2001", intent.getStringExtra("shop_id"));
        controller.pause();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        SmartRecyclerviewBinding list = binding(messages);
        // Showing the first page of 10 lowers the server's unread count from 5 to 1. Row 0 still
        // shows view_hint, while row 1 does not.
        await("the first page", () -> list.recyList.getAdapter().getItemCount() == 10);
        assertEquals("本周店铺评分为4.8分。", ((TextView) row(list.recyList, 0).findViewById(com.brameza.yiyebusiness.R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, row(list.recyList, 0).findViewById(com.brameza.yiyebusiness.R.id.view_hint).getVisibility());
        assertEquals(View.GONE, row(list.recyList, 1).findViewById(com.brameza.yiyebusiness.R.id.view_hint).getVisibility());
        assertEquals(1, unread("s2001"));

        list.smartLayout.autoLoadMore();
        // The second page holds the last unread message, and loading it brings the count to 0.
        await("the second page", () -> list.recyList.getAdapter().getItemCount() == 12);
        assertEquals(0, unread("s2001"));
        await("load more to finish", () -> !list.smartLayout.isLoading());
        assertFalse("no third page", list.smartLayout.autoLoadMore());

        // Finishing the messages and resuming the home is what the hidden dot is awaited after.
        messages.finish();
        controller.resume();
        await("the dot to go", () -> home.ivMsgHint.getVisibility() == View.GONE);
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedFromTheServer() throws Exception {
        // Adds a version 4 apk record of size 37 before login. The partner test finds version 3
        // not newer, so 4 is expected to raise the upgrade dialog.
        synchronized (stub.server()) {
            JsonObject apk = new JsonObject();
            apk.addProperty("_id", "a7002");
            apk.addProperty("aType", 1);
            apk.addProperty("apkVersion", 4);
            apk.addProperty("aStatus", 1);
            apk.addProperty("aSize", 37);
            apk.addProperty("aContent", "1. 新增消息中心\n2. 修复已知问题");
            stub.server().data().getAsJsonArray("apk").add(apk);
        }
        IndexActivity index = home(PARTNER);
        await("the upgrade dialog", () -> upgradeDialog() != null);
        UpgradeDialog dialog = upgradeDialog();
        DialogVersionBinding version = DialogVersionBinding.bind(content(dialog));
        assertEquals("1. 新增消息中心\n2. 修复已知问题", version.tvText.getText().toString());

        // Robolectric binds no service by itself: the test hands FileDownloader's bind the binder
        // of its download service, as the system would.
        Application app = RuntimeEnvironment.getApplication();
        Service service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        version.btnUpgrade.performClick();
        // The upgrade button hides as soon as the download begins.
        assertEquals(View.GONE, version.btnUpgrade.getVisibility());
        // The downloaded file is expected in the external cache dir, named after the version:
        // shopAdmin-4.apk.
        File apk = new File(index.getExternalCacheDir(), "shopAdmin-4.apk");
        // The dialog closes when the download ends; the file must then exist with length 37, the
        // aSize of the record.
        await("the download", () -> !dialog.isShowing());
        assertTrue(apk.exists());
        assertEquals(37, apk.length());
    }
}
