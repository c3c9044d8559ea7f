/*
 * Edits the shop description. The text is checked locally and sent as request 17 along with the
 * shop id and version. On success, the activity advances the version, stores the text in the bean
 * and finishes, returning the bean as "shop_bean".
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityEditShopDescBinding;
import com.brameza.yiyebusiness.model.MerchantInfo2;

import java.util.HashMap;

public class EditShopDescActivity extends BaseActivity<ActivityEditShopDescBinding> implements ResponseListener{

    private MerchantInfo2 shopBean;
    /**
     * Taken from the bean in initView; it is sent with the save and incremented after it succeeds.
     */
    private int version;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvSure.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                String info = contentBinding.editDesc.getText().toString();
                // Counts Java chars, so a 7-character text is rejected and an 8-character one is
                // sent. Empty text fails the first check.
                if(TextUtils.isEmpty(info)||info.length()<8){
                    showToast("店铺介绍不能为空，且不得少于8个汉字。");
                    return;
                }
                showLoadingMessage("正在保存...");
                HashMap<String,Object> param = new HashMap<>();
                param.put("session_id", UserSession.getSessionId());
                param.put("version",version);
                param.put("s_id",shopBean.getS_id());
                param.put("s_info",info);
                // Request code 17 is the only case handled in onSuccess.
                presenter.requestMap(17,param);
            }
        });
    }

    @Override
    protected void initView() {
        shopBean = (MerchantInfo2) getIntent().getSerializableExtra("shop_bean");
        version = shopBean.getC_version();
        setTopBarVisible(true);
        setTitleText("编辑店铺介绍");
        contentBinding.editDesc.setText(shopBean.getS_info());
    }

    @Override
    public <T> void onSuccess(int what, T object) {
        switch (what){
            case 17:
                showToast("保存成功");
                shopBean.setC_version(++version);
                // The saved description is read back from the edit field rather than kept from the
                // request.
                shopBean.setS_info(contentBinding.editDesc.getText().toString());
                // Returns the updated bean and closes the screen in one step.
                setResultDataAndFinish("shop_bean",shopBean,true);
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        // On failure the screen stays open with the text unchanged, so the save can be retried.
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }
}
