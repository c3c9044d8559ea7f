/*
 * Lists the user's shop applications and lets them start a new one. The list is requested with the
 * session id under request id 9, both in onResume and on pull-to-refresh. onSuccess fills the
 * adapter, toggles the empty view and may post one record on EventBus. onComplete and onError end
 * the loading indicator and the refresh gesture. The Next button opens a confirmation dialog, and
 * its confirm button navigates to the first input screen.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.adapter.ShopStatusAdapter;
import com.brameza.yiyebusiness.dialog.ApplyResidenceDialog;
import com.brameza.yiyebusiness.databinding.ActivityApplyResidenceBinding;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class ApplyResidenceActivity extends BaseActivity<ActivityApplyResidenceBinding> implements ResponseListener, OnRefreshListener {
    private ShopStatusAdapter adapter;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used. Load-more is turned off because requestResidenceList sends
        // no paging values and gets the whole list in one call.
        contentBinding.smartLayout.setEnableLoadMore(false);

        contentBinding.tvNext.setOnClickListener(v -> {
            ApplyResidenceDialog dialog = ApplyResidenceDialog.create(activity);
            dialog.setOnConfirmListener(v1 -> navigateTo(BusinessInputOneActivity.class));
            dialog.show();
        });
        setRightIcon(R.mipmap.icon_setting, v -> navigateTo(SettingActivity.class));
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        // The presenter is created for this screen, but only request 9 is handled here and any
        // other id is ignored.
        if (requestId == 9){
            List<ServiceRecord> list = (List<ServiceRecord>) data;
            // tvEmpty is shown only for an empty list: size 0 gives VISIBLE, and size 3 gives
            // GONE.
            contentBinding.tvEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            adapter.setItems(list);

            // The first record with s_status 2 is posted as event 4, and the scan then stops. If
            // several records match, only one event is sent per response.
            for (ServiceRecord s : list){
                if (s.getS_status() == 2){
                    EventBus.getInstance().post(4,s);
                    break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("商家申请入驻");

        RecyclerUtil.setupLinear(activity, contentBinding.recyList);
        contentBinding.recyList.setAdapter(adapter = new ShopStatusAdapter());
        // This indicator covers the first load started from onResume, and onComplete dismisses it.
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestResidenceList();
    }

    /**
     * Requesting here reloads the list each time the screen comes back to the foreground, for
     * example after returning from the input screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestResidenceList();
    }

    private void requestResidenceList(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        presenter.requestMap(9,map);
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // A failed load shows the failure state and ends the refresh gesture as failed, so the
        // spinner does not hang.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }
}
