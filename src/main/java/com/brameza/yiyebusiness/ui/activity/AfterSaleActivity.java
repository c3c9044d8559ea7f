package com.brameza.yiyebusiness.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.AddressBean;
import com.brameza.yiyebusiness.bean.OrderBean;
import com.brameza.yiyebusiness.databinding.ActivityAfterSaleBinding;
import com.brameza.yiyebusiness.mvp.base.presenter.Presenter;
import com.brameza.yiyebusiness.mvp.base.presenter.PresenterFactory;
import com.brameza.yiyebusiness.mvp.base.view.MvpView;
import com.brameza.yiyebusiness.utils.CommonUtil;
import com.brameza.yiyebusiness.utils.ImageLoader;
import com.brameza.yiyebusiness.utils.RecyclerViewUtil;
import com.brameza.yiyebusiness.widget.adapter.GoodsAdapter;
import com.brameza.yiyebusiness.widget.adapter.ImageAdapter;
import com.brameza.yiyebusiness.widget.adapter.InfoAdapter;
import com.brameza.yiyebusiness.widget.adapter.PriceAdapter;
import com.brameza.yiyebusiness.widget.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.widget.dialog.InputDialog;

import tips.toast.util.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen for one after-sale order. The merchant can reject, agree, confirm receipt, refund or ship
 * an exchange; each action posts a request and reloads the order on success.
 */
public class AfterSaleActivity extends BaseActivity<ActivityAfterSaleBinding> implements MvpView {

    /**
     * Started for result with request code 10004. The caller gets RESULT_OK once any action
     * succeeds (see onActionSuccess).
     */
    public static void start(Activity activity, OrderBean order_bean) {
        Intent intent = new Intent(activity, AfterSaleActivity.class);
        intent.putExtra("order_bean", order_bean);
        activity.startActivityForResult(intent, 10004);
    }
    private OrderBean orderBean ;

    private GoodsAdapter goodsAdapter ;
    private PriceAdapter priceAdapter,detailAdapter ;
    private InfoAdapter infoAdapter,afterAdapter ;
    private ImageAdapter imageAdapter ;
    private InputDialog rejectDialog,packageDialog;

