/*
 * Lets the merchant change the shop's phone number and open/closed state directly, and opens child
 * screens for business hours and service tags. Each edit sends the shop id together with the
 * current version to the presenter. On success, the activity bumps the version, writes the new
 * value into shopBean and refreshes the matching label. After every change, shopBean is handed
 * back with setResultData, so the caller receives the latest copy. Child screens return a whole
 * updated bean, which replaces the local one and its version.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityEditShopBinding;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.brameza.yiyebusiness.model.MerchantInfo2;

import java.util.HashMap;

public class EditShopActivity extends BaseActivity<ActivityEditShopBinding> implements ResponseListener{

    /**
     * Working copy of the merchant record. It is read from the launch intent, replaced by child
     * results, and passed on to child screens and back to the caller.
     */
    private MerchantInfo2 shopBean;
    /**
     * Sent as "version" with every update. It mirrors shopBean's c_version and is advanced locally
     * after each successful save.
     */
    private int version;
    /**
     * The phone number typed for the pending request 13; onSuccess writes it into shopBean only
     * after the server accepts it.
     */
    private String phone;
    /**
     * The 1-based state chosen for the pending request 14; onSuccess copies it into shopBean and
     * the label.
     */
    private int state;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.llytTel.setOnClickListener(clickListener);
        contentBinding.llytStatus.setOnClickListener(clickListener);
        contentBinding.llytTime.setOnClickListener(clickListener);
        contentBinding.llytTag.setOnClickListener(clickListener);
    }

    /**
     * One debounced listener shared by the four rows; it dispatches on the clicked view's id.
     */
    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()){
                case R.id.llyt_time:
                    intent = new Intent(activity,EditShopTimeActivity.class);
                    intent.putExtra("shop_bean",shopBean);
                    // Request code 10001 is matched in onActivityResult to refresh the hours label
                    // from the returned bean.
                    startActivityForResult(intent, 10001);
                    break;
                case R.id.llyt_tel:
                    InputDialog inputDialog = InputDialog.create(activity);
                    inputDialog.setTitle("电话号码");
                    inputDialog.setInputType(2);
                    inputDialog.setMaxLength(11);
                    // Nothing changes locally here; only the request is sent, and the displayed
                    // phone is updated in onSuccess under what 13.
                    inputDialog.setListener(text -> {
                        phone = text;
                        showLoadingMessage("正在修改电话...");
                        HashMap<String,Object> param = new HashMap<>();
                        param.put("session_id", UserSession.getSessionId());
                        param.put("version",version);
                        param.put("s_id",shopBean.getS_id());
                        param.put("s_phone",phone);
                        presenter.requestMap(13,param);
                    });
                    inputDialog.show();
                    break;
                case R.id.llyt_status:
                    OptionPickerDialog pickerDialog = OptionPickerDialog.create(activity);
                    pickerDialog.setOptions(new String[]{"营业中","歇业"});
                    pickerDialog.setOnSelectedListener((position, option) -> {
                        // The picker position is 0-based while the state is 1-based: position 0
                        // gives state 1 and position 1 gives state 2. Only 1 is shown with the
                        // first label.
                        state = position+1;
                        showLoadingMessage("正在修改营业状态...");
                        HashMap<String,Object> param = new HashMap<>();
                        param.put("session_id", UserSession.getSessionId());
                        param.put("version",version);
                        param.put("s_id",shopBean.getS_id());
                        param.put("s_state",state);
                        presenter.requestMap(14,param);
                    });
                    pickerDialog.show();
                    break;
                case R.id.llyt_tag:
                    intent = new Intent(activity,EditShopTagActivity.class);
                    intent.putExtra("shop_bean",shopBean);
                    // Request code 10002 makes onActivityResult rebuild the tag label instead of
                    // the hours label.
                    startActivityForResult(intent, 10002);
                    break;
            }
        }
    };

    /**
     * Handles only RESULT_OK; a cancelled child leaves shopBean and version untouched. Otherwise
     * it adopts the child's bean and version, so the next phone or state update sends the version
     * the child ended with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode==10001){
                shopBean = (MerchantInfo2) data.getSerializableExtra("shop_bean");
                version = shopBean.getC_version();
                contentBinding.tvTime.setText(shopBean.getS_time());
                setResultData("shop_bean",shopBean);
            }else if(requestCode==10002){
                shopBean = (MerchantInfo2) data.getSerializableExtra("shop_bean");
                version = shopBean.getC_version();
                // Joins the tags with a leading separator before each one and then drops the first
                // character. For example, ["a","b"] gives "、a、b" and then "a、b", while an empty
                // list gives "".
                StringBuilder builder = new StringBuilder();
                for(String tag:shopBean.getS_tags()){
                    builder.append("、"+tag);
                }
                contentBinding.tvTag.setText(TextUtils.isEmpty(builder.toString())?"":builder.toString().substring(1));
                setResultData("shop_bean",shopBean);
            }
        }
    }

    @Override
    protected void initView() {
        // Requires a "shop_bean" extra; version starts from its c_version.
        shopBean = (MerchantInfo2) getIntent().getSerializableExtra("shop_bean");
        version = shopBean.getC_version();
        setTopBarVisible(true);
        setTitleText("商户信息");
        contentBinding.tvTel.setText(shopBean.getS_phone());
        contentBinding.tvTime.setText(shopBean.getS_time());
        // Any state other than 1 is shown as the second label.
        contentBinding.tvState.setText(shopBean.getS_state()==1?"营业中":"歇业");
        StringBuilder builder = new StringBuilder();
        for(String tag:shopBean.getS_tags()){
            builder.append("、"+tag);
        }
        contentBinding.tvTag.setText(TextUtils.isEmpty(builder.toString())?"":builder.toString().substring(1));
    }

    @Override
    public <T> void onSuccess(int what, T object) {
        switch (what){
            case 13:
                showToast("电话已保存");
                // Pre-increment, so the field and the bean both take the new value; for example,
                // version 5 becomes 6 in both.
                shopBean.setC_version(++version);
                shopBean.setS_phone(phone);
                contentBinding.tvTel.setText(phone);
                // The result is set without finishing, so the caller still gets the update if the
                // merchant edits more fields or leaves.
                setResultData("shop_bean",shopBean);
                break;
            case 14:
                showToast("营业状态已保存");
                shopBean.setC_version(++version);
                shopBean.setS_state(state);
                contentBinding.tvState.setText(state==1?"营业中":"歇业");
                setResultData("shop_bean",shopBean);
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        // Shows the failed state; the displayed values and version stay as they were before the
        // request.
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        // Clears the loading message shown before each request.
        dismissLoading();
    }
}
