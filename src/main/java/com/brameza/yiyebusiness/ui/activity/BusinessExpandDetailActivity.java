/*
 * Shows one shop's submitted application for review and, when the caller allows it, lets the
 * reviewer refuse, reject or approve it. initView reads the shop id, the action flag and a version
 * from the intent. initData requests the details as request 66, and onSuccess fills the labels and
 * images and keeps the result for image preview. Each action asks for confirmation and passes a
 * status code to submitAudit, which sends request 49. A successful 49 shows a toast and closes the
 * screen.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.dialog.MultilineInputDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.databinding.ActivityBusinessExpandDetailBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.model.MerchantInfo;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;

import java.util.HashMap;

public class BusinessExpandDetailActivity extends BaseActivity<ActivityBusinessExpandDetailBinding> implements ResponseListener {
    private boolean clickable;
    private int version;
    private String shopId;
    /**
     * Null until request 66 succeeds. The image click handlers read it for preview.
     */
    private MerchantInfo shopDetail;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initData() {
        showLoading();

        HashMap<String,Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_s_id", shopId);
        presenter.requestMap(66,map);
    }

    @Override
    protected void initListeners() {
        // Preview uses the same image fields that onSuccess loads into these views, so it only
        // works once shopDetail is set.
        contentBinding.ivImg1.setOnClickListener(v -> AppUtils.previewSingleImage(activity,shopDetail.getS_shop_front_name()));
        contentBinding.ivImg2.setOnClickListener(v -> AppUtils.previewSingleImage(activity,shopDetail.getS_pics()));

        // Refuse sends status 7. After confirming, a second dialog collects the reason, which
        // becomes s_reject_desc.
        contentBinding.tvRefuse.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要拒绝吗？拒绝后用户不可再次提交申请！")
                .setRedSureButton("拒绝", v1 -> MultilineInputDialog.create(activity)
                        .setTitle("拒绝理由")
                        .setListener(content -> submitAudit(7,content)).show()).show());

        // Reject sends status 3 and, like refuse, asks for a reason first.
        contentBinding.tvReject.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要驳回吗？用户修改信息后可再次提交申请！")
                .setRedSureButton("驳回", v1 -> MultilineInputDialog.create(activity)
                        .setTitle("驳回原因")
                        .setListener(content -> submitAudit(3,content)).show()).show());

        // Approve sends status 2 with an empty reason and skips the reason dialog.
        contentBinding.tvAdopt.setOnClickListener(v -> PublicDialog.create(activity)
                .setMessage("确定要通过吗？")
                .setRedSureButton("通过", v1 -> submitAudit(2,"")).show());
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        if (requestId == 66){
            shopDetail = (MerchantInfo) data;

            contentBinding.tvUserName.setText(shopDetail.getS_user_name());
            contentBinding.tvTel.setText(shopDetail.getS_phone());
            contentBinding.tvType.setText(shopDetail.getCategoryName());
            contentBinding.tvCity.setText(shopDetail.getS_addr());
            contentBinding.tvAddress.setText(shopDetail.getS_house_number());
            contentBinding.tvShopName.setText(shopDetail.getS_name());
            ImageLoader.load(activity,contentBinding.ivImg1,shopDetail.getS_shop_front_name());
            ImageLoader.load(activity,contentBinding.ivImg2,shopDetail.getS_pics());
            contentBinding.tvCompany.setText(shopDetail.getPapers_business_name());
            contentBinding.tvCompanyUsername.setText(shopDetail.getPapers_business_user_name());
            contentBinding.tvCompanyAddress.setText(shopDetail.getPapers_business_addr());
            // A papers_business_time_status of 0 shows a fixed long-term label. Any other value
            // shows "start 至 end" built from the two time fields.
            contentBinding.tvCompanyTime.setText(shopDetail.getPapers_business_time_status() == 0 ? "长期有效" : shopDetail.getPapers_business_start_time()+" 至 "+shopDetail.getPapers_business_ent_time());
            contentBinding.tvCompanyNewTime.setText(shopDetail.getPapers_register_time());
            // Only signatory_type 1 shows the legal-person label, and every other value falls back
            // to the operator label.
            contentBinding.tvCompanyType.setText(shopDetail.getSignatory_type() == 1 ? "法人" : "经营者");
            contentBinding.tvCompanyContractor.setText(shopDetail.getSignatory_name());
        }else if (requestId == 49){
            showToast("操作成功");
            closeActivity();
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        // Action buttons stay hidden unless the caller passes shop_click as true, since the
        // default is false.
        clickable = getIntent().getBooleanExtra("shop_click",false);
        // Defaults to 0 when absent and is sent unchanged as c_version in submitAudit.
        version = getIntent().getIntExtra("business_input_version",0);
        setTopBarVisible(true);
        setTitleText("查看详情");

        contentBinding.llytClick.setVisibility(clickable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // Used for both request 66 and request 49. A failed submission only shows the failure
        // state and leaves the screen open.
        showLoadResult(false);
    }

    /**
     * status is 7, 3 or 2 depending on the button, and desc is the typed reason or an empty string
     * for approval.
     */
    private void submitAudit(int status,String desc){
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
