/*
 * Walks the after-sale screen through each merchant action on one seeded order per test. `open`
 * builds the `OrderBean` from the server's own `afterSaleOrders` record, so the screen starts from
 * exactly the data the server holds. Each test clicks an action, fills and confirms its dialogs,
 * waits until the server record's `as_rate` changes, then waits for the toast and the end of
 * loading before checking the screen's reloaded text. The checks run in that order: server, then
 * toast, then screen. Each step only happens after the one before it.
 */
package com.brameza.yiyebusiness.ui.activity;

import static com.brameza.yiyebusiness.StubServerRule.await;
import static com.brameza.yiyebusiness.TestHelpers.content;
import static com.brameza.yiyebusiness.TestHelpers.latestDialog;
import static com.brameza.yiyebusiness.TestHelpers.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brameza.yiyebusiness.bean.OrderBean;
import com.brameza.yiyebusiness.databinding.ActivityAfterSaleBinding;
import com.brameza.yiyebusiness.databinding.ActivityEditAddressBinding;
import com.brameza.yiyebusiness.databinding.DialogInputBinding;
import com.brameza.yiyebusiness.databinding.DialogSpaceBinding;
import com.brameza.yiyebusiness.databinding.DialogSureLayoutBinding;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * AfterSaleActivity started as its start(activity, order_bean) starts it, on the seed's after-sale
 * orders of shop s2001; each action ends in the state the server moved the request to.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionAfterSaleTest extends OtherVersionServerTest {

    /**
     * Round-trips the server record through JSON into an `OrderBean`, so the extra carries the
     * seed's current values, including any an earlier action left.
     */
    private AfterSaleActivity open(String orderId) {
        OrderBean order = JsonUtil.fromJson(stub.record("afterSaleOrders", "_id", orderId).toString(), OrderBean.class);
        return start(AfterSaleActivity.class, intent(AfterSaleActivity.class).putExtra("order_bean", order));
    }

    /**
     * Reads the record again on every call, so it can be polled inside `await` while the server
     * moves the request on.
     */
    private int rate(String orderId) {
        return stub.record("afterSaleOrders", "_id", orderId).get("as_rate").getAsInt();
    }

    /**
     * Acts on whatever dialog is newest, so it must run right after the confirm dialog opens and
     * before any other dialog appears.
     */
    private static void sure() {
        DialogSureLayoutBinding.bind(content(latestDialog())).tvSure.performClick();
    }

    /**
     * Waits for the action's answer (its toast, then the end of loading); the screen then reloads
     * the order itself, with no pull.
     */
    private static void answered(String toast) {
        // The toast comes first and the loading dialog closes after it; waiting in this order
        // keeps `waitForLoading` from seeing an older, already dismissed dialog.
        await(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        waitForLoading();
    }

    @Test
    public void rejectsARequestWithAReason() {
        AfterSaleActivity activity = open("o5102");
        ActivityAfterSaleBinding binding = ActivityAfterSaleBinding.bind(content(activity));
        // Rejecting opens two dialogs in turn: an input dialog for the reason, then the confirm
        // dialog that `sure()` clicks.
        binding.tvReturn.performClick();
        DialogInputBinding input = DialogInputBinding.bind(content(latestDialog()));
        input.editText.setText("商品无质量问题");
        input.tvSure.performClick();
        sure();
        // Waits for the value this action moves the record to, 7, before reading the stored reason
        // from the same record.
        await("rejected", () -> rate("o5102") == 7);
        assertEquals("商品无质量问题", stub.record("afterSaleOrders", "_id", "o5102").get("rejectReason").getAsString());
        answered("已驳回");
        await("the reloaded state", () -> "商家驳回".equals(binding.tvOnLineState.getText().toString()));
    }

    @Test
    public void refundsARefundOnlyRequest() {
        AfterSaleActivity activity = open("o5101");
        ActivityAfterSaleBinding binding = ActivityAfterSaleBinding.bind(content(activity));
        // Waits for the pending state first, so the refund button is clicked on a screen that has
        // its order loaded.
        await("the order", () -> "申请中".equals(binding.tvOnLineState.getText().toString()));
        binding.tvReturnMoney.performClick();
        sure();
        await("refunding", () -> rate("o5101") == 6);
        answered("退款已提交");
        await("the reloaded state", () -> "退款中".equals(binding.tvOnLineState.getText().toString()));
        // Besides reloading, the screen hands `RESULT_OK` back to whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void agreesToAReturnWithAnAddressFromEditAddress() {
        AfterSaleActivity activity = open("o5103");
        ActivityAfterSaleBinding binding = ActivityAfterSaleBinding.bind(content(activity));
        // The action button's label follows the order's state; for o5103 it offers to agree to the
        // return.
        assertEquals("同意退货", binding.tvAfterBtn.getText().toString());
        binding.tvAfterBtn.performClick();
        sure();
        // Confirming sends nothing yet; it starts the address editor for a result, and the agree
        // request waits on that result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditAddressActivity.class.getName(), request.intent.getComponent().getClassName());

        // The editor is started with the very intent the after-sale screen built, so it sees the
        // same extras.
        EditAddressActivity edit = start(EditAddressActivity.class, request.intent);
        ActivityEditAddressBinding form = ActivityEditAddressBinding.bind(content(edit));
        // The form checks its fields in order: the empty name is refused first, then a seven-digit
        // phone fails the format check.
        form.tvSave.performClick();
        assertEquals("联系人姓名不能为空", ShadowToast.getTextOfLatestToast());
        form.editName.setText("张合作");
        form.editTel.setText("1380000");
        form.tvSave.performClick();
        assertEquals("联系人手机号格式不正确", ShadowToast.getTextOfLatestToast());
        form.editTel.setText("13800000001");
        form.editAddress.setText("科技园路1号");
        // The area picker is three dialogs in a row; accepting each one's default fills one level,
        // and the three choices are joined with spaces.
        form.llytCity.performClick();
        for (int level = 0; level < 3; level++) {
            DialogSpaceBinding.bind(content(latestDialog())).tvSure.performClick();
        }
        assertEquals("北京市 北京市 东城区", form.tvCity.getText().toString());
        form.tvSave.performClick();
        Intent address = shadowOf(edit).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Feeds the editor's result back by hand, as `onActivityResult` would receive it; only
        // this sends the agree request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, address);
        await("agreed", () -> rate("o5103") == 1);
        // The server keeps the form's area text and phone in the record's `returnAddress` object.
        JsonObject returnAddress = stub.record("afterSaleOrders", "_id", "o5103").getAsJsonObject("returnAddress");
        assertEquals("北京市 北京市 东城区", returnAddress.get("area").getAsString());
        assertEquals("13800000001", returnAddress.get("phone").getAsString());
        answered("提交成功");
        // After the reload, the same button offers the next step in the return flow.
        await("the next step", () -> "确认收货".equals(binding.tvAfterBtn.getText().toString()));
    }

    @Test
    public void confirmsReceiptOfReturnedGoods() {
        // o5105 is seeded one step further on, so its button already reads confirm receipt.
        AfterSaleActivity activity = open("o5105");
        ActivityAfterSaleBinding binding = ActivityAfterSaleBinding.bind(content(activity));
        assertEquals("确认收货", binding.tvAfterBtn.getText().toString());
        binding.tvAfterBtn.performClick();
        sure();
        await("received", () -> rate("o5105") == 3);
        answered("确认收货成功");
        await("the refund step", () -> "确认退款".equals(binding.tvAfterBtn.getText().toString()));
    }

    @Test
    public void shipsAnExchange() {
        AfterSaleActivity activity = open("o5104");
        ActivityAfterSaleBinding binding = ActivityAfterSaleBinding.bind(content(activity));
        assertEquals("确认换货", binding.tvAfterBtn.getText().toString());
        binding.tvAfterBtn.performClick();
        // Shipping an exchange first asks for the parcel number in an input dialog, then confirms.
        DialogInputBinding input = DialogInputBinding.bind(content(latestDialog()));
        input.editText.setText("SF1234567890");
        input.tvSure.performClick();
        sure();
        await("shipped", () -> rate("o5104") == 5);
        // The number typed in the dialog is stored as `packageNo` on the record.
        assertEquals("SF1234567890", stub.record("afterSaleOrders", "_id", "o5104").get("packageNo").getAsString());
        answered("提交成功");
        await("the reloaded state", () -> "待用户收货".equals(binding.tvOnLineState.getText().toString()));
    }
}
