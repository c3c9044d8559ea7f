/*
 * Loads cooperation levels from the server as request 47, with bbc_type 1 and the session id. It
 * shows the first returned entry's cooperative levels in a list and gives the whole result to a
 * popup level picker. The list adapter is registered as the picker's listener. After a
 * confirmation dialog, submitting sends the picked level's id, the submission id and the version
 * from the intent as request 46; on success it shows a toast and closes. Pull-to-refresh runs the
 * load again, and onComplete and onError end both the loading view and the refresh.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.BbcContentAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputFourBinding;
import com.brameza.yiyebusiness.dialog.BbcTitlePopup;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.model.AgentInfo;
import com.brameza.yiyebusiness.model.BusinessInputResult;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class BusinessInputFourActivity extends BaseActivity<ActivityBusinessInputFourBinding> implements ResponseListener, OnRefreshListener {
    private BbcTitlePopup levelPicker;
    private BbcContentAdapter schemeAdapter;

    /**
     * Both values come from intent extras in initView, and the version falls back to 0 when the
     * extra is absent. They are sent unchanged with the submit request.
     */
    private String businessInputId;
    private int businessInputVersion;

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bbc_type", 1);
        map.put("session_id", UserSession.getSessionId());
        // Tag 47 is matched in onSuccess, which casts the result to a List of AgentInfo.
        presenter.requestMap(47, map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Only pull-to-refresh stays enabled, and each refresh calls initData again.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);

        contentBinding.tvLevel.setOnClickListener(v -> levelPicker.show());
        contentBinding.tvSure.setOnClickListener(v -> {
            // The picker holds the selection, so nothing is sent until a level has been chosen.
            if(levelPicker.getSelectedLevel() == null) showToast("请选择合作方案");
            else {
                ConfirmDialog dialog = ConfirmDialog.create(activity);
                dialog.setMessage("当前选择为：" + levelPicker.getSelectedLevel().getBbc_level_name());
                ConfirmDialog sureDialog = dialog.setCancelText("取消");
                // The network call happens only when the user taps the dialog's submit button.
                // Cancelling sends nothing.
                sureDialog.setSureButton("提交", v2 -> {
                    showLoadingMessage("正在提交...");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("cooperative_scheme_classify", levelPicker.getSelectedLevel().get_id());
                    map.put("session_id", UserSession.getSessionId());
                    map.put("req_s_id", businessInputId);
                    map.put("c_version", businessInputVersion);
                    presenter.requestMap(46, map);
                });
                sureDialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("合作方案");

        businessInputId = getIntent().getStringExtra("business_input_id");
        businessInputVersion = getIntent().getIntExtra("business_input_version", 0);

        levelPicker = new BbcTitlePopup(activity, contentBinding.llytLevel);
        RecyclerUtil.setup(activity, contentBinding.recyList);
        schemeAdapter = new BbcContentAdapter();
        contentBinding.recyList.setAdapter(schemeAdapter);

        levelPicker.setListener(schemeAdapter);
        levelPicker.setLevelTextView(contentBinding.tvLevel);
        // The loading view shown here stays up until onComplete or onError runs for the first
        // request.
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public <T> void onSuccess(int tag, T result) {
        switch (tag){
            case 47:
                List<AgentInfo> list = (List<AgentInfo>) result;
                // Only the first AgentInfo's cooperative levels fill the list. A null or empty
                // result leaves the adapter unchanged, but the picker is still given the list as
                // it came.
                if(list != null && list.size() > 0) {
                    schemeAdapter.setItems(list.get(0).getCooperative_level());
                }
                levelPicker.setLevels(list);
                break;

            case 46:
                BusinessInputResult businessInput = (BusinessInputResult) result;
                showToast("提交成功，请耐心等待审核。");
                closeActivity();
                break;
        }
    }

    @Override
    public void onError(int tag, Throwable e) {
        // Either tag can fail here. The page is marked as failed, and the refresh ends with its
        // failure flag.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }
}
