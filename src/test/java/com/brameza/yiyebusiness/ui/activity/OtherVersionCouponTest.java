/*
 * Exercises the coupon list, detail, editor, income and coupon-order screens against shop s2001's
 * seeded data. Lists are checked through their adapters' item counts, and `onLoadMore` is called
 * directly to fetch the next page without a gesture. Row actions are driven by creating one view
 * holder by hand and binding it to a position. The test then waits for the server record to change
 * and the loading dialog to close, and checks that the list reloaded. The editor test relies on
 * the form validating one field at a time in a fixed order, with one toast per gap.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.fragmentBinding;
import static com.brameza.yiyebusiness.TestHelpers.latestDialog;
import static com.brameza.yiyebusiness.TestHelpers.row;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.databinding.ActivityCouponDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityCouponOrderDetailBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditCouponBinding;
import com.brameza.yiyebusiness.databinding.ActivityFinanceBusinessBinding;
import com.brameza.yiyebusiness.databinding.ActivityOrderBinding;
import com.brameza.yiyebusiness.databinding.DialogSpaceBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.databinding.ItemCouponOrderBinding;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.view.adapter.CouponAdapter;
import com.brameza.yiyebusiness.view.adapter.CouponOrderAdapter;
import com.brameza.yiyebusiness.view.adapter.IncomeAdapter;
import com.brameza.yiyebusiness.adapter.AfterSaleImageAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupon screens started as CouponActivity starts them, or with the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionCouponTest extends OtherVersionServerTest {

    @Test
    public void couponListPagesAndTakesCouponsOffTheShelfOrDeletesThem() {
        CouponActivity activity = start(CouponActivity.class, intent(CouponActivity.class).putExtra("shop_id", "s2001"));
        SmartRecyclerviewBinding binding = SmartRecyclerviewBinding.bind(content(activity));
        CouponAdapter adapter = (CouponAdapter) binding.recyList.getAdapter();
        // A page holds 20 coupons, so the shop's 21 fill one page and leave one item for the
        // second.
        await("the first page", () -> adapter.getItemCount() == 20);
        activity.onLoadMore(binding.smartLayout);
        await("the second page", () -> adapter.getItemCount() == 21);

        // One holder is reused for several rows; binding it to a position points its buttons at
        // that row's coupon.
        var row = adapter.onCreateViewHolder(binding.recyList, 0);
        adapter.onBindViewHolder(row, 0);
        // Takes the coupon at position 0 off the shelf; the server records this by moving its
        // `w_audit` to 4.
        row.binding.tvOffShelf.performClick();
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
        await("off the shelf", () -> stub.record("coupons", "wareId", "w8001").get("w_audit").getAsInt() == 4);
        waitForLoading();
        // The screen reloads the list from page 1 itself, without a pull.
        await("the first page again", () -> adapter.getItemCount() == 20);

        // Rebinding the same holder to position 1 aims its buttons at the second coupon, w8002.
        adapter.onBindViewHolder(row, 1);
        row.binding.tvDelect.performClick();
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
        // Deleting only moves the record's `w_audit` to 5; the record stays in the server's data.
        await("deleted", () -> stub.record("coupons", "wareId", "w8002").get("w_audit").getAsInt() == 5);
        waitForLoading();
        // After the reload the first page comes back full again, and w8002 no longer sits at
        // position 1.
        await("the list without it", () -> adapter.getItemCount() == 20 && !"w8002".equals(adapter.getItem(1).getWareId()));

        adapter.onBindViewHolder(row, 0);
        // Position 0 is bound again, so the body click opens the detail of w8001.
        row.binding.llytContent.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("w8001", detail.getStringExtra("coupon_id"));
    }

    @Test
    public void couponDetailShowsTheCoupon() {
        CouponDetailActivity activity = start(CouponDetailActivity.class,
                intent(CouponDetailActivity.class).putExtra("coupon_id", "w8002"));
        ActivityCouponDetailBinding binding = ActivityCouponDetailBinding.bind(content(activity));
        await("the coupon", () -> "红烧排骨饭优惠劵".equals(binding.editName.getText().toString()));
        assertEquals("免费券", binding.tvCouponType.getText().toString());
        assertEquals("101", binding.editStock.getText().toString());
        assertEquals("2024-05-01 至 2024-12-31", binding.tvStartTime.getText().toString());
        // The expected cost is computed as the screen computes it: price 21 times 0.06, formatted
        // with two decimals, giving "1.26".
        assertEquals(String.format("%.2f", 21 * 0.06), binding.tvCost.getText().toString());
    }

    @Test
    public void newCouponChecksItsFormAndSubmitsWithPictures() throws Exception {
        EditCouponActivity activity = start(EditCouponActivity.class, intent(EditCouponActivity.class).putExtra("shop_id", "s2001"));
        ActivityEditCouponBinding binding = ActivityEditCouponBinding.bind(content(activity));
        // The fee rate comes from the server, so the form is only used once its fee label shows
        // 6%.
        await("the service fee", () -> binding.tvPriceCode.getText().toString().contains("6%"));

        // Each submit stops at the first missing field; the toasts below trace that order.
        binding.tvBtn.performClick();
        assertEquals("请选择优惠劵类型", ShadowToast.getTextOfLatestToast());
        binding.tvCouponType.performClick();
        // Accepting the type dialog's default picks its first entry.
        DialogSpaceBinding.bind(content(latestDialog())).tvSure.performClick();
        assertEquals("抵扣劵", binding.tvCouponType.getText().toString());
        binding.editName.setText("开业抵扣劵");
        binding.tvBtn.performClick();
        assertEquals("请选择发行张数类型", ShadowToast.getTextOfLatestToast());
        // Choosing limited stock makes the count required; switching to unlimited at the next step
        // clears that requirement.
        binding.tvStock.performClick();
        binding.tvBtn.performClick();
        assertEquals("请输入发行张数", ShadowToast.getTextOfLatestToast());
        binding.tvStockUnlimited.performClick();
        binding.tvBtn.performClick();
        assertEquals("请选择有效期类型", ShadowToast.getTextOfLatestToast());
        // Choosing a time range requires a start time; the unlimited option removes that need.
        binding.tvTime.performClick();
        binding.tvBtn.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        binding.tvTimeUnlimited.performClick();
        // A lone "." is taken as zero, so the cost shows "0.00" instead of failing.
        binding.editPrice.setText(".");
        assertEquals("0.00", binding.tvCost.getText().toString());
        // A price of 20 at 6% gives 1.20.
        binding.editPrice.setText("20");
        assertEquals("1.20", binding.tvCost.getText().toString());

        // The picture list starts with only its add cell at position 0; one chosen picture brings
        // the count to 2.
        AfterSaleImageAdapter pictures = (AfterSaleImageAdapter) binding.recyList1.getAdapter();
        var slot = pictures.onCreateViewHolder(binding.recyList1, 0);
        pictures.onBindViewHolder(slot, 0);
        slot.binding.rlytAdd.performClick();
        // A real three-byte temp file gives the upload an actual file to read.
        File image = File.createTempFile("coupon", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(image.getPath());
        media.setMimeType("image/jpeg");
        // Delivers the selection through the selector's static result listener, as the picture
        // picker would.
        PictureSelectionConfig.listener.onResult(List.of(media));
        assertEquals(2, pictures.getItemCount());

        binding.tvBtn.performClick();
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
        // There is no await here: by the time the confirm click returns, the screen is already
        // finishing with `RESULT_OK`.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject coupon = stub.record("coupons", "w_name", "开业抵扣劵");
        assertNotNull(coupon);
        // Unlimited stock reaches the server as an `issue_number` of -2.
        assertEquals(-2, coupon.get("issue_number").getAsInt());
        assertEquals(1, coupon.getAsJsonArray("w_max_pics").size());
        // The stored picture is a server path under "upload/", not the local file path.
        assertTrue(coupon.getAsJsonArray("w_max_pics").get(0).getAsString().startsWith("upload/"));
    }

    @Test
    public void couponIncomeListsTheRangeAPageAtATime() {
        CouponIncomeActivity activity = start(CouponIncomeActivity.class, intent(CouponIncomeActivity.class)
                .putExtra("shop_id", "s2001")
                .putExtra("finance_start_time", "2024-05-01")
                .putExtra("finance_end_time", "2024-05-31"));
        ActivityFinanceBusinessBinding binding = ActivityFinanceBusinessBinding.bind(content(activity));
        IncomeAdapter adapter = (IncomeAdapter) binding.recyList.getAdapter();
        await("the first page", () -> adapter.getItemCount() == 20);
        activity.onLoadMore(binding.smartLayout);
        // The range holds 23 records: 20 on the first page and 3 more, the last of them at index
        // 22.
        await("the rest of May", () -> adapter.getItemCount() == 23);
        assertEquals("C202405230023", adapter.getItem(22).getO_no());
    }

    @Test
    public void couponOrderTabsListTheShopsOrdersOfTheirStatusAndOpenTheirDetail() {
        CouponOrderActivity orders = start(CouponOrderActivity.class, intent(CouponOrderActivity.class).putExtra("shop_id", "s2001"));
        ActivityOrderBinding tabs = ActivityOrderBinding.bind(content(orders));
        assertEquals("已核销", tabs.viewPager.getAdapter().getPageTitle(2));
        // Idling the main looper lets the third tab's fragment be created and send its first
        // request.
        tabs.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> expected = new ArrayList<>();
        // Reads the seed under the server object's lock while building the expected list.
        synchronized (stub.server()) {
            for (JsonElement order : stub.server().data().getAsJsonArray("couponOrders")) {
                String wareId = order.getAsJsonObject().get("wareId").getAsString();
                // Keeps the verified orders whose coupon belongs to s2001, in the order the seed
                // lists them.
                if (order.getAsJsonObject().get("status").getAsInt() == 1
                        && stub.record("coupons", "wareId", wareId).get("belongToSubject").getAsString().equals("s2001")) {
                    expected.add(order.getAsJsonObject().get("c_create_time").getAsString());
                }
            }
        }
        SmartRecyclerviewBinding list = fragmentBinding(((TitledFragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(2));
        CouponOrderAdapter adapter = (CouponOrderAdapter) list.recyList.getAdapter();
        await("the verified orders", () -> adapter.getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(1, adapter.getItem(i).getStatus());
            shown.add(adapter.getItem(i).getC_create_time());
        }
        // Comparing lists, and not only counts, checks that the tab shows the server's order
        // unchanged.
        assertEquals(expected, shown);

        // Takes the row at position 1, so its detail should carry the second expected creation
        // time.
        ItemCouponOrderBinding row = ItemCouponOrderBinding.bind(row(list.recyList, 1));
        assertEquals("已核销", row.tvStatus.getText().toString());
        row.getRoot().performClick();
        Intent started = shadowOf(orders).getNextStartedActivity();
        assertEquals(CouponOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        CouponOrderDetailActivity detail = start(CouponOrderDetailActivity.class, started);
        ActivityCouponOrderDetailBinding binding = ActivityCouponOrderDetailBinding.bind(content(detail));
        assertEquals(row.tvName.getText().toString(), binding.tvCouponName.getText().toString());
        assertEquals("支付时间：" + expected.get(1), binding.tvTime.getText().toString());
        assertEquals("已核销", binding.tvStatus.getText().toString());
        assertEquals("有效期：2024-05-01 至 2024-12-31", binding.tvCouponTime.getText().toString());
        // The price is shown with a yen sign and two decimals.
        assertEquals("\u00A525.00", binding.tvRealPrice.getText().toString());
        // The detail's info list has two entries for this order.
        assertEquals(2, binding.recyInfoList.getAdapter().getItemCount());
    }
}
