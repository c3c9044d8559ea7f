/*
 * Shows a shop's details and settlement account for review and, when the caller allows it, lets
 * the reviewer refuse, reject or approve. initView reads the shop id, the action flag and a
 * version, then sets up two three-column image grids and a linear list. initData sends request 10
 * for the shop and request 28 for the settlement account. onSuccess fills the views from whichever
 * response arrives. Each action confirms through dialogs and calls submitAudit, which sends
 * request 49. A successful 49 shows a toast and closes the screen.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.adapter.ImageAdapter;
import com.brameza.yiyebusiness.adapter.ShopDetailAdapter;
import com.brameza.yiyebusiness.dialog.MultilineInputDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputDetailBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.model.Settlement;
import com.brameza.yiyebusiness.model.MerchantInfo2;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.HashMap;

public class BusinessInputDetailActivity extends BaseActivity<ActivityBusinessInputDetailBinding> implements ResponseListener {
    private boolean clickable;
    private String shopId;
    private int version;

    /**
     * picAdapter shows s_pics and licenseAdapter shows s_license_pics, each in its own
     * three-column grid.
     */
    private ImageAdapter picAdapter, licenseAdapter;
    private ShopDetailAdapter detailAdapter;

    /**
     * Set from request 10 and kept after the views are filled.
     */
    private MerchantInfo2 shopInfo;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initData() {
        // One indicator is shown even though two requests follow.
        showLoading();

        HashMap<String,Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("s_id", shopId);
        presenter.requestMap(10,map);

        // The same map is reused, so request 28 is sent with session_id, s_id and req_s_id
        // together.
        map.put("req_s_id", shopId);
        presenter.requestMap(28,map);
    }

    @Override
    protected void initListeners() {
        // Turns off nested scrolling for all three lists inside the page.
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.recyLicenseList.setNestedScrollingEnabled(false);
        contentBinding.recyDetailList.setNestedScrollingEnabled(false);

        // Refuse sends status 7 and reject sends 3, each after a reason dialog. Approve sends 2
        // with an empty reason.
        contentBinding.tvRefuse.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要拒绝吗？拒绝后用户不可再次提交申请！")
                .setRedSureButton("拒绝", v1 -> MultilineInputDialog.create(activity)
                        .setTitle("拒绝理由")
                        .setListener(content -> submitAudit(7,content)).show()).show());

        contentBinding.tvReject.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要驳回吗？用户修改信息后可再次提交申请！")
                .setRedSureButton("驳回", v1 -> MultilineInputDialog.create(activity)
                        .setTitle("驳回原因")
                        .setListener(content -> submitAudit(3,content)).show()).show());

        contentBinding.tvAdopt.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要通过吗？")
                .setRedSureButton("通过", v1 -> submitAudit(2,"")).show());
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 10){
            shopInfo = (MerchantInfo2) data;
            // Replaces the generic title set in initView with the shop's name.
            setTitleText(shopInfo.getS_name());
            contentBinding.tvShopName.setText(shopInfo.getS_name());
            contentBinding.tvShopNames.setText(shopInfo.getS_fullname());
            contentBinding.tvTel.setText(shopInfo.getS_phone());
            contentBinding.tvShopType.setText(shopInfo.getS_type_name());
            contentBinding.tvAddress.setText(shopInfo.getS_addr());
            licenseAdapter.setItems(shopInfo.getS_license_pics());
            picAdapter.setItems(shopInfo.getS_pics());
            // The detail list shows the shop's cooperation program entries.
            detailAdapter.setItems(shopInfo.getCooperationProgram());
        }else if (requestId == 28){
            Settlement settlement = (Settlement) data;
            // signatory_bank_type 0 shows the personal-account label, and any other value shows
            // the corporate-account label.
            contentBinding.tvType.setText(settlement.getSignatory_bank_type() == 0 ? "个人账户": "对公账户");
            // TextUtils.isEmpty treats null and "" alike, so either one shows the 未知 placeholder.
            // The same rule applies to each field below.
            contentBinding.tvCompany.setText(TextUtils.isEmpty(settlement.getSignatory_account_name()) ? "未知" : settlement.getSignatory_account_name());
            contentBinding.tvBank.setText(TextUtils.isEmpty(settlement.getSignatory_deposit_bank()) ? "未知" : settlement.getSignatory_deposit_bank());
            contentBinding.tvBranch.setText(TextUtils.isEmpty(settlement.getSignatory_agent_message()) ? "未知" : settlement.getSignatory_agent_message());
            contentBinding.tvAccount.setText(TextUtils.isEmpty(settlement.getSignatory_bank_numbers()) ? "未知" : settlement.getSignatory_bank_numbers());
            // Written with the condition reversed, but it gives the same result: the phone number
            // if present, otherwise the placeholder.
            contentBinding.tvBankTel.setText(!TextUtils.isEmpty(settlement.getSignatory_bank_phone()) ? settlement.getSignatory_bank_phone() : "未知");
        }else if (requestId == 49){
            // Request 49 is the audit submission from submitAudit.
            showToast("操作成功");
            closeActivity();
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        clickable = getIntent().getBooleanExtra("shop_click",false);
        // Defaults to 0 when absent and is sent as c_version with the audit.
        version = getIntent().getIntExtra("business_input_version",0);
        setTopBarVisible(true);
        setTitleText("查看详情");

        // Three columns per row, so 7 pictures fill 3 rows.
        RecyclerUtil.setupGrid(contentBinding.recyList,3);
        contentBinding.recyList.setAdapter(picAdapter = new ImageAdapter());

        RecyclerUtil.setupGrid(contentBinding.recyLicenseList,3);
        contentBinding.recyLicenseList.setAdapter(licenseAdapter = new ImageAdapter());

        RecyclerUtil.setupLinear(activity,contentBinding.recyDetailList);
        contentBinding.recyDetailList.setAdapter(detailAdapter = new ShopDetailAdapter());

        // Action buttons are shown only when the caller passes shop_click as true.
        contentBinding.llytClick.setVisibility(clickable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // Covers requests 10, 28 and 49 alike. A failed audit leaves the screen open.
        showLoadResult(false);
    }

    private void submitAudit(int status,String desc){
        // Sends the same keys as the audit in BusinessExpandDetailActivity, using req_s_id for the
        // shop and c_version from the intent.
        showLoadingMessage("正在提交...");

        HashMap<String,Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_s_id", shopId);
        map.put("c_version", version);
        map.put("s_status", status);
        map.put("s_reject_desc", desc);
        presenter.requestMap(49,map);
    }
}
