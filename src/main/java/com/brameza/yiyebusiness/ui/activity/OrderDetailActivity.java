/*
 * Shows one order's details and lets the shop ship it. initView takes the order passed in the
 * intent, sets up the four lists and draws it at once. initData then asks for the full order with
 * request 21, and the reply replaces the order and redraws the screen. Pull-to-refresh repeats
 * request 21. Both shipping actions, with a logistics number or by own delivery, confirm in a
 * dialog and send request 40; success sets RESULT_OK and reloads the order.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityOrderDetailBinding;
import com.brameza.yiyebusiness.model.Order;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.OrderDetailAdapter;
import com.brameza.yiyebusiness.adapter.OrderGoodsAdapter;
import com.brameza.yiyebusiness.adapter.OrderInfoAdapter;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements ResponseListener, OnRefreshListener {
    private Order order;
    private OrderGoodsAdapter goodsAdapter;//线上
    private OrderDetailAdapter deductAdapter;//优惠减免
    private OrderDetailAdapter costAdapter;//费用
    private OrderInfoAdapter orderInfoAdapter;//订单信息
    /**
     * Created in initView and given its text listener in initListeners, so initView has to have
     * run first.
     */
    private InputDialog logisticsDialog;

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        // o_sell_subject and o_id come from the current order: the intent's order on the first
        // load, and the last reply after that.
        params.put("o_sell_subject", order.getC_belong_to_subject());
        params.put("o_id", order.get_id());
        presenter.requestMap(21, params);
    }


    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }


    @Override
    protected void initListeners() {
        // These three lists have nested scrolling turned off; the info list keeps its default.
        contentBinding.recyGoodsList.setNestedScrollingEnabled(false);
        contentBinding.recyPriceList.setNestedScrollingEnabled(false);
        contentBinding.recyDetailList.setNestedScrollingEnabled(false);
        // Only pull-to-refresh is used; loading more is switched off because the page shows a
        // single order.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
        // Runs with the text entered in the logistics dialog. After a second confirmation, that
        // text is sent as o_package_no in request 40.
        logisticsDialog.setListener(text -> {
            PublicDialog dialog = PublicDialog.create(activity);
            dialog.setMessage("\u786e\u5b9a\u53d1\u8d27\u5417\uff1f\u8bf7\u786e\u4fdd\u5df2\u5bc4\u51fa\u5546\u54c1\uff01");
            dialog.setRedSureButton("\u786e\u8ba4\u53d1\u8d27", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingMessage("\u53d1\u8d27\u4e2d...");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());
                    params.put("o_no", order.getO_no());
                    params.put("o_id", order.get_id());
                    params.put("o_package_no", text);
                    presenter.requestMap(40, params);
                }
            }).show();
        });
        contentBinding.tvLogistics.setOnClickListener(v -> {
            logisticsDialog.show();
        });
        // Own delivery sends the same request 40 as shipping with a logistics number, only without
        // o_package_no.
        contentBinding.tvDelivery.setOnClickListener(v -> {
            PublicDialog dialog = PublicDialog.create(activity);
            dialog.setMessage("\u786e\u5b9a\u81ea\u884c\u914d\u9001\u5417\uff1f");
            dialog.setRedSureButton("\u786e\u5b9a", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingMessage("\u63d0\u4ea4\u4e2d...");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());
                    params.put("o_no", order.getO_no());
                    params.put("o_id", order.get_id());
                    presenter.requestMap(40, params);
                }
            }).show();
        });
    }

    @Override
    public <T> void onSuccess(int apiCode, T data) {
        switch (apiCode) {
            case 21:
                order = (Order) data;
                bindData();
                break;
            case 40:
                showToast("\u5df2\u53d1\u8d27");
                // RESULT_OK tells the caller the order changed. initData then fetches the order
                // again, so bindData redraws it with the new status.
                setResult(RESULT_OK);
                initData();
                break;
        }
    }

    @Override
    public void onError(int apiCode, Throwable throwable) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        // A failed order load closes the screen, including one started by pull-to-refresh. A
        // failed request 40 leaves the screen open.
        if (apiCode == 21) {
            showToast("\u8ba2\u5355\u5f02\u5e38");
            closeActivity();
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    protected void initView() {
        // bindData at the end of this method draws the intent's order straight away, before the
        // full order from request 21 arrives.
        order = (Order) getIntent().getSerializableExtra("order_bean");
        setTopBarVisible(true);
        setTitleText("\u8ba2\u5355\u8be6\u60c5");
        setLineVisible(true);
        showLoading();
        InputDialog inputDialog = InputDialog.create(activity);
        inputDialog.setTitle("\u7269\u6d41\u5355\u53f7");
        logisticsDialog = inputDialog;

        RecyclerUtil.setupLayoutManager(activity, contentBinding.recyGoodsList);
        goodsAdapter = new OrderGoodsAdapter();
        contentBinding.recyGoodsList.setAdapter(goodsAdapter);
        RecyclerUtil.setupLayoutManager(activity, contentBinding.recyPriceList);
        // The deduction list's prefix adds a leading minus to the cost list's prefix, so
        // deductions read as negative amounts.
        deductAdapter = new OrderDetailAdapter("-\u00a5");
        contentBinding.recyPriceList.setAdapter(deductAdapter);
        RecyclerUtil.setupLayoutManager(activity, contentBinding.recyDetailList);
        costAdapter = new OrderDetailAdapter("\u00a5");
        contentBinding.recyDetailList.setAdapter(costAdapter);
        RecyclerUtil.setupLayoutManager(activity, contentBinding.recyInfoList);
        orderInfoAdapter = new OrderInfoAdapter();
        contentBinding.recyInfoList.setAdapter(orderInfoAdapter);
        bindData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    private void bindData() {
        ImageLoader.load(activity, contentBinding.ivImg, order.getU_pic());
        ImageLoader.load(activity, contentBinding.ivHead, order.getU_pic());
        // TextUtils.isEmpty treats null and an empty name alike, and in either case the masked
        // phone number is shown instead.
        contentBinding.tvName.setText(TextUtils.isEmpty(order.getU_name()) ? AppUtils.maskPhoneNumber(order.getU_phone()) : order.getU_name());
        contentBinding.tvTime.setText("\u95e8\u5e97\u6d88\u8d39\u65f6\u95f4\uff1a" + order.getC_create_time());
        // Amounts get two decimals after the prefix, e.g. 12.5 becomes "12.50". String.format uses
        // the default locale, so the decimal separator follows the device.
        contentBinding.tvAllPrice.setText("\u00a5" + String.format("%.2f", order.getO_total_price()));
        contentBinding.tvRealPrice.setText("\u00a5" + String.format("%.2f", order.getO_real_price()));
        if (order.getOrderInfo() != null) {
            orderInfoAdapter.setItems(order.getOrderInfo());
        }
        if (order.getPayInfo() != null) {
            deductAdapter.setItems(order.getPayInfo());
        }
        if (order.getCostInfo() != null) {
            // The cost section is shown only when the list has entries. When costInfo is null, the
            // section's visibility is left as it was.
            contentBinding.llytDetail.setVisibility(order.getCostInfo().size() > 0 ? View.VISIBLE : View.GONE);
            costAdapter.setItems(order.getCostInfo());
        }

        // Both sections are hidden before the status switch, so a redraw after a status change,
        // such as after shipping, does not leave them showing. Only status 6 shows the bottom bar
        // again, and only status 10 the return block.
        contentBinding.llytBottom.setVisibility(View.GONE);
        contentBinding.llytReturn.setVisibility(View.GONE);

        // Exactly one of the online and offline sections is visible. Goods, address and status are
        // filled in only for online orders.
        contentBinding.llytOnLine.setVisibility(order.isO_online() ? View.VISIBLE : View.GONE);
        contentBinding.llytOffLine.setVisibility(!order.isO_online() ? View.VISIBLE : View.GONE);

        if (order.isO_online()) {
            goodsAdapter.setItems(order.getBiz_order_items());
            contentBinding.tvAddrName.setText(order.getO_addr_name() + "  " + order.getO_addr_phone());
            contentBinding.tvAddress.setText(order.getO_addr());
            switch (order.getO_status()) {
                case 1:
                    contentBinding.tvOnLineState.setText("\u5f85\u652f\u4ed8");
                    contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.order_state_highlight));
                    break;
                case 2:
                    contentBinding.tvOnLineState.setText("\u5f85\u5ba1\u6838");
                    break;
                case 3:
                    contentBinding.tvOnLineState.setText("\u9884\u4ed8\u6b3e");
                    break;
                case 5:
                    contentBinding.tvOnLineState.setText("\u9884\u4ed8\u6b3e");
                    break;
                case 6:
                    contentBinding.tvOnLineState.setText("\u5f85\u53d1\u8d27");
                    contentBinding.llytBottom.setVisibility(View.VISIBLE);
                    break;
                case 7:
                case 8:
                    contentBinding.tvOnLineState.setText("\u5f85\u6536\u8d27");
                    break;
                case 9:
                    contentBinding.tvOnLineState.setText("\u5df2\u5b8c\u6210");
                    break;
                case 10:
                    contentBinding.tvOnLineState.setText("\u9000\u6b3e\u4e2d");
                    contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.order_state_refund));
                    contentBinding.llytReturn.setVisibility(View.VISIBLE);
                    contentBinding.tvReturnTime.setText(order.getC_update_time());
                    // The refund amount uses o_price, while the totals above use o_total_price and
                    // o_real_price.
                    contentBinding.tvReturnPrice.setText("\u00a5" + String.format("%.2f", order.getO_price()));
                    break;
                case 11:
                    contentBinding.tvOnLineState.setText("\u5df2\u53d6\u6d88");
                    contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.order_state_highlight));
                    break;
            }
        }
    }

}
