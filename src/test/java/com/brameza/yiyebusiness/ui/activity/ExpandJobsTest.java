/*
 * Robolectric tests drive the expansion list screen, its detail screen and the approved-merchant
 * list against the server held by StubServerRule, and read or change that server's JSON data
 * directly. Each test logs in through openExpansion and picks a tab with tab(), which waits for an
 * exact row count. It then clicks rows, dialog buttons or refresh controls and waits for started
 * intents, toasts or changed server records. Records are changed only inside blocks synchronized
 * on the server object. Before a decision the list controller is paused and stopped, and it is
 * restarted afterwards, so the list reloads as it would on return from the detail.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.StubServerRule.awaitStarted;
import static com.brameza.yiyebusiness.StubServerRule.binding;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.latestDialog;
import static com.brameza.yiyebusiness.TestHelpers.pause;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.StubServerRule;
import com.brameza.yiyebusiness.databinding.ActivityBusinessExpandDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityBusinessListBinding;
import com.brameza.yiyebusiness.databinding.DialogMultilineInputBinding;
import com.brameza.yiyebusiness.databinding.DialogPublicBinding;
import com.brameza.yiyebusiness.databinding.ItemApplyResidenceBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The expander's merchant lists (codes 30 and 31), the approved list (31 with status 2)
 * and the review of an application (66, 49), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandJobsTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own rule and
     * its own copy of the server data.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    /** Logs the expander in and opens expansion management with the extras Home's menu passes. */
    private ActivityController<BusinessListActivity> openExpansion() {
        // The login helper returns the intent IndexActivity was started with. Its "shop_bean"
        // extra is the source of the shop id that the list screen needs.
        Intent index = stub.loginWithPassword("13800000002", "123456", IndexActivity.class);
        ServiceRecord shop = (ServiceRecord) index.getSerializableExtra("shop_bean");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class);
        intent.putExtra("shop_id", shop.get_id());
        // setup() takes the activity through create, start and resume, so the list has begun
        // loading when this returns.
        return Robolectric.buildActivity(BusinessListActivity.class, intent).setup();
    }

    /** Tab index of the screen, once its list holds count rows. */
    private static SmartRecyclerviewBinding tab(BusinessListActivity activity, int index, int count) {
        ActivityBusinessListBinding screen = binding(activity);
        // The page is selected first so that the pager builds the fragment's view, which the await
        // below polls for.
        screen.viewPager.setCurrentItem(index);
        Fragment fragment = ((FragmentPagerAdapter) screen.viewPager.getAdapter()).getItem(index);
        await("tab " + index, () -> fragment.getView() != null);
        View recyList = fragment.getView().findViewById(R.id.recy_list);
        // recy_list's parent is the root of the smart_recyclerview layout, so binding that parent
        // reaches both smartLayout and recyList.
        SmartRecyclerviewBinding list = SmartRecyclerviewBinding.bind((View) recyList.getParent());
        // The wait is for an exact count, so a count of 0 waits until the tab is empty, which the
        // rejection test relies on.
        await(count + " rows in tab " + index, () -> list.recyList.getAdapter().getItemCount() == count);
        return list;
    }

    private static ItemApplyResidenceBinding merchantRow(SmartRecyclerviewBinding list, int position) {
        return ItemApplyResidenceBinding.bind(row(list.recyList, position));
    }

    /** The server's live record of merchant id; read and change it synchronized on the server. */
    private JsonObject merchant(String id) {
        // The record is the server's own object, not a copy, so addProperty on it changes what
        // later requests return.
        JsonObject merchant = stub.liveRecord("expandMerchants", "_id", id);
        assertNotNull("no merchant " + id, merchant);
        return merchant;
    }

    /** Opens the detail screen from the row, as the adapter starts it. */
    private static BusinessExpandDetailActivity openDetail(SmartRecyclerviewBinding list, int position, String name) {
        // Under Robolectric the click only records the start intent. The detail activity is then
        // built here from that recorded intent.
        row(list.recyList, position).performClick();
        Intent intent = awaitStarted(BusinessExpandDetailActivity.class);
        BusinessExpandDetailActivity detail = Robolectric.buildActivity(BusinessExpandDetailActivity.class, intent).setup().get();
        ActivityBusinessExpandDetailBinding screen = binding(detail);
        // The shop name appears only after the detail request answers, so matching it shows the
        // screen is loaded.
        await("the application", () -> name.equals(screen.tvShopName.getText().toString()));
        return detail;
    }

    private static void sure(Dialog dialog) {
        // Clicks the confirm button of the shared confirmation dialog.
        DialogPublicBinding.bind(content(dialog)).tvSure.performClick();
    }

    @Test
    public void tabsListTheMerchantsByStatusAndRowsOpenTheirStep() {
        BusinessListActivity activity = openExpansion().get();
        // The pending tab starts with five seeded merchants, newest first.
        SmartRecyclerviewBinding pending = tab(activity, 0, 5);
        ItemApplyResidenceBinding newest = merchantRow(pending, 0);
        assertEquals("青禾餐厅", newest.tvName.getText().toString());
        assertEquals("待审核", newest.tvText.getText().toString());
        assertEquals("100%", newest.tvProgressbar.getText().toString());
        ItemApplyResidenceBinding rejected = merchantRow(pending, 3);
        assertEquals("审核驳回", rejected.tvText.getText().toString());
        assertEquals("门头照片不清晰", rejected.tvDesc.getText().toString());
        // A rejected row keeps its QR code hidden.
        assertEquals(View.GONE, rejected.tvQrcode.getVisibility());

        assertEquals("晨光便利店", merchantRow(tab(activity, 1, 1), 0).tvName.getText().toString());
        ItemApplyResidenceBinding frozen = merchantRow(tab(activity, 2, 1), 0);
        assertEquals("账户禁用", frozen.tvText.getText().toString());
        assertEquals("资质材料不实", frozen.tvDesc.getText().toString());

        // The test returns to tab 0 and waits for its five rows again before clicking, since the
        // tab was left in between.
        pending = tab(activity, 0, 5);
        // Row 2 opens the third input step instead of the detail and passes the merchant id as
        // business_input_id.
        row(pending.recyList, 2).performClick();
        Intent step = awaitStarted(BusinessInputThreeActivity.class);
        assertEquals("m4003", step.getStringExtra("business_input_id"));
        row(pending.recyList, 0).performClick();
        Intent detail = awaitStarted(BusinessExpandDetailActivity.class);
        assertEquals("m4001", detail.getStringExtra("shop_id"));
        // Row 0 reaches the detail with version 2 and shop_click true, while row 4 sends
        // shop_click false.
        assertEquals(2, detail.getIntExtra("business_input_version", 0));
        assertTrue(detail.getBooleanExtra("shop_click", false));
        row(pending.recyList, 4).performClick();
        assertFalse(awaitStarted(BusinessExpandDetailActivity.class).getBooleanExtra("shop_click", true));

        synchronized (stub.server()) {
            // Status 2 moves m4005 out of the pending tab, so the refresh below brings the count
            // from 5 to 4.
            merchant("m4005").addProperty("s_status", 2);
        }
        pending.smartLayout.autoRefresh();
        SmartRecyclerviewBinding refreshed = pending;
        await("the refreshed tab", () -> refreshed.recyList.getAdapter().getItemCount() == 4);
    }

    @Test
    public void expandListPagesTheApprovedMerchants() {
        BusinessListActivity activity = openExpansion().get();
        // The title bar's right button opens the approved list with the shop id taken at login.
        activity.findViewById(R.id.tv_right).performClick();
        Intent intent = awaitStarted(ExpandListActivity.class);
        assertEquals("s3001", intent.getStringExtra("shop_id"));
        ActivityController<ExpandListActivity> list = Robolectric.buildActivity(ExpandListActivity.class, intent).setup();
        SmartRecyclerviewBinding screen = binding(list.get());
        // Pages hold 10 rows. With 11 approved merchants, one load-more adds the single remaining
        // row.
        await("the first page", () -> screen.recyList.getAdapter().getItemCount() == 10);
        assertEquals("明记汤包", ((TextView) row(screen.recyList, 0).findViewById(R.id.tv_title)).getText().toString());
        screen.smartLayout.autoLoadMore();
        await("the second page", () -> screen.recyList.getAdapter().getItemCount() == 11);
        assertEquals("一品粥铺", ((TextView) row(screen.recyList, 10).findViewById(R.id.tv_title)).getText().toString());

        pause();
        row(screen.recyList, 10).performClick();
        assertEquals("m4101", awaitStarted(BusinessExpandDetailActivity.class).getStringExtra("shop_id"));
        // Cycling the list activity, as happens on return from the detail, must reset it to page
        // 1: 10 rows, not 11 or 21.
        list.pause().stop().restart().start().resume();
        await("page 1 again, no row twice", () -> screen.recyList.getAdapter().getItemCount() == 10);
        assertEquals("明记汤包", ((TextView) row(screen.recyList, 0).findViewById(R.id.tv_title)).getText().toString());
        // A second load-more works after the reset, which shows that the page counter went back as
        // well.
        screen.smartLayout.autoLoadMore();
        await("the second page again", () -> screen.recyList.getAdapter().getItemCount() == 11);
    }

    @Test
    public void approvingAnApplicationMovesItToTheApprovedList() {
        // Seven more applications, older than the seed's, give the pending tab a second page.
        synchronized (stub.server()) {
            for (int i = 1; i <= 7; i++) {
                // deepCopy keeps each added record separate from m4003 and from the other copies.
                JsonObject merchant = merchant("m4003").deepCopy();
                merchant.addProperty("_id", "m430" + i);
                merchant.addProperty("s_name", "新申请" + i);
                merchant.addProperty("createTime", "2024-03-0" + i + " 08:00:00");
                merchant.addProperty("updateTime", "2024-03-0" + i + " 10:00:00");
                stub.server().data().getAsJsonArray("expandMerchants").add(merchant);
            }
        }
        ActivityController<BusinessListActivity> controller = openExpansion();
        // The 5 seeds plus 7 copies make 12 pending merchants. The first page shows 10, and
        // load-more brings it to 12.
        SmartRecyclerviewBinding pending = tab(controller.get(), 0, 10);
        pending.smartLayout.autoLoadMore();
        await("the second page", () -> pending.recyList.getAdapter().getItemCount() == 12);
        BusinessExpandDetailActivity activity = openDetail(pending, 0, "青禾餐厅");
        ActivityBusinessExpandDetailBinding detail = binding(activity);
        assertEquals("美食 / 中餐", detail.tvType.getText().toString());
        assertEquals("2020-03-01 至 2040-02-28", detail.tvCompanyTime.getText().toString());
        assertEquals("法人", detail.tvCompanyType.getText().toString());
        assertEquals(View.VISIBLE, detail.llytClick.getVisibility());
        // The list is paused and stopped as if covered by the detail, so the restart below sends
        // it through its reload path.
        controller.pause().stop();

        detail.tvAdopt.performClick();
        sure(latestDialog());
        await("the approval", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful approval the detail screen closes itself.
        assertTrue(activity.isFinishing());
        assertEquals(2, merchant("m4001").get("s_status").getAsInt());
        // The server records approval as status 2 and raises the version from 2 to 3.
        assertEquals(3, merchant("m4001").get("version").getAsInt());

        controller.restart().start().resume();
        // Back from the detail, the tab starts again from page 1 (10 of the 11 left), no row twice.
        SmartRecyclerviewBinding back = tab(controller.get(), 0, 10);
        // With the approved merchant gone, the next newest merchant heads the list.
        assertEquals("晨光便利店", merchantRow(back, 0).tvName.getText().toString());
        controller.get().findViewById(R.id.tv_right).performClick();
        ExpandListActivity list = Robolectric.buildActivity(ExpandListActivity.class, awaitStarted(ExpandListActivity.class)).setup().get();
        SmartRecyclerviewBinding approved = binding(list);
        await("the approved list", () -> approved.recyList.getAdapter().getItemCount() == 10);
        // The newly approved merchant leads the approved list.
        assertEquals("青禾餐厅", ((TextView) row(approved.recyList, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void rejectingNeedsAReasonWhichTheListThenShows() {
        ActivityController<BusinessListActivity> controller = openExpansion();
        // Tab 1 holds the single merchant m4002.
        ActivityBusinessExpandDetailBinding detail = binding(openDetail(tab(controller.get(), 1, 1), 0, "晨光便利店"));
        controller.pause().stop();

        detail.tvReject.performClick();
        // Confirming the rejection opens a second dialog that asks for the reason.
        sure(latestDialog());
        Dialog input = latestDialog();
        DialogMultilineInputBinding reason = DialogMultilineInputBinding.bind(content(input));
        assertEquals("驳回原因", reason.tvTitle.getText().toString());
        // A reason of only spaces is not accepted: the dialog stays open and the status stays 5.
        reason.editText.setText("  ");
        reason.tvSure.performClick();
        // Idling the main looper runs any posted work before the checks, so a quiet failure cannot
        // hide behind pending tasks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input.isShowing());
        assertEquals(5, merchant("m4002").get("s_status").getAsInt());

        reason.editText.setText("营业执照已过期");
        reason.tvSure.performClick();
        await("the rejection", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the rejection as status 3, together with the reason text.
        assertEquals(3, merchant("m4002").get("s_status").getAsInt());
        assertEquals("营业执照已过期", merchant("m4002").get("s_reject_desc").getAsString());

        controller.restart().start().resume();
        // Tab 1 is now empty, and tab 0 shows the rejected merchant first, with its reason.
        tab(controller.get(), 1, 0);
        ItemApplyResidenceBinding rejected = merchantRow(tab(controller.get(), 0, 5), 0);
        assertEquals("晨光便利店", rejected.tvName.getText().toString());
        assertEquals("审核驳回", rejected.tvText.getText().toString());
        assertEquals("营业执照已过期", rejected.tvDesc.getText().toString());
    }

    @Test
    public void aDecisionOnAChangedApplicationIsRefused() {
        BusinessExpandDetailActivity activity = openDetail(tab(openExpansion().get(), 0, 5), 0, "青禾餐厅");
        synchronized (stub.server()) {
            // The detail was opened with version 2. Raising the server's version to 5 makes that
            // copy stale.
            merchant("m4001").addProperty("version", 5);
        }
        ActivityBusinessExpandDetailBinding detail = binding(activity);
        detail.tvAdopt.performClick();
        sure(latestDialog());
        await("the refusal", () -> "资料已更新，请刷新后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused decision leaves the detail open and the server's status unchanged at 9.
        assertFalse(activity.isFinishing());
        assertEquals(9, merchant("m4001").get("s_status").getAsInt());
    }
}
