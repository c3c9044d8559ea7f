/*
 * Checks the statistics, customer and consumption-gold screens by building them directly with
 * Robolectric from the shop that login returns, then reading their bound views once awaited data
 * arrives. login and intent supply the shop_id extra each screen needs. page and detail read one
 * pager page and one of its rows, while amount and horizontalRow read one figure from a card's
 * horizontal list. Expected turnover is recomputed from the server's own orders under its lock, so
 * the test follows whatever data the server holds.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.pick;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.databinding.ActivityConsumptionBinding;
import com.brameza.yiyebusiness.databinding.ActivityConsumptionDetailedBinding;
import com.brameza.yiyebusiness.databinding.ActivityCustomerBinding;
import com.brameza.yiyebusiness.databinding.ActivityDataStatisticsBinding;
import com.brameza.yiyebusiness.databinding.FragmentDataChildBinding;
import com.brameza.yiyebusiness.databinding.ItemConsumptionBinding;
import com.brameza.yiyebusiness.databinding.ItemConsumptionChildBinding;
import com.brameza.yiyebusiness.databinding.ItemConsumptionDetailedBinding;
import com.brameza.yiyebusiness.databinding.ItemCustomerChildBinding;
import com.brameza.yiyebusiness.databinding.ItemDataStatisticsBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * Data statistics (code 50), customers (27) and consumption gold (51, 52), against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Logs in and returns the shop Home shows, whose extras Home's menu passes on. */
    private ServiceRecord login(String phone) {
        Intent index = stub.loginWithPassword(phone, "123456", IndexActivity.class);
        // The IndexActivity intent from loginWithPassword carries the logged-in shop as the
        // shop_bean extra; its id and expand flag feed the screens built below.
        return (ServiceRecord) index.getSerializableExtra("shop_bean");
    }

    private static Intent intent(Class<?> screen, ServiceRecord shop) {
        // Only shop_id is set here; callers add the extras specific to each screen.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("shop_id", shop.get_id());
    }

    /** Page index of the statistics pager, once it shows its figure's title. */
    private static FragmentDataChildBinding page(DataStatisticsActivity activity, int index, String title) {
        ActivityDataStatisticsBinding screen = binding(activity);
        // The fragment at index is taken from the pager's adapter, and its view is awaited since
        // it may not exist yet.
        Fragment fragment = ((FragmentPagerAdapter) screen.viewPager.getAdapter()).getItem(index);
        await("page " + index, () -> fragment.getView() != null);
        FragmentDataChildBinding page = FragmentDataChildBinding.bind(
                ((ViewGroup) fragment.getView().findViewById(R.id.content_layout)).getChildAt(0));
        // The title is awaited too, so the page has been bound with its figure before callers read
        // it.
        await(title, () -> title.equals(page.tvTitle.getText().toString()));
        return page;
    }

    private static String detail(FragmentDataChildBinding page, int position) {
        ItemDataStatisticsBinding row = ItemDataStatisticsBinding.bind(row(page.recyList, position));
        // Joins title, a space, then number and unit with no space: title 锁定客户, number 3 and unit
        // 人 give 锁定客户 3人.
        return row.tvTitle.getText() + " " + row.tvNumber.getText() + row.tvCompany.getText();
    }

    /** The partner's paid orders created from start to end, as the turnover sums them. */
    private String turnover(String start, String end) {
        double sum = 0;
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                String time = order.get("c_create_time").getAsString();
                int status = order.get("o_status").getAsInt();
                // Counts only orders of shop s2001 whose status is neither 1 nor 11 and whose
                // creation time lies within the range. The string comparison orders by time only
                // as long as both sides use the same fixed-width date-time form, as the start and
                // end built by the caller do.
                if (order.get("c_belong_to_subject").getAsString().equals("s2001") && status != 1 && status != 11
                        && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                    sum += order.get("o_real_price").getAsDouble();
                }
            }
        }
        // Locale.ROOT keeps a dot as the decimal point, and two places match the screen: sums of
        // 12.5 and 3 give 15.50.
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    @Test
    public void partnerStatisticsShowEachTypesFigureForItsRange() {
        ServiceRecord shop = login("13800000001");
        DataStatisticsActivity activity = Robolectric.buildActivity(DataStatisticsActivity.class,
                intent(DataStatisticsActivity.class, shop).putExtra("shop_is_expand", shop.isExpand())).setup().get();
        ActivityDataStatisticsBinding pager = binding(activity);
        // The partner's pager starts on its first page, so only the right arrow shows.
        assertEquals(View.GONE, pager.ivLeft.getVisibility());
        assertEquals(View.VISIBLE, pager.ivRight.getVisibility());

        FragmentDataChildBinding sales = page(activity, 0, "营业额");
        // Widens the dates shown on the page to whole days, from midnight of the start date to the
        // last second of the end date.
        String start = sales.tvStartTime.getText() + " 00:00:00";
        String end = sales.tvEndTime.getText() + " 23:59:59";
        assertEquals(turnover(start, end), sales.tvNumber.getText().toString());

        FragmentDataChildBinding customers = page(activity, 1, "累计客户");
        assertEquals("12", customers.tvNumber.getText().toString());
        assertEquals("锁定客户 3人", detail(customers, 0));
        // The cumulative-customer page has no date range, so its time row is INVISIBLE, which
        // keeps its space, and the agreement row is shown.
        assertEquals(View.INVISIBLE, customers.llytTime.getVisibility());
        assertEquals(View.VISIBLE, customers.llytAgreement.getVisibility());

        FragmentDataChildBinding gold = page(activity, 2, "消费金收益");
        // pick takes a 1-based month: 2024, 5, 1 is the first of May, which the consumption test
        // later sees as 2024-05-01.
        pick(gold.tvStartTime, 2024, 5, 1);
        await("May's consumption gold", () -> "84.66".equals(gold.tvNumber.getText().toString()));
        assertEquals("收到消费金 78.00元", detail(gold, 0));
        assertEquals("发放消费金 10.00元", detail(gold, 1));
    }

    @Test
    public void expanderStatisticsShowTheMerchantsBroughtIn() {
        ServiceRecord shop = login("13800000002");
        DataStatisticsActivity activity = Robolectric.buildActivity(DataStatisticsActivity.class,
                intent(DataStatisticsActivity.class, shop).putExtra("shop_is_expand", shop.isExpand())).setup().get();
        // An expander's pager shows no right arrow, and its first page is 拓展商家 instead of
        // turnover.
        assertEquals(View.GONE, ((ActivityDataStatisticsBinding) binding(activity)).ivRight.getVisibility());
        FragmentDataChildBinding merchants = page(activity, 0, "拓展商家");
        assertEquals("11", merchants.tvNumber.getText().toString());
        assertEquals("审核中 5家", detail(merchants, 0));
        assertEquals("拓展用户 2人", detail(merchants, 2));
    }

    @Test
    public void customersArePagedAndSearchedByUser() {
        ServiceRecord shop = login("13800000001");
        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class,
                intent(CustomerActivity.class, shop).putExtra("shop_type", shop.isExpand() ? 2 : 1)).setup().get();
        ActivityCustomerBinding screen = binding(activity);
        // The first load shows 10 rows and load-more brings the total to 12, so the second page
        // carries 2.
        await("the first page", () -> screen.include.recyList.getAdapter().getItemCount() == 10);
        ItemCustomerChildBinding first = ItemCustomerChildBinding.bind(row(screen.include.recyList, 0));
        assertEquals("用户ID 100001", first.tvId.getText().toString());
        assertEquals("2", first.tvConsumptionNumber.getText().toString());
        assertEquals("2", first.tvGiveNumber.getText().toString());
        assertEquals("2024-05-01 12:00:00", first.tvTime.getText().toString());
        screen.include.smartLayout.autoLoadMore();
        await("the second page", () -> screen.include.recyList.getAdapter().getItemCount() == 12);
        // The footer must be back at RefreshState.None before the search, so the search does not
        // start while the load-more is still closing.
        await("the footer to close", () -> screen.include.smartLayout.getState() == RefreshState.None);

        screen.editSearch.setText("10001");
        // The search runs on the keyboard's search action, fired here through onEditorAction.
        screen.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> screen.include.recyList.getAdapter().getItemCount() == 3);
        assertEquals("用户ID 100010", ItemCustomerChildBinding.bind(row(screen.include.recyList, 0)).tvId.getText().toString());
    }

    @Test
    public void consumptionCardsForThePickedRangeOpenTheirRecords() {
        ServiceRecord shop = login("13800000001");
        ConsumptionActivity activity = Robolectric.buildActivity(ConsumptionActivity.class,
                intent(ConsumptionActivity.class, shop)).setup().get();
        ActivityConsumptionBinding screen = binding(activity);
        await("the cards", () -> screen.include.recyList.getAdapter().getItemCount() == 3);
        pick(screen.tvStartTime, 2024, 5, 1);
        // The first card holds three amounts, read at indexes 0 to 2; the second and third cards
        // are read at their first amount.
        await("May's cards", () -> "78.00".equals(amount(screen, 0, 0)));
        assertEquals("10.00", amount(screen, 0, 1));
        assertEquals("68.00", amount(screen, 0, 2));
        assertEquals("10.00", amount(screen, 1, 0));
        assertEquals("6.66", amount(screen, 2, 0));

        row(screen.include.recyList, 0).performClick();
        Intent intent = awaitStarted(ConsumptionDetailedActivity.class);
        // The tapped card passes the picked start date at the start of the day.
        assertEquals("2024-05-01 00:00:00", intent.getStringExtra("consumption_start_time"));
        ConsumptionDetailedActivity detailed = Robolectric.buildActivity(ConsumptionDetailedActivity.class, intent).setup().get();
        ActivityConsumptionDetailedBinding records = binding(detailed);
        // Twelve income records exist, but the first page shows 10 until load-more brings the
        // other 2.
        await("the income", () -> "共计12笔".equals(records.tvNumber.getText().toString()));
        assertEquals(10, records.recyList.getAdapter().getItemCount());
        ItemConsumptionDetailedBinding newest = ItemConsumptionDetailedBinding.bind(row(records.recyList, 0));
        assertEquals("用户ID 100012", newest.tvUserId.getText().toString());
        assertEquals("¥12.00", newest.tvConsumptionMoney.getText().toString());
        assertEquals("收到消费金", newest.tvConsumption.getText().toString());
        records.smartLayout.autoLoadMore();
        await("the second page", () -> records.recyList.getAdapter().getItemCount() == 12);
        await("the footer to close", () -> records.smartLayout.getState() == RefreshState.None);

        // tvOut switches the list to the expense side, which has 3 records on one page.
        records.tvOut.performClick();
        await("the expense", () -> "共计3笔".equals(records.tvNumber.getText().toString()));
        assertEquals(3, records.recyList.getAdapter().getItemCount());
        assertEquals("发放消费金", ItemConsumptionDetailedBinding.bind(row(records.recyList, 0)).tvConsumption.getText().toString());
    }

    @Test
    public void aReversedRangeIsRefusedAndTheCardsKept() {
        ServiceRecord shop = login("13800000001");
        ConsumptionActivity activity = Robolectric.buildActivity(ConsumptionActivity.class,
                intent(ConsumptionActivity.class, shop)).setup().get();
        ActivityConsumptionBinding screen = binding(activity);
        await("the cards", () -> screen.include.recyList.getAdapter().getItemCount() == 3);
        pick(screen.tvStartTime, 2024, 5, 1);
        await("May's cards", () -> "78.00".equals(amount(screen, 0, 0)));

        // An end date before the start date is refused with a toast; the end text still shows the
        // picked date, but the cards keep May's figures.
        pick(screen.tvEndTime, 2024, 4, 30);
        await("the refusal", () -> "开始时间不能晚于结束时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2024-04-30", screen.tvEndTime.getText().toString());
        assertEquals("78.00", amount(screen, 0, 0));
    }

    /** The amount-th amount shown on the card-th card. */
    private static String amount(ActivityConsumptionBinding screen, int card, int amount) {
        ItemConsumptionBinding row = ItemConsumptionBinding.bind(row(screen.include.recyList, card));
        // Returns an empty string when the card has no amount at that index, so an await can keep
        // polling while a card is still loading instead of failing.
        View child = row.recyList.getAdapter().getItemCount() > amount ? horizontalRow(row, amount) : null;
        return child == null ? "" : ItemConsumptionChildBinding.bind(child).tvValue.getText().toString();
    }

    /** The amount at position of a card's horizontal list, scrolled to as a user swipes to it. */
    private static View horizontalRow(ItemConsumptionBinding row, int position) {
        // A horizontal RecyclerView inside a row lays out only the views that fit, so it is
        // scrolled to position and then measured and laid out at a fixed 1080 by 1000 pixels,
        // after which the holder for position can be found.
        row.recyList.scrollToPosition(position);
        row.recyList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        row.recyList.layout(0, 0, 1080, 1000);
        return row.recyList.findViewHolderForAdapterPosition(position).itemView;
    }
}
