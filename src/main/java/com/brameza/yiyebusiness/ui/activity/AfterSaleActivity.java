/*
 * Shows one after-sale request on an order and lets the merchant act on it. The order passed to
 * start is drawn at once by bindOrderInfo, then replaced by the server copy that initData fetches
 * under request code 21. Each action button opens an input or confirm dialog, and its sure handler
 * posts a request with its own code: 93 reject, 94 refund, 95 confirm receipt, 96 agree with a
 * return address, 97 ship. onSuccess turns each code into a toast, sets RESULT_OK and reloads, so
 * labels and buttons follow the server's latest as_rate. Agreeing to a return or exchange first
 * opens EditAddressActivity, and onActivityResult sends code 96 with the chosen address.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.adapter.ImageAdapter;
import com.brameza.yiyebusiness.adapter.OrderDetailAdapter;
import com.brameza.yiyebusiness.adapter.OrderGoodsAdapter;
import com.brameza.yiyebusiness.adapter.OrderInfoAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.AddressBean;
import com.brameza.yiyebusiness.bean.OrderBean;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityAfterSaleBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.util.StatusBarUtil;

import java.util.Arrays;
import java.util.HashMap;

public class AfterSaleActivity extends BaseActivity<ActivityAfterSaleBinding> implements ResponseListener {

    /**
     * Starts this screen for a result under request code 10004; the caller gets RESULT_OK once any
     * action here has succeeded, because onActionSuccess sets it.
     */
    public static void start(Activity activity, OrderBean order_bean) {
        Intent intent = new Intent(activity, AfterSaleActivity.class);
        intent.putExtra("order_bean", order_bean);
        activity.startActivityForResult(intent, 10004);
    }
    /**
     * Current order, replaced whole by each response to request 21, so every click handler reads
     * the latest as_id, as_type and as_rate at the moment it runs.
     */
    private OrderBean orderBean ;

    private OrderGoodsAdapter goodsAdapter ;
    /**
     * priceAdapter prefixes amounts with "-¥" for pay info, while detailAdapter uses plain "¥" for
     * cost info.
     */
    private OrderDetailAdapter priceAdapter,detailAdapter ;
    private OrderInfoAdapter infoAdapter,afterAdapter ;
    private ImageAdapter imageAdapter ;
    /**
     * Created in initView and given listeners in initListeners, so initListeners depends on
     * initView having run first.
     */
    private InputDialog rejectDialog,packageDialog;

    @Override
    protected void initData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("session_id",UserSession.getSessionId());
        map.put("o_sell_subject",orderBean.getC_belong_to_subject());
        map.put("o_id",orderBean.get_id());
        presenter.requestMap(21,map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(activity,true);
        setTitleText("订单详情");
        setTopBarVisible(true);

        // Without this extra the screen shows a toast and closes.
        orderBean = (OrderBean) getIntent().getSerializableExtra("order_bean");
        if(orderBean==null){
            showToast("参数异常");
            closeActivity();
        }

        rejectDialog = InputDialog.create(activity);
        rejectDialog.setTitle("驳回原因");

        packageDialog = InputDialog.create(activity);
        packageDialog.setTitle("物流单号");

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyGoodsList);
        goodsAdapter = new OrderGoodsAdapter();
        contentBinding.recyGoodsList.setAdapter(goodsAdapter);

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyPriceList);
        priceAdapter = new OrderDetailAdapter("-¥");
        contentBinding.recyPriceList.setAdapter(priceAdapter);

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyDetailList);
        detailAdapter = new OrderDetailAdapter("¥");
        contentBinding.recyDetailList.setAdapter(detailAdapter);

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyInfoList);
        infoAdapter = new OrderInfoAdapter();
        contentBinding.recyInfoList.setAdapter(infoAdapter);

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyAfterList);
        afterAdapter = new OrderInfoAdapter();
        contentBinding.recyAfterList.setAdapter(afterAdapter);

        RecyclerUtil.setGridLayout(contentBinding.recyImgList,4);
        imageAdapter = new ImageAdapter();
        contentBinding.recyImgList.setAdapter(imageAdapter);

        // Draws the intent's copy right away so the page has content while request 21 runs; the
        // loading indicator is hidden in onComplete.
        bindOrderInfo();
        showLoading();
    }

    @Override
    protected void initListeners() {
        // The lists sit inside the refresh layout's scrolling content, so they pass scrolling to
        // it instead of scrolling on their own.
        contentBinding.recyGoodsList.setNestedScrollingEnabled(false);
        contentBinding.recyPriceList.setNestedScrollingEnabled(false);
        contentBinding.recyDetailList.setNestedScrollingEnabled(false);
        contentBinding.recyInfoList.setNestedScrollingEnabled(false);
        contentBinding.recyAfterList.setNestedScrollingEnabled(false);
        contentBinding.recyImgList.setNestedScrollingEnabled(false);

        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(refreshLayout -> initData());

        // A long press copies "name  phone" and the address, joined by one space; returning false
        // leaves the event unconsumed.
        contentBinding.llytAddress.setOnLongClickListener(v -> {
            AppUtils.copyToClipboard(contentBinding.tvAddrName.getText()+" "+contentBinding.tvAddress.getText());
            return false;
        });
        // Reject flow: the reason typed in rejectDialog is confirmed once more, then sent as
        // request 93 with operateType 0 against the after-sale id (as_id), not the order id.
        rejectDialog.setListener(reason -> {
            ConfirmDialog dialog = ConfirmDialog.create(activity);
            dialog.setMessage("确定要驳回吗？");
            dialog.setCancelText("取消").setSureListener(v -> {
                showLoadingMessage("驳回中...");
                HashMap<String,Object> map = new HashMap<>();
                map.put("session_id",UserSession.getSessionId());
                map.put("operateType",0);
                map.put("id",orderBean.getAs_id());
                map.put("rejectReason",reason);
                presenter.requestMap(93,map);
            }).show();
        });
        contentBinding.tvReturn.setOnClickListener(v -> rejectDialog.show());
        contentBinding.tvReturnMoney.setOnClickListener(v -> showRefundDialog());
        // Ship flow: the text typed in packageDialog is the tracking number, sent as packageNo in
        // request 97 after a second confirmation.
        packageDialog.setListener(reason -> {
            ConfirmDialog dialog = ConfirmDialog.create(activity);
            dialog.setMessage("确定发货吗？请确保已寄出商品！");
            ConfirmDialog sureDialog = dialog.setCancelText("取消");
            sureDialog.setSureButton("确认发货", v -> {
                showLoadingMessage("发货中...");
                HashMap<String,Object> map = new HashMap<>();
                map.put("session_id",UserSession.getSessionId());
                map.put("id",orderBean.getAs_id());
                map.put("packageNo",reason);
                presenter.requestMap(97,map);
            });
            sureDialog.show();
        });
        // Main action button, which acts only when as_type is above 0. Its action follows as_rate
        // and matches the label set by bindOrderInfo: 0 agrees (address pick, then code 96), 1 or
        // 2 confirms receipt (95), 3 refunds (94), 4 ships the replacement (97). Any other rate
        // does nothing.
        contentBinding.tvAfterBtn.setOnClickListener(v -> {
            if(orderBean.getAs_type()>0){
                switch (orderBean.getAs_rate()){
                    case 0:
                        ConfirmDialog dialog = ConfirmDialog.create(activity);
                        dialog.setMessage(orderBean.getAs_type() == 1 ? "确认同意退货吗？" : "确认同意换货吗？");
                        // The agree request itself is not sent here; the address comes back under
                        // request code 10010 and onActivityResult posts it.
                        dialog.setCancelText("取消").setSureListener(v1 -> navigateForResult(EditAddressActivity.class,10010)).show();
                        break;
                    case 1:
                    case 2:
                        ConfirmDialog dialog1 = ConfirmDialog.create(activity);
                        dialog1.setMessage("确认已收到寄回商品？");
                        dialog1.setCancelText("取消").setSureListener(v1 -> {
                            showLoadingMessage("确认中...");
                            HashMap<String,Object> map = new HashMap<>();
                            map.put("session_id",UserSession.getSessionId());
                            map.put("id",orderBean.getAs_id());
                            presenter.requestMap(95,map);
                        }).show();
                        break;
                    case 3:
                        showRefundDialog();
                        break;
                    case 4:
                        packageDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * Shows the three refund amounts from the current orderBean and, on confirm, posts request 94
     * with only the after-sale id. Used by the refund button and by the as_rate 3 case of the main
     * button.
     */
    private void showRefundDialog(){
        ConfirmDialog dialog = ConfirmDialog.create(activity);
        dialog.setTitle("是否确认退款给用户？");
        // %n puts each amount on its own line, giving three lines in the message.
        dialog.setMessage(String.format("退款金额：¥%s%n退福利金：¥%s%n退回红包：¥%s",orderBean.getAsPrice(),orderBean.getAsFlj(),orderBean.getAsHb()));
        dialog.setCancelText("取消").setSureListener(v -> {
            showLoadingMessage("退款中...");
            HashMap<String,Object> map = new HashMap<>();
            map.put("session_id",UserSession.getSessionId());
            map.put("id",orderBean.getAs_id());
            presenter.requestMap(94,map);
        }).show();
    }

    /**
     * Pushes orderBean into every view. It runs for the intent copy and again after each server
     * response, so the action buttons are reset to GONE below before their visibility is decided
     * again.
     */
    private void bindOrderInfo(){
        ImageLoader.load(activity,contentBinding.ivHead,orderBean.getU_pic());

        // %.2f keeps two decimals, e.g. 12.5 shows as "¥12.50".
        contentBinding.tvAllPrice.setText(String.format("¥%.2f",orderBean.getO_total_price()));
        contentBinding.tvRealPrice.setText(String.format("¥%.2f",orderBean.getO_real_price()));

        if(orderBean.getOrderInfo()!=null){
            infoAdapter.setItems(orderBean.getOrderInfo());
        }
        if(orderBean.getPayInfo()!=null){
            priceAdapter.setItems(orderBean.getPayInfo());
        }
        if(orderBean.getCostInfo()!=null){
            // The cost block is hidden when costInfo is empty; when costInfo is null its
            // visibility stays as it was.
            contentBinding.llytDetail.setVisibility(orderBean.getCostInfo().size()>0?View.VISIBLE:View.GONE);
            detailAdapter.setItems(orderBean.getCostInfo());
        }
        // Ware items win, and biz_order_items is used only when ware items are null.
        goodsAdapter.setItems(orderBean.getWareItems()==null?orderBean.getBiz_order_items():orderBean.getWareItems());

        contentBinding.tvAddrName.setText(orderBean.getO_addr_name()+"  "+orderBean.getO_addr_phone());
        contentBinding.tvAddress.setText(orderBean.getO_addr());

        // Maps as_rate 0 to 10 to a status label and colour; any other value leaves the label
        // empty and keeps the previous colour.
        String state = "";
        switch (orderBean.getAs_rate()){
            case 0:
                state = "申请中";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 1:
                state = "待退货";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_rejected));
                break;
            case 2:
                state = "待商家收货";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 3:
                state = "待退款";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 4:
                state = "待换货";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 5:
                state = "待用户收货";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 6:
                state = "退款中";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 7:
                state = "商家驳回";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_rejected));
                break;
            case 8:
                state = "已撤销";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_closed));
                break;
            case 9:
                state = "已完成";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_finished));
                break;
            case 10:
                state = "退款失败";
                contentBinding.tvOnLineState.setTextColor(AppUtils.getColor(R.color.status_rejected));
                break;
        }
        contentBinding.tvOnLineState.setText(state);

        // The refund amounts block is hidden only at as_rate 3.
        contentBinding.llytRefund.setVisibility(orderBean.getAs_rate()==3?View.GONE:View.VISIBLE);
        contentBinding.tvTotalPrice.setText("¥"+orderBean.getAsPrice());
        contentBinding.tvWelfarePrice.setText("¥"+orderBean.getAsFlj());
        contentBinding.tvRedPrice.setText("¥"+orderBean.getAsHb());

        if(orderBean.getAfterSaleInfo()!=null){
            afterAdapter.setItems(orderBean.getAfterSaleInfo());
        }
        // Vouchers come as one comma-separated string, e.g. "a.jpg,b.jpg" gives two grid cells; a
        // null or empty string leaves the image list as it was.
        if(!TextUtils.isEmpty(orderBean.getAs_vounchers())){
            imageAdapter.setItems(Arrays.asList(orderBean.getAs_vounchers().split(",")));
        }

        // All three buttons start hidden and are shown only for as_rate below 5. Reject appears
        // only at rate 0, the refund button only for as_type 0, and the main button only for other
        // types. Example: as_type 1 at rate 0 shows reject plus "同意退货", and refund stays hidden.
        contentBinding.tvReturn.setVisibility(View.GONE);
        contentBinding.tvReturnMoney.setVisibility(View.GONE);
        contentBinding.tvAfterBtn.setVisibility(View.GONE);
        if(orderBean.getAs_rate()<5){
            contentBinding.tvReturn.setVisibility(orderBean.getAs_rate()>0?View.GONE:View.VISIBLE);
            contentBinding.tvReturnMoney.setVisibility(orderBean.getAs_type()==0?View.VISIBLE:View.GONE);
            contentBinding.tvAfterBtn.setVisibility(orderBean.getAs_type()==0?View.GONE:View.VISIBLE);

            if(orderBean.getAs_type()>0){
                switch (orderBean.getAs_rate()){
                    case 0:
                        contentBinding.tvAfterBtn.setText(orderBean.getAs_type() == 1 ? "同意退货" : "同意换货");
                        break;
                    case 1:
                    case 2:
                        contentBinding.tvAfterBtn.setText("确认收货");
                        break;
                    case 3:
                        contentBinding.tvAfterBtn.setText("确认退款");
                        break;
                    case 4:
                        contentBinding.tvAfterBtn.setText("确认换货");
                        break;
                }
            }
        }
    }

    @Override
    public <T> void onSuccess(int requestCode, T data) {
        switch (requestCode){
            case 21:
                orderBean = (OrderBean) data;
                bindOrderInfo();
                break;
            case 93:
                onActionSuccess("已驳回");
                break;
            case 94:
                onActionSuccess("退款已提交");
                break;
            case 95:
                onActionSuccess("确认收货成功");
                break;
            case 96:
            case 97:
                onActionSuccess("提交成功");
                break;
        }
    }

    /**
     * Marks the result OK for the caller of start, then reloads so status and buttons reflect the
     * new state.
     */
    private void onActionSuccess(String msg){
        setResult(Activity.RESULT_OK);
        showToast(msg);
        initData();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return address picked after agreeing to the return or exchange
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            // Posts request 96: operateType 1 (agree) with the after-sale id and the return
            // address fields from the picked AddressBean.
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("get_address");
            showLoadingMessage("正在提交...");
            HashMap<String,Object> map = new HashMap<>();
            map.put("session_id",UserSession.getSessionId());
            map.put("operateType",1);
            map.put("id",orderBean.getAs_id());
            map.put("name",addressBean.getName());
            map.put("phone",addressBean.getTel());
            map.put("area",addressBean.getArea());
            map.put("address",addressBean.getAddress());
            map.put("mark",addressBean.getMark());
            presenter.requestMap(96,map);
        }
    }
}