    @Override
    protected void loadData() {
        // Request 21 reloads the order. Its result replaces orderBean and rebinds the page, and
        // the refresh layout uses this for pull-to-refresh too.
        Map<String,Object> map = new HashMap<>();
        map.put("session_id",AppSession.getSessionId());
        map.put("o_sell_subject",orderBean.getC_belong_to_subject());
        map.put("o_id",orderBean.get_id());
        requestApi.request(21,map);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context,this);
    }

    @Override
    protected void initView() {
        setStatusBar(true);
        setTitle("订单详情");
        setLocalBack(true);

        orderBean = (OrderBean) getIntent().getSerializableExtra("order_bean");
        if(orderBean==null){
            ToastUtil.show("参数异常");
            finishPage();
        }

        rejectDialog = InputDialog.create(context);
        rejectDialog.setInputTitle("驳回原因");

        packageDialog = InputDialog.create(context);
        packageDialog.setInputTitle("物流单号");

        RecyclerViewUtil.setLinearLayout(context,binding.recyGoodsList);
        goodsAdapter = new GoodsAdapter();
        binding.recyGoodsList.setAdapter(goodsAdapter);

        RecyclerViewUtil.setLinearLayout(context,binding.recyPriceList);
        // Pay rows are prefixed "-¥" because they are deductions; cost rows below use a plain "¥".
        priceAdapter = new PriceAdapter("-¥");
        binding.recyPriceList.setAdapter(priceAdapter);

        RecyclerViewUtil.setLinearLayout(context,binding.recyDetailList);
        detailAdapter = new PriceAdapter("¥");
        binding.recyDetailList.setAdapter(detailAdapter);

        RecyclerViewUtil.setLinearLayout(context,binding.recyInfoList);
        infoAdapter = new InfoAdapter();
        binding.recyInfoList.setAdapter(infoAdapter);

        RecyclerViewUtil.setLinearLayout(context,binding.recyAfterList);
        afterAdapter = new InfoAdapter();
        binding.recyAfterList.setAdapter(afterAdapter);

        // Voucher images are shown in a 4-column grid.
        RecyclerViewUtil.setGridLayout(binding.recyImgList,4);
        imageAdapter = new ImageAdapter();
        binding.recyImgList.setAdapter(imageAdapter);

        // Binds the order passed in the intent right away, so the page is filled before request 21
        // returns.
        bindOrderInfo();
        startLoad();
    }

    @Override
    protected void initListeners() {
        // The lists sit inside one scrolling page, so they do not take part in nested scrolling.
        binding.recyGoodsList.setNestedScrollingEnabled(false);
        binding.recyPriceList.setNestedScrollingEnabled(false);
        binding.recyDetailList.setNestedScrollingEnabled(false);
        binding.recyInfoList.setNestedScrollingEnabled(false);
        binding.recyAfterList.setNestedScrollingEnabled(false);
        binding.recyImgList.setNestedScrollingEnabled(false);

        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(refreshLayout -> loadData());

        // Long press copies name, phone and address as one line. Returning false leaves the long
        // click unconsumed.
        binding.llytAddress.setOnLongClickListener(v -> {
            CommonUtil.copyText(binding.tvAddrName.getText()+" "+binding.tvAddress.getText());
            return false;
        });
        // Rejection is operateType 0 on the after-sale id (request 93). Agreeing to a return or
        // exchange is operateType 1, sent from onActivityResult as request 96.
        rejectDialog.setOnInputListener(reason -> {
            ConfirmDialog dialog = ConfirmDialog.create(context);
            dialog.setContent("确定要驳回吗？");
            dialog.setCancelText("取消").setOnSureListener(v -> {
                showLoading("驳回中...");
                Map<String,Object> map = new HashMap<>();
                map.put("session_id",AppSession.getSessionId());
                map.put("operateType",0);
                map.put("id",orderBean.getAs_id());
                map.put("rejectReason",reason);
                requestApi.request(93,map);
            }).show();
        });
        binding.tvReturn.setOnClickListener(v -> rejectDialog.show());
        binding.tvReturnMoney.setOnClickListener(v -> showRefundDialog());
        packageDialog.setOnInputListener(reason -> {
            ConfirmDialog dialog = ConfirmDialog.create(context);
            dialog.setContent("确定发货吗？请确保已寄出商品！");
            ConfirmDialog sureDialog = dialog.setCancelText("取消");
            sureDialog.setSureButton("确认发货", v -> {
                showLoading("发货中...");
                Map<String,Object> map = new HashMap<>();
                map.put("session_id",AppSession.getSessionId());
                map.put("id",orderBean.getAs_id());
                map.put("packageNo",reason);
                requestApi.request(97,map);
            });
            sureDialog.show();
        });
        // Only used when as_type > 0; refund-only orders (as_type 0) use tvReturnMoney instead.
        // The action follows as_rate: 0 agree, 1 or 2 confirm receipt, 3 refund, 4 ship the
        // exchange. Any other value does nothing.
        binding.tvAfterBtn.setOnClickListener(v -> {
            if(orderBean.getAs_type()>0){
                switch (orderBean.getAs_rate()){
                    case 0:
                        ConfirmDialog dialog = ConfirmDialog.create(context);
                        dialog.setContent(orderBean.getAs_type() == 1 ? "确认同意退货吗？" : "确认同意换货吗？");
                        // Agreeing needs a return address first. The picker result comes back
                        // under 10010 and is submitted in onActivityResult.
                        dialog.setCancelText("取消").setOnSureListener(v1 -> jumpForResult(EditAddressActivity.class,10010)).show();
                        break;
                    case 1:
                    case 2:
                        ConfirmDialog dialog1 = ConfirmDialog.create(context);
                        dialog1.setContent("确认已收到寄回商品？");
                        dialog1.setCancelText("取消").setOnSureListener(v1 -> {
                            showLoading("确认中...");
                            Map<String,Object> map = new HashMap<>();
                            map.put("session_id",AppSession.getSessionId());
                            map.put("id",orderBean.getAs_id());
                            requestApi.request(95,map);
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

    private void showRefundDialog(){
        ConfirmDialog dialog = ConfirmDialog.create(context);
        dialog.setTitleText("是否确认退款给用户？");
        // The after-sale amounts go in through %s as the getters return them, unlike the order
        // totals, which use %.2f. %n breaks the lines.
        dialog.setContent(String.format("退款金额：¥%s%n退福利金：¥%s%n退回红包：¥%s",orderBean.getAsPrice(),orderBean.getAsFlj(),orderBean.getAsHb()));
        dialog.setCancelText("取消").setOnSureListener(v -> {
            showLoading("退款中...");
            Map<String,Object> map = new HashMap<>();
            map.put("session_id",AppSession.getSessionId());
            map.put("id",orderBean.getAs_id());
            requestApi.request(94,map);
        }).show();
    }

    /**
     * Runs on open and again after every request 21. All three action buttons are hidden first
     * below, so a state change never leaves an old button showing.
     */
    private void bindOrderInfo(){
        ImageLoader.load(context,binding.ivHead,orderBean.getU_pic());

        binding.tvAllPrice.setText(String.format("¥%.2f",orderBean.getO_total_price()));
        binding.tvRealPrice.setText(String.format("¥%.2f",orderBean.getO_real_price()));

        if(orderBean.getOrderInfo()!=null){
            infoAdapter.setData(orderBean.getOrderInfo());
        }
        if(orderBean.getPayInfo()!=null){
            priceAdapter.setData(orderBean.getPayInfo());
        }
        if(orderBean.getCostInfo()!=null){
            binding.llytDetail.setVisibility(orderBean.getCostInfo().size()>0?View.VISIBLE:View.GONE);
            detailAdapter.setData(orderBean.getCostInfo());
        }
        // Ware items are shown when present; otherwise the business order items are shown.
        goodsAdapter.setData(orderBean.getWareItems()==null?orderBean.getBiz_order_items():orderBean.getWareItems());

        binding.tvAddrName.setText(orderBean.getO_addr_name()+"  "+orderBean.getO_addr_phone());
        binding.tvAddress.setText(orderBean.getO_addr());

        // Label and colour follow as_rate 0 to 10. Any other value leaves the label empty and the
        // colour unchanged.
        String state = "";
        switch (orderBean.getAs_rate()){
            case 0:
                state = "申请中";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 1:
                state = "待退货";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034246));
                break;
            case 2:
                state = "待商家收货";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 3:
                state = "待退款";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 4:
                state = "待换货";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 5:
                state = "待用户收货";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 6:
                state = "退款中";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034249));
                break;
            case 7:
                state = "商家驳回";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034246));
                break;
            case 8:
                state = "已撤销";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034189));
                break;
            case 9:
                state = "已完成";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034172));
                break;
            case 10:
                state = "退款失败";
                binding.tvOnLineState.setTextColor(CommonUtil.getColor(2131034246));
                break;
        }
        binding.tvOnLineState.setText(state);

        // The refund summary is hidden only while waiting for the refund (as_rate 3).
        binding.llytRefund.setVisibility(orderBean.getAs_rate()==3?View.GONE:View.VISIBLE);
        binding.tvTotalPrice.setText("¥"+orderBean.getAsPrice());
        binding.tvWelfarePrice.setText("¥"+orderBean.getAsFlj());
        binding.tvRedPrice.setText("¥"+orderBean.getAsHb());

        if(orderBean.getAfterSaleInfo()!=null){
            afterAdapter.setData(orderBean.getAfterSaleInfo());
        }
        // as_vounchers is a comma-separated list, e.g. "a.jpg,b.jpg" gives two images. Null or
        // empty leaves the grid as it was.
        if(!TextUtils.isEmpty(orderBean.getAs_vounchers())){
            imageAdapter.setData(Arrays.asList(orderBean.getAs_vounchers().split(",")));
        }

        binding.tvReturn.setVisibility(View.GONE);
        binding.tvReturnMoney.setVisibility(View.GONE);
        binding.tvAfterBtn.setVisibility(View.GONE);
        // From as_rate 5 on, no action button is shown. Reject appears only at as_rate 0.
        // Refund-only orders get the refund button; returns and exchanges get tvAfterBtn.
        if(orderBean.getAs_rate()<5){
            binding.tvReturn.setVisibility(orderBean.getAs_rate()>0?View.GONE:View.VISIBLE);
            binding.tvReturnMoney.setVisibility(orderBean.getAs_type()==0?View.VISIBLE:View.GONE);
            binding.tvAfterBtn.setVisibility(orderBean.getAs_type()==0?View.GONE:View.VISIBLE);

            if(orderBean.getAs_type()>0){
                // These labels must match the cases handled by tvAfterBtn's click listener.
                switch (orderBean.getAs_rate()){
                    case 0:
                        binding.tvAfterBtn.setText(orderBean.getAs_type() == 1 ? "同意退货" : "同意换货");
                        break;
                    case 1:
                    case 2:
                        binding.tvAfterBtn.setText("确认收货");
                        break;
                    case 3:
                        binding.tvAfterBtn.setText("确认退款");
                        break;
                    case 4:
                        binding.tvAfterBtn.setText("确认换货");
                        break;
                }
            }
        }
    }

    @Override
    public <T> void onResult(int requestCode, T data) {
        // Request codes: 21 reload, 93 reject, 94 refund, 95 confirm receipt, 96 agree with return
        // address, 97 ship exchange.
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

    private void onActionSuccess(String msg){
        // Any successful action marks the result OK, so the screen that called start() sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        ToastUtil.show(msg);
        binding.smartLayout.autoRefresh();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        finishLoading(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onLoadComplete() {
        hideLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return address picked after agreeing to the return or exchange
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            // The chosen address is sent as the return address, together with operateType 1 and
            // the after-sale id.
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("get_address");
            showLoading("正在提交...");
            Map<String,Object> map = new HashMap<>();
            map.put("session_id",AppSession.getSessionId());
            map.put("operateType",1);
            map.put("id",orderBean.getAs_id());
            map.put("name",addressBean.getName());
            map.put("phone",addressBean.getTel());
            map.put("area",addressBean.getArea());
            map.put("address",addressBean.getAddress());
            map.put("mark",addressBean.getMark());
            requestApi.request(96,map);
        }
    }
}
