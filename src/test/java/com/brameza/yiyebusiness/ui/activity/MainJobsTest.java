/*
 * Drives the older home screen and the screens it opens under Robolectric, each started directly
 * with its extras while the StubServerRule answers their requests. Expected figures are either
 * recomputed from the server's own order data through orders, paid and sum, or asserted as fixed
 * values from its seeded records. Pager pages are forced into existence by page, which
 * instantiates the fragment and reflectively binds the first child of its content_layout. Tests
 * that add server records do so inside a block synchronized on the server object, the same lock
 * orders takes while reading, so the server never sees a half-built array.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.pause;
import static com.brameza.yiyebusiness.TestHelpers.pick;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static com.brameza.yiyebusiness.TestHelpers.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ActivityBusinessDataBinding;
import com.brameza.yiyebusiness.databinding.ActivityExpandDataBinding;
import com.brameza.yiyebusiness.databinding.ActivityIncomeBinding;
import com.brameza.yiyebusiness.databinding.ActivityMainBinding;
import com.brameza.yiyebusiness.databinding.ActivityOrderBinding;
import com.brameza.yiyebusiness.databinding.ActivityShopDataBinding;
import com.brameza.yiyebusiness.databinding.FragmentBusinessBinding;
import com.brameza.yiyebusiness.databinding.FragmentConsumptionBinding;
import com.brameza.yiyebusiness.databinding.FragmentCustomerBinding;
import com.brameza.yiyebusiness.databinding.FragmentExpandDataBinding;
import com.brameza.yiyebusiness.databinding.FragmentFlowCustomerBinding;
import com.brameza.yiyebusiness.databinding.FragmentIncomeOverviewBinding;
import com.brameza.yiyebusiness.databinding.FragmentIncomeShopBinding;
import com.brameza.yiyebusiness.databinding.FragmentIncomeUserBinding;
import com.brameza.yiyebusiness.databinding.FragmentShopDataBinding;
import com.brameza.yiyebusiness.databinding.FragmentUnionBinding;
import com.brameza.yiyebusiness.databinding.ItemConsumptionDataBinding;
import com.brameza.yiyebusiness.databinding.ItemCustomerDataBinding;
import com.brameza.yiyebusiness.databinding.ItemExpandDataBinding;
import com.brameza.yiyebusiness.databinding.ItemIncomeShopBinding;
import com.brameza.yiyebusiness.databinding.ItemMainMenuBinding;
import com.brameza.yiyebusiness.databinding.ItemMainTypeBinding;
import com.brameza.yiyebusiness.databinding.ItemOrderBinding;
import com.brameza.yiyebusiness.databinding.ItemUnionDataBinding;
import com.brameza.yiyebusiness.databinding.PopHomeRightLayoutBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The older home MainActivity and the screens only it opens, started directly with the
 * extras their code reads, against the stand-in server (codes 7/35, 8, 19, 20, 22 to 26, 32 to 34
 * and 36).
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StubServerRule and server data, and additions made by one test never reach another.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * The application context is used because no activity exists yet; every screen in this file
     * reads its shop from the "shop_id" extra set here.
     */
    private static Intent intent(Class<?> screen, String shopId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("shop_id", shopId);
    }

    /** Selects the pager's tab and returns its page's binding once the page has its view. */
    @SuppressWarnings("unchecked")
    private static <B> B page(ViewPager pager, int index, Class<B> type) {
        // setCurrentItem alone is not relied on to attach the page; instantiateItem returns the
        // adapter's fragment for that index and finishUpdate completes the adapter's pending
        // update, as the PagerAdapter contract requires after instantiateItem.
        pager.setCurrentItem(index);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        pager.getAdapter().finishUpdate(pager);
        // The fragment's view is created asynchronously to this call, so await polls until getView
        // is non-null before the lookup below dereferences it.
        await("page " + index, () -> fragment.getView() != null);
        try {
            // B is only known through its Class, so the generated binding's static bind(View) is
            // found by reflection and invoked with a null receiver; the page's own layout is the
            // first child, index 0, of content_layout.
            Method bind = type.getMethod("bind", View.class);
            return (B) bind.invoke(null, ((ViewGroup) fragment.getView().findViewById(R.id.content_layout)).getChildAt(0));
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError so the test fails with the cause and
            // page needs no checked exception.
            throw new AssertionError(e);
        }
    }

    /** Waits until the server has been asked for path. */
    private void awaitRequested(String path) {
        // The path must match exactly as the server records it, for example
        // "businessInfo/frontInfo"; await polls because the screen sends its request
        // asynchronously.
        await(path, () -> stub.requested().contains(path));
    }

    /** The shop's orders that pass the test, from the server's state. */
    private List<JsonObject> orders(String shopId, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        // Same lock the tests take while adding records, so the iteration below cannot overlap a
        // write to the orders array.
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                // c_belong_to_subject is the shop id an order belongs to, so an order from another
                // shop is dropped before the predicate runs.
                if (order.get("c_belong_to_subject").getAsString().equals(shopId) && test.test(order)) {
                    list.add(order);
                }
            }
        }
        // The returned objects are the server's own JsonObjects, not copies, so later changes to
        // the server data show through them.
        return list;
    }

    /** Paid at some point: neither unpaid (1) nor cancelled (11). */
    private static boolean paid(JsonObject order) {
        int status = order.get("o_status").getAsInt();
        // For example status 6 counts as paid, while 1 and 11 do not.
        return status != 1 && status != 11;
    }

    /**
     * Formats the total like the screens do: Locale.ROOT keeps a dot as the decimal separator on
     * any default locale, and an empty list gives "0.00"; for example 12.8 plus 6.3 formats as
     * "19.10".
     */
    private static String sum(List<JsonObject> orders, String key) {
        double sum = 0;
        for (JsonObject order : orders) {
            sum += order.get(key).getAsDouble();
        }
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    // ---- 1. MainActivity ---------------------------------------------------------------------

    @Test
    public void mainShowsTheShopAndItsFiguresSwitchesIdentityAndOpensItsScreens() {
        // The rule logs in and finishes at LoginSelectActivity for this account; its role record
        // for 3 is then passed to MainActivity as the "shop_bean" extra.
        stub.loginWithPassword("13800000003", "123456", LoginSelectActivity.class);
        ServiceRecord partner = UserSession.getUser().getRolesBean(3);
        // Two customers of the shop; the expander's customer and money record (its merchant is
        // the seed's m4201).
        synchronized (stub.server()) {
            // Three customer records are cloned from the one for userId "200001": two for s2003,
            // which the partner home counts, and one for s3002, which the expander identity
            // counts; their userIds become "300000", "300001" and "300002".
            String[] subjects = {"s2003", "s2003", "s3002"};
            for (int i = 0; i < subjects.length; i++) {
                JsonObject customer = stub.record("shopCustomers", "userId", "200001");
                customer.addProperty("subject", subjects[i]);
                customer.addProperty("userId", "30000" + i);
                stub.server().data().getAsJsonArray("shopCustomers").add(customer);
            }
            // The expander's money record is cloned from s3001's and moved to s3002 with 45.5 to
            // settle, which the expander view must show as "45.50".
            JsonObject money = stub.record("money", "subject", "s3001");
            money.addProperty("subject", "s3002");
            money.addProperty("to_be_settled", 45.5);
            stub.server().data().getAsJsonArray("money").add(money);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("shop_bean", partner)).setup().get();
        ActivityMainBinding screen = binding(main);
        assertEquals("双叶面馆", text(screen.tvShopName));
        assertEquals("合作商", text(screen.tvTag));
        // The partner view hides the expander card; it becomes visible after the switch further
        // down.
        assertEquals(View.GONE, screen.cardviewExpand.getVisibility());
        // The partner view's menu has 8 entries, the expander view's only 5.
        assertEquals(8, screen.recyList.getAdapter().getItemCount());
        // LocalDate.toString gives yyyy-MM-dd, so the prefix test keeps orders created today; only
        // statuses 6 and 9 are expected in today's figures.
        String today = LocalDate.now().toString();
        List<JsonObject> todays = orders("s2003", order -> order.get("c_create_time").getAsString().startsWith(today)
                && (order.get("o_status").getAsInt() == 6 || order.get("o_status").getAsInt() == 9));
        awaitRequested("businessInfo/frontInfo");
        // The figures arrive after the frontInfo reply, so the money text is polled rather than
        // read once.
        await("today's figures", () -> sum(todays, "o_real_price").equals(text(screen.tvDayMoney)));
        assertEquals(String.valueOf(todays.size()), text(screen.tvOrderNum));
        // "2" is the two s2003 customers added above.
        assertEquals("2", text(screen.tvUserNum));

        // Row 1 of the partner menu is the orders entry.
        ItemMainTypeBinding orderEntry = ItemMainTypeBinding.bind(row(screen.recyList, 1));
        assertEquals("订单", text(orderEntry.tvTitle));
        pause();
        orderEntry.getRoot().performClick();
        // awaitStarted returns the intent the click started; the shop id comes from the identity
        // shown.
        assertEquals("s2003", awaitStarted(OrderActivity.class).getStringExtra("shop_id"));

        pause();
        // The first identity item is kept so the wait below can tell that the list was replaced,
        // not just that it has two items.
        BindingAdapter<?, ?> identities = (BindingAdapter<?, ?>) screen.recyLeftList.getAdapter();
        Object shown = identities.getItem(0);
        // Tapping the top bar reloads the identity list shown on the left.
        screen.llytTop.performClick();
        await("the identities", () -> identities.getItemCount() == 2 && identities.getItem(0) != shown);
        ItemMainMenuBinding expander = ItemMainMenuBinding.bind(row(screen.recyLeftList, 1));
        assertEquals("王双身份", text(expander.tvName));
        assertEquals("拓展商", text(expander.tvTag));
        // Picking the expander identity swaps the header, the menu and the figures request, from
        // frontInfo to individualFrontInfo.
        expander.getRoot().performClick();
        assertEquals("王双身份", text(screen.tvShopName));
        assertEquals("拓展商", text(screen.tvTag));
        assertEquals(5, screen.recyList.getAdapter().getItemCount());
        awaitRequested("businessInfo/individualFrontInfo");
        assertEquals(View.VISIBLE, screen.cardviewExpand.getVisibility());
        // 45.50 is the to_be_settled value of the money record added for s3002.
        await("the expander's figures", () -> "45.50".equals(text(screen.tvWaitMoney)));
        // The user count of 1 is the one s3002 customer added above.
        assertEquals("1 1", text(screen.tvUserNum) + " " + text(screen.tvShopNum));

        pause();
        // In the expander's five-entry menu, row 1 is the income entry rather than orders.
        ItemMainTypeBinding incomeEntry = ItemMainTypeBinding.bind(row(screen.recyList, 1));
        assertEquals("收入", text(incomeEntry.tvTitle));
        incomeEntry.getRoot().performClick();
        // The intent now carries s3002, the subject of the selected identity.
        assertEquals("s3002", awaitStarted(IncomeActivity.class).getStringExtra("shop_id"));

        pause();
        screen.ivMore.performClick();
        // The popup is looked up through the application shadow because it is not an activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        PopHomeRightLayoutBinding.bind(popup.getContentView()).tvScan.performClick();
        // The scan entry only shows this toast and dismisses the popup.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    // ---- 2. ShopDataActivity and ExpandDataActivity ------------------------------------------

    @Test
    public void shopAndExpanderDataShowTodayAndYesterday() {
        stub.loginWithPassword("13800000003", "123456", LoginSelectActivity.class);
        ShopDataActivity shopData = Robolectric.buildActivity(ShopDataActivity.class, intent(ShopDataActivity.class, "s2003")).setup().get();
        ViewPager shopPager = ((ActivityShopDataBinding) binding(shopData)).viewPager;
        // Index matches the tab: tab 0 shows today, tab 1 yesterday.
        String[] days = {LocalDate.now().toString(), LocalDate.now().minusDays(1).toString()};
        for (int tab = 0; tab < 2; tab++) {
            String day = days[tab];
            // Only orders paid at some point and created on that day count, for example a day with
            // orders of status 1 and 6 counts only the status 6 one.
            List<JsonObject> paid = orders("s2003", order -> paid(order) && order.get("c_create_time").getAsString().startsWith(day));
            FragmentShopDataBinding figures = page(shopPager, tab, FragmentShopDataBinding.class);
            // Total price is polled because the page loads asynchronously; real price and count
            // are then asserted directly.
            await(day + "'s orders", () -> sum(paid, "o_total_price").equals(text(figures.tvPrice)));
            assertEquals(sum(paid, "o_real_price"), text(figures.tvRealPrice));
            assertEquals(String.valueOf(paid.size()), text(figures.tvOrderNum));
        }

        // One alliance income record for the expander subject s3002, of type 2, with 5.0 income on
        // 250.0 consumption and dated a second after today's midnight so it lands in today's
        // figures only.
        synchronized (stub.server()) {
            JsonObject income = new JsonObject();
            income.addProperty("subject", "s3002");
            income.addProperty("type", 2);
            income.addProperty("name", "双叶面馆");
            income.addProperty("shop", "双叶面馆");
            income.addProperty("consume", 250.0);
            income.addProperty("income", 5.0);
            income.addProperty("time", LocalDate.now() + " 00:00:01");
            stub.server().data().getAsJsonArray("allianceIncome").add(income);
        }
        ExpandDataActivity expandData = Robolectric.buildActivity(ExpandDataActivity.class, intent(ExpandDataActivity.class, "s3002")).setup().get();
        ViewPager expandPager = ((ActivityExpandDataBinding) binding(expandData)).viewPager;
        FragmentExpandDataBinding live = page(expandPager, 0, FragmentExpandDataBinding.class);
        // 5.00 is the income of the record added above.
        await("today's income", () -> "5.00".equals(text(live.tvAllMoney)));
        assertEquals("5.00", text(live.tvShopMoney));
        assertEquals("1", text(live.tvAllShopNum));
        assertEquals("1", text(live.tvWaitAdoptNum));
        assertEquals("总商家", text(live.tvName));
        assertEquals("双叶面馆", text(ItemExpandDataBinding.bind(row(live.recyList, 0)).tvName));
        // Tapping the user switch changes the list heading and shows no rows, since no user income
        // exists for s3002.
        live.tvUserClick.performClick();
        assertEquals("总客户", text(live.tvName));
        assertEquals(0, live.recyList.getAdapter().getItemCount());

        // Yesterday's page still counts one merchant but shows 0.00, because the only income
        // record is dated today.
        FragmentExpandDataBinding yesterday = page(expandPager, 1, FragmentExpandDataBinding.class);
        await("yesterday's figures", () -> "总商家".equals(text(yesterday.tvName)));
        assertEquals("0.00", text(yesterday.tvAllMoney));
        assertEquals("1", text(yesterday.tvAllShopNum));
    }

    // ---- 3. OrderActivity --------------------------------------------------------------------

    @Test
    public void orderActivityListsTheShopsOrdersByStatusTab() {
        // This login ends at IndexActivity, and the account owns shop s2001.
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent(OrderActivity.class, "s2001")).setup().get();
        ActivityOrderBinding screen = binding(activity);
        // Tab 2 is labelled with the same text that order rows show for status 6.
        assertEquals("待发货", screen.tabLayout.getTabAt(2).getText().toString());
        SmartRecyclerviewBinding all = page(screen.viewPager, 0, SmartRecyclerviewBinding.class);
        // The all-orders tab must hold exactly 10 rows after its first load.
        await("the first page", () -> all.recyList.getAdapter().getItemCount() == 10);
        // Timestamps are zero-padded "yyyy-MM-dd HH:mm:ss" text, so the string maximum is the
        // newest order, and row 0 must show it, meaning the list is newest first.
        String newest = orders("s2001", order -> true).stream().map(order -> order.get("c_create_time").getAsString())
                .max(String::compareTo).get();
        assertEquals(newest, text(ItemOrderBinding.bind(row(all.recyList, 0)).tvTime));

        // Tabs 2 and 3 filter statuses 6 and 10; each row count is compared with the server's
        // count for that status, and the last row must carry the tab's label.
        int[] statuses = {6, 10};
        String[] labels = {"待发货", "退款中"};
        for (int i = 0; i < 2; i++) {
            int status = statuses[i];
            int count = orders("s2001", order -> order.get("o_status").getAsInt() == status).size();
            SmartRecyclerviewBinding tab = page(screen.viewPager, 2 + i, SmartRecyclerviewBinding.class);
            await(labels[i], () -> tab.recyList.getAdapter().getItemCount() == count);
            assertEquals(labels[i], text(ItemOrderBinding.bind(row(tab.recyList, count - 1)).tvState));
        }
    }

    // ---- 4. BusinessDataActivity -------------------------------------------------------------

    @Test
    public void businessDataShowsItsFiveTabsForTheRange() {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        BusinessDataActivity activity = Robolectric.buildActivity(BusinessDataActivity.class,
                intent(BusinessDataActivity.class, "s2001")).setup().get();
        ActivityBusinessDataBinding screen = binding(activity);
        // The default end date is read before any pick, and 23:59:59 makes the range end
        // inclusive.
        String end = text(screen.tvEndTime) + " 23:59:59";
        FragmentBusinessBinding sales = page(screen.viewPager, 0, FragmentBusinessBinding.class);
        // The default start is read once the sales page exists; orders from it onward, with no
        // upper bound, give the expected totals.
        String monthStart = text(screen.tvStartTime) + " 00:00:00";
        List<JsonObject> month = orders("s2001", order -> paid(order)
                && order.get("c_create_time").getAsString().compareTo(monthStart) >= 0);
        await("this month's sales", () -> sum(month, "o_total_price").equals(text(sales.tvPrice)));
        assertEquals(sum(month, "o_real_price"), text(sales.tvRealPrice));

        // pick takes a 1-based month, so this sets the start to 2024-05-01, the same text the
        // filter below compares against.
        pick(screen.tvStartTime, 2024, 5, 1);
        // Both bounds are inclusive string comparisons on the zero-padded timestamp.
        List<JsonObject> since = orders("s2001", order -> paid(order)
                && order.get("c_create_time").getAsString().compareTo("2024-05-01 00:00:00") >= 0
                && order.get("c_create_time").getAsString().compareTo(end) <= 0);
        await("May's sales", () -> sum(since, "o_total_price").equals(text(sales.tvPrice)));
        assertEquals(sum(since, "o_real_price"), text(sales.tvRealPrice));
        assertEquals(String.valueOf(since.size()), text(sales.tvOrderNum));
        // The same 78.00 is shown as consumption gold on tab 4.
        assertEquals("78.00", text(sales.tvConsumincomne));

        FragmentUnionBinding union = page(screen.viewPager, 1, FragmentUnionBinding.class);
        // The alliance total of 7.00 is the merchant share 4.00 plus the user share 3.00.
        await("the alliance income", () -> "7.00".equals(text(union.tvPrice)));
        assertEquals("4.00", text(union.tvShopPrice));
        assertEquals("3.00", text(union.tvUserPrice));
        assertEquals("2", text(union.tvUserNum));
        ItemUnionDataBinding merchant = ItemUnionDataBinding.bind(row(union.recyShopList, 0));
        assertEquals("双叶面馆 4.00", text(merchant.tvTitle) + " " + text(merchant.tvPrice));

        FragmentCustomerBinding customers = page(screen.viewPager, 2, FragmentCustomerBinding.class);
        await("the customers", () -> "5".equals(text(customers.tvNum)));
        assertEquals("5", text(customers.tvNewNum));
        assertEquals("3", text(customers.tvLockNewNum));
        ItemCustomerDataBinding customer = ItemCustomerDataBinding.bind(row(customers.recyList, 0));
        assertEquals("本店新客 本店锁定", text(customer.tvType) + " " + text(customer.tvLock));

        FragmentFlowCustomerBinding flow = page(screen.viewPager, 3, FragmentFlowCustomerBinding.class);
        await("the visitors", () -> "4".equals(text(flow.tvVisit)));
        // Exposure, collections and reviews are joined with spaces so one assertion checks all
        // three.
        assertEquals("2 1 1", text(flow.tvExposure) + " " + text(flow.tvCollection) + " " + text(flow.tvEvaluate));

        FragmentConsumptionBinding gold = page(screen.viewPager, 4, FragmentConsumptionBinding.class);
        await("the consumption gold", () -> "78.00".equals(text(gold.tvInConsumption)));
        assertEquals("10.00 3", text(gold.tvSendConsumption) + " " + text(gold.tvOneNum));
        assertEquals("6.66 1", text(gold.tvInRedenvelopes) + " " + text(gold.tvFourNum));
        ItemConsumptionDataBinding given = ItemConsumptionDataBinding.bind(row(gold.recyList, 0));
        assertEquals("用户ID 100001 40.00 4.00", text(given.tvTitle) + " " + text(given.tvOrderPrice) + " " + text(given.tvPrice));
    }

    @Test
    public void aReversedRangeIsRefusedAndTheFiguresKept() {
        stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        BusinessDataActivity activity = Robolectric.buildActivity(BusinessDataActivity.class,
                intent(BusinessDataActivity.class, "s2001")).setup().get();
        ActivityBusinessDataBinding screen = binding(activity);
        // The alliance page is created before any pick so its figures load for the new range.
        FragmentUnionBinding union = page(screen.viewPager, 1, FragmentUnionBinding.class);
        pick(screen.tvStartTime, 2024, 5, 1);
        // Waiting for 7.00 shows the May range applied before the reversed end date is tried.
        await("the alliance income", () -> "7.00".equals(text(union.tvPrice)));

        // An end date of 2024-04-30 lies before the 2024-05-01 start, so the screen must refuse it
        // with the toast.
        pick(screen.tvEndTime, 2024, 4, 30);
        await("the refusal", () -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        // The label keeps the picked end date, while the figures below stay those of the last
        // accepted range.
        assertEquals("2024-04-30", text(screen.tvEndTime));
        assertEquals("7.00", text(union.tvPrice));
    }

    // ---- 5. IncomeActivity -------------------------------------------------------------------

    @Test
    public void incomeShowsTheExpandersIncomeByMerchantAndUser() {
        // This account's expander subject is s3001.
        stub.loginWithPassword("13800000002", "123456", IndexActivity.class);
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class, intent(IncomeActivity.class, "s3001")).setup().get();
        ActivityIncomeBinding screen = binding(activity);
        FragmentIncomeOverviewBinding overview = page(screen.viewPager, 0, FragmentIncomeOverviewBinding.class);
        // The default range holds no income for s3001, so the total starts at 0.00.
        await("this month's income", () -> "0.00".equals(text(overview.tvAllPrice)));

        pick(screen.tvStartTime, 2024, 5, 1);
        // 26.80 is the merchant income 19.10 plus the user income 7.70, both checked below.
        await("May's income", () -> "26.80".equals(text(overview.tvAllPrice)));
        assertEquals("19.10 19.10 3 8", text(overview.tvShopAllPrice) + " " + text(overview.tvShopPrice) + " "
                + text(overview.tvShopNum) + " " + text(overview.tvShopOrderNum));
        assertEquals("7.70 4 4", text(overview.tvUserAllPrice) + " " + text(overview.tvUserNum) + " " + text(overview.tvUserOrderNum));

        FragmentIncomeShopBinding merchants = page(screen.viewPager, 1, FragmentIncomeShopBinding.class);
        // The merchant tab repeats the 19.10 total, spread over 3 merchants.
        await("the merchants", () -> "19.10".equals(text(merchants.tvAllPrice)));
        assertEquals("3", text(merchants.tvAllNum));
        ItemIncomeShopBinding first = ItemIncomeShopBinding.bind(row(merchants.recyList, 0));
        // The first row is ranked 1 and shows 12.80 earned with nothing waiting.
        assertEquals("1 一品粥铺 12.80 0.00", text(first.tvNo) + " " + text(first.tvName) + " " + text(first.tvPrice) + " " + text(first.tvWaitPrce));

        FragmentIncomeUserBinding users = page(screen.viewPager, 2, FragmentIncomeUserBinding.class);
        // The user tab repeats the 7.70 total, over 4 rows.
        await("the users", () -> "7.70".equals(text(users.tvAllPrice)));
        assertEquals(4, users.recyList.getAdapter().getItemCount());
        ItemIncomeShopBinding user = ItemIncomeShopBinding.bind(row(users.recyList, 0));
        assertEquals("用户c3001 2.40", text(user.tvName) + " " + text(user.tvPrice));
    }
}
