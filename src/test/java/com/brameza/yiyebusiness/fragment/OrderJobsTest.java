/*
 * These tests drive the merchant Orders tab end to end under Robolectric: each one logs in through
 * the StubServerRule, opens IndexActivity, and finds the OrderParentFragment whose pager holds one
 * OrderListFragment per status. Expected lists are never hard-coded. They come from the server's
 * own order records, filtered by a predicate and sorted newest first in serverOrders, so the
 * assertions follow whatever data the server is seeded with. The detail tests open
 * OrderDetailActivity from the intent a row click fires, act on its shipping dialogs, then check
 * both the screen and the server's live record. The paths field gathers every request the stub
 * reports, so count sees all calls made since the test began.
 */
package com.brameza.yiyebusiness.fragment;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.runFor;
import static com.brameza.yiyebusiness.TestHelpers.confirmPicker;
import static com.brameza.yiyebusiness.TestHelpers.text;
import static com.brameza.yiyebusiness.TestHelpers.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.adapter.OrderAdapter;
import com.brameza.yiyebusiness.databinding.ActivityIndexBinding;
import com.brameza.yiyebusiness.databinding.ActivityOrderDetailBinding;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.dialog.OrderScreenDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.ui.activity.OrderDetailActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The partner's Orders tab: status tabs, the screen dialog, the order detail and
 * shipping, through IndexActivity after a real login, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * A fresh rule per test method, so the server's data and its request log start anew for each
     * test.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /**
     * Kept so the detail tests can pause and resume the index screen and hand it the detail's
     * result.
     */
    private ActivityController<IndexActivity> indexController;
    private OrderParentFragment parent;
    /**
     * The intent that opened the detail screen, reused to read the order's id and as the request
     * when returning the result.
     */
    private Intent detailIntent;
    /** The paths the app has asked of the server so far. */
    private final List<String> paths = new ArrayList<>();

    /**
     * Logs the partner in (shop s2001) and opens the Orders tab, which reloads the two status
     * tabs the pager has made; then lets those answers in.
     */
    private void openOrders() {
        Intent next = stub.loginWithPassword("13800000001", "123456", IndexActivity.class);
        indexController = Robolectric.buildActivity(IndexActivity.class, next).setup();
        // Scans every attached fragment; the last OrderParentFragment found is kept, and parent
        // stays null if none is attached.
        for (Fragment fragment : indexController.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderParentFragment) {
                parent = (OrderParentFragment) fragment;
            }
        }
        // Tab 0 must show exactly one page of ten, which needs at least ten orders for this shop
        // on the server; tab 1's view must exist before its adapter can be read.
        await("the first pages of all orders and of those to ship",
                () -> tab(1).getView() != null && adapter(0).getItemCount() == 10 && adapter(1).getItemCount() > 0);
        ((ActivityIndexBinding) StubServerRule.binding(indexController.get())).tvOrder.performClick();
        // Clicking the Orders tab reloads both tabs the pager has already made, so the query path
        // is seen four times: two first loads plus two reloads. runFor then lets the late answers
        // land before the test goes on.
        await("both tabs reloaded", () -> count("order/queryOrderSubject") == 4);
        runFor(300);
    }

    /** How many times the app has asked the server for path. */
    private long count(String path) {
        // Paths are appended here rather than read afresh, so each count covers every request
        // reported since the test began, not just the latest batch.
        paths.addAll(stub.requested());
        // Matches whole paths with equals, so a path carrying any extra suffix would not be
        // counted.
        return paths.stream().filter(path::equals).count();
    }

    private ViewPager pager() {
        return parent.getView().findViewById(R.id.view_pager);
    }

    private OrderListFragment tab(int index) {
        // Goes through the pager's adapter by index; as these tests use them, 0 lists all orders,
        // 1 those to ship, 2 the done ones and 3 refunds.
        return (OrderListFragment) ((FragmentPagerAdapter) pager().getAdapter()).getItem(index);
    }

    private RecyclerView list(int index) {
        return tab(index).getView().findViewById(R.id.recy_list);
    }

    private OrderAdapter adapter(int index) {
        return (OrderAdapter) list(index).getAdapter();
    }

    private SmartRefreshLayout refresh(int index) {
        // Relies on the list's direct parent being the SmartRefreshLayout; the cast fails if the
        // layout wraps it in anything else.
        return (SmartRefreshLayout) list(index).getParent();
    }

    private List<String> ids(int index) {
        // Reads ids in adapter order, so comparing two lists checks order as well as membership.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter(index).getItemCount(); i++) {
            ids.add(adapter(index).getItem(i).get_id());
        }
        return ids;
    }

    /** The server's orders of s2001 that pass the test, newest first. */
    private List<String> serverOrders(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        // Holds the server's lock while walking its JSON, so the walk does not overlap the
        // server's own changes to the same data.
        synchronized (stub.server()) {
            for (JsonElement element : stub.server().data().getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                // Keeps only shop s2001's orders, the shop of the partner that openOrders logs in.
                if (order.get("c_belong_to_subject").getAsString().equals("s2001") && test.test(order)) {
                    found.add(order);
                }
            }
        }
        // Sorts newest first by comparing create times as strings. This gives time order only
        // because the stored form is zero-padded year-month-day then time, as the range test's
        // bounds show. Ties keep server order, since List.sort is stable.
        found.sort((a, b) -> b.get("c_create_time").getAsString().compareTo(a.get("c_create_time").getAsString()));
        List<String> ids = new ArrayList<>();
        for (JsonObject order : found) {
            ids.add(order.get("_id").getAsString());
        }
        return ids;
    }

    private static int status(JsonObject order) {
        // The tests treat 6 as to ship, 9 as done and 10 as refunding.
        return order.get("o_status").getAsInt();
    }

    /** Opens the Orders tab, then the detail of the newest order to ship from its tab. */
    private OrderDetailActivity openNewestToShip() {
        openOrders();
        pager().setCurrentItem(1);
        // The newest to-ship order on the server; get(0) throws if none has status 6.
        String id = serverOrders(order -> status(order) == 6).get(0);
        // Waits until the tab's first row is that very order, not just until rows appear, so
        // clickRow opens the expected order.
        await("the orders to ship", () -> adapter(1).getItemCount() > 0 && ids(1).get(0).equals(id));
        clickRow(1, 0);
        detailIntent = StubServerRule.awaitStarted(OrderDetailActivity.class);
        // The index screen is paused while the detail is in front; the shipping test resumes it
        // after handing over the result.
        indexController.pause();
        // The row passes the whole Order, serialized under order_bean, not just its id.
        assertEquals(id, ((Order) detailIntent.getSerializableExtra("order_bean")).get_id());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        // Exactly one detail fetch is expected, the one the detail screen makes as it starts.
        await("the order detail (21)", () -> count("order/fetchOrderSubject") == 1);
        runFor(300);
        return detail;
    }

    /** The row view at position of the tab's list, once laid out. */
    private View row(int tab, int position) {
        RecyclerView list = list(tab);
        // RecyclerView makes view holders only once it lays out, so a position has no view until
        // then.
        await("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickRow(int tab, int position) {
        row(tab, position).performClick();
    }

    /** The server's record of order id, as it is now. */
    private JsonObject serverOrder(String id) {
        JsonObject order = stub.liveRecord("orders", "_id", id);
        assertNotNull("no order " + id, order);
        return order;
    }

    /** Drags the first wheel (the year) of the date picker last shown down to its first item. */
    private static void dragYearToFirst() {
        // Takes the first WheelView in the latest dialog's view tree; the tests assume that wheel
        // is the year.
        View wheel = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class).get(0);
        long time = SystemClock.uptimeMillis();
        // A drag of nearly 5000 pixels downward over five seconds scrolls far past the top, so the
        // wheel settles on its first item whatever its start.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, 10, 5000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 5000, MotionEvent.ACTION_UP, 10, 5000, 0));
    }

    @Test
    public void statusTabsPageByTenAndLoadMoreUntilTheTotal() {
        openOrders();
        // All of s2001's orders, newest first; the first tab must show their first ten.
        List<String> all = serverOrders(order -> true);
        assertEquals(all.subList(0, 10), ids(0));
        // autoLoadMore returns true only when it starts a load, so each true here means another
        // page was asked for.
        assertTrue(refresh(0).autoLoadMore());
        await("the second page", () -> adapter(0).getItemCount() == 20);
        await("the footer back", () -> refresh(0).getState() == RefreshState.None);
        assertTrue(refresh(0).autoLoadMore());
        await("the last page", () -> adapter(0).getItemCount() == all.size());
        assertEquals(all, ids(0));
        await("the footer back", () -> refresh(0).getState() == RefreshState.None);
        // Once the last page is in, the layout is marked as having no more data and refuses to
        // load more.
        assertFalse(refresh(0).autoLoadMore());

        // A refresh must drop back to one page of ten and re-enable loading more, which the
        // following steps check.
        assertTrue(refresh(0).autoRefresh());
        await("a refresh back to the first page", () -> adapter(0).getItemCount() == 10);
        await("the header back", () -> refresh(0).getState() == RefreshState.None);
        assertTrue(refresh(0).autoLoadMore());
        await("the second page again", () -> adapter(0).getItemCount() == 20);

        pager().setCurrentItem(1);
        List<String> toShip = serverOrders(order -> status(order) == 6);
        // Tab 1 must show exactly the server's status-6 orders, in the same newest-first order.
        await("the orders to ship", () -> ids(1).equals(toShip));
        assertEquals("待发货", text(row(1, 0).findViewById(R.id.tv_state)));
        pager().setCurrentItem(3);
        List<String> refunds = serverOrders(order -> status(order) == 10);
        // Also waits for tab 3's view, since ViewPager makes pages only near the current one, and
        // tab 3 is made only once the pager reaches it.
        await("the refunds", () -> tab(3).getView() != null && ids(3).equals(refunds));
        assertEquals("退款中", text(row(3, 0).findViewById(R.id.tv_state)));
        // Refund rows show the after-sale view that other rows do not.
        assertEquals(View.VISIBLE, row(3, 0).findViewById(R.id.tv_after).getVisibility());
    }

    @Test
    public void theScreenDialogNarrowsTheListsByDateRangeAndKeyword() {
        openOrders();
        parent.getView().findViewById(R.id.tv_screen).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        assertTrue(screen instanceof OrderScreenDialog);
        screen.findViewById(R.id.tvStartTime).performClick();
        // confirmPicker accepts the picker's default, which the next checks show is the first of
        // this month for the start and today for the end.
        confirmPicker();
        screen.findViewById(R.id.tvEndTime).performClick();
        confirmPicker();
        // LocalDate.toString gives year-month-day with zero padding, the same text the dialog
        // shows.
        String begin = LocalDate.now().withDayOfMonth(1).toString();
        assertEquals(begin, text(screen.findViewById(R.id.tvStartTime)));
        assertEquals(LocalDate.now().toString(), text(screen.findViewById(R.id.tvEndTime)));
        ((EditText) screen.findViewById(R.id.editSearch)).setText("13900000005");
        screen.findViewById(R.id.tvSure).performClick();
        assertFalse(screen.isShowing());

        // The end bound covers the whole of today.
        String end = LocalDate.now() + " 23:59:59";
        // Mirrors the filter the server should apply: the buyer's phone must match exactly, and
        // the create time must fall within the inclusive range, compared as strings.
        Predicate<JsonObject> narrowed = order -> order.get("u_phone").getAsString().equals("13900000005")
                && order.get("c_create_time").getAsString().compareTo(begin + " 00:00:00") >= 0
                && order.get("c_create_time").getAsString().compareTo(end) <= 0;
        List<String> all = serverOrders(narrowed);
        await("all orders narrowed", () -> ids(0).equals(all));
        List<String> toShip = serverOrders(narrowed.and(order -> status(order) == 6));
        await("the orders to ship narrowed", () -> ids(1).equals(toShip));
        // Guards that the filter removes something; otherwise matching lists would prove nothing.
        assertTrue(all.size() < serverOrders(order -> true).size());
    }

    @Test
    public void halfARangeIsRefusedAndAReversedRangeIsSentAsItIs() {
        openOrders();
        parent.getView().findViewById(R.id.tv_screen).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tvStartTime).performClick();
        confirmPicker();
        screen.findViewById(R.id.tvSure).performClick();
        // With only a start time set, the dialog refuses with a toast and stays open.
        assertEquals("结束时间不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isShowing());
        // Still the four queries from openOrders, so the refused range sent no request.
        assertEquals(4, count("order/queryOrderSubject"));

        screen.findViewById(R.id.tvEndTime).performClick();
        // Picks the first year on the end wheel, which puts the end before a start in this month.
        dragYearToFirst();
        confirmPicker();
        assertTrue(text(screen.findViewById(R.id.tvEndTime)).startsWith("1999-"));
        screen.findViewById(R.id.tvSure).performClick();
        assertFalse(screen.isShowing());
        // The reversed range is sent unchanged, and the server returns no orders for it.
        await("no order between a later start and an earlier end", () -> adapter(0).getItemCount() == 0);
    }

    @Test
    public void aRowOpensItsDetail() {
        OrderDetailActivity detail = openNewestToShip();
        ActivityOrderDetailBinding binding = StubServerRule.binding(detail);
        JsonObject order = serverOrder(((Order) detailIntent.getSerializableExtra("order_bean")).get_id());
        // Each of the four detail lists has one row per entry in the matching array of the
        // server's record.
        assertEquals(order.getAsJsonArray("biz_order_items").size(), binding.recyGoodsList.getAdapter().getItemCount());
        assertEquals(order.getAsJsonArray("payInfo").size(), binding.recyPriceList.getAdapter().getItemCount());
        assertEquals(order.getAsJsonArray("costInfo").size(), binding.recyDetailList.getAdapter().getItemCount());
        assertEquals(order.getAsJsonArray("orderInfo").size(), binding.recyInfoList.getAdapter().getItemCount());
        // Prices are formatted with two decimals after a yuan sign, so 12.5 on the server must
        // show as ¥12.50.
        assertEquals(String.format("¥%.2f", order.get("o_total_price").getAsDouble()), binding.tvAllPrice.getText().toString());
        assertEquals(String.format("¥%.2f", order.get("o_real_price").getAsDouble()), binding.tvRealPrice.getText().toString());
        assertEquals(order.get("o_addr").getAsString(), binding.tvAddress.getText().toString());
        assertEquals("待发货", binding.tvOnLineState.getText().toString());
        assertEquals(View.VISIBLE, binding.llytBottom.getVisibility());
        JsonObject deduction = order.getAsJsonArray("payInfo").get(0).getAsJsonObject();
        View deductionRow = binding.recyPriceList.getLayoutManager().findViewByPosition(0);
        assertEquals(deduction.get("typeName").getAsString(), text(deductionRow.findViewById(R.id.tv_name)));
        // A deduction row puts a minus and the yuan sign before the server's raw value string.
        assertEquals("-¥" + deduction.get("typeValue").getAsString(), text(deductionRow.findViewById(R.id.tv_value)));
        View goodsRow = binding.recyGoodsList.getLayoutManager().findViewByPosition(0);
        assertEquals(order.getAsJsonArray("biz_order_items").get(0).getAsJsonObject().get("o_i_ware_name").getAsString(),
                text(goodsRow.findViewById(R.id.tv_name)));
        View numberRow = binding.recyInfoList.getLayoutManager().findViewByPosition(0);
        assertEquals(order.get("o_no").getAsString(), text(numberRow.findViewById(R.id.tv_value)));
        // The first info row holds the order number, with a copy button shown.
        assertEquals(View.VISIBLE, numberRow.findViewById(R.id.tv_copy).getVisibility());
    }

    @Test
    public void shippingWithATrackingNumberMovesTheOrderToDone() {
        OrderDetailActivity detail = openNewestToShip();
        ActivityOrderDetailBinding binding = StubServerRule.binding(detail);
        String id = ((Order) detailIntent.getSerializableExtra("order_bean")).get_id();
        // Shipping with a tracking number first asks for the number in an InputDialog, then asks
        // for confirmation in a PublicDialog.
        binding.tvLogistics.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputDialog);
        ((EditText) input.findViewById(R.id.editText)).setText("SF1234567890");
        input.findViewById(R.id.tvSure).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof PublicDialog);
        confirm.findViewById(R.id.tvSure).performClick();
        await("the order shipped", () -> "已完成".equals(binding.tvOnLineState.getText().toString()));
        assertEquals("已发货", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.llytBottom.getVisibility());
        // The server moved the order to status 9 and stored the number as o_package_no.
        assertEquals(9, status(serverOrder(id)));
        assertEquals("SF1234567890", serverOrder(id).get("o_package_no").getAsString());
        // The detail sets RESULT_OK, which the index screen uses to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // Hands the detail's result to the index screen, whose reload drops the order from the
        // to-ship tab.
        shadowOf(indexController.get()).receiveResult(detailIntent, Activity.RESULT_OK, null);
        await("the order gone from the orders to ship", () -> !ids(1).contains(id));
        indexController.resume();
        pager().setCurrentItem(2);
        // The shipped order now leads the done tab.
        await("the order first among the done", () -> adapter(2).getItemCount() > 0 && ids(2).get(0).equals(id));
    }

    @Test
    public void anEmptyTrackingNumberIsRefused() {
        OrderDetailActivity detail = openNewestToShip();
        String id = ((Order) detailIntent.getSerializableExtra("order_bean")).get_id();
        ((ActivityOrderDetailBinding) StubServerRule.binding(detail)).tvLogistics.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.editText)).setText("   ");
        input.findViewById(R.id.tvSure).performClick();
        assertTrue(input.isShowing());
        assertSame(input, ShadowDialog.getLatestDialog());
        assertEquals(6, status(serverOrder(id)));
    }

    @Test
    public void selfDeliveryShipsWithoutATrackingNumber() {
        OrderDetailActivity detail = openNewestToShip();
        ActivityOrderDetailBinding binding = StubServerRule.binding(detail);
        String id = ((Order) detailIntent.getSerializableExtra("order_bean")).get_id();
        // Self-delivery skips the tracking number and goes straight to a confirm dialog.
        binding.tvDelivery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        await("the order delivered", () -> "已完成".equals(binding.tvOnLineState.getText().toString()));
        JsonObject order = serverOrder(id);
        assertEquals(9, status(order));
        // No package number is stored, and the order's info gains a self-delivery entry.
        assertFalse(order.has("o_package_no"));
        assertTrue(order.getAsJsonArray("orderInfo").toString().contains("自行配送"));
    }

    @Test
    public void shippingAnOrderShippedMeanwhileShowsTheRefusal() {
        OrderDetailActivity detail = openNewestToShip();
        ActivityOrderDetailBinding binding = StubServerRule.binding(detail);
        String id = ((Order) detailIntent.getSerializableExtra("order_bean")).get_id();
        // Changes the record under the server's lock before the app asks, so the ship request
        // meets an order that is already done.
        synchronized (stub.server()) {
            serverOrder(id).addProperty("o_status", 9);
        }
        binding.tvDelivery.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // The server's refusal is shown as a toast; the screen keeps its to-ship state and leaves
        // the result as cancelled.
        await("the refusal", () -> "订单状态已变更，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待发货", binding.tvOnLineState.getText().toString());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
