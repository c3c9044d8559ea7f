/*
 * Shows the signed-in user's shops in a pull-to-refresh list and offers a "新增" action whose dialog
 * leads to BusinessInputOneActivity. The list is fetched with request code 9 on every resume and
 * every pull-down, so it reloads after the user returns from the add flow. Load-more is turned off
 * because the request carries no paging parameters.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.ShopStatusAdapter;
import com.brameza.yiyebusiness.dialog.ApplyResidenceDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 店铺管理
 */
public class UnionAdminActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshListener {
    private ShopStatusAdapter adapter;

    /**
     * Shared by onResume and onRefresh; only the session id is sent.
     */
    private void requestShopList() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("session_id", UserSession.getSessionId());
        presenter.requestMap(9, paramMap);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setOnRefreshListener(this);
        contentBinding.smartLayout.setEnableLoadMore(false);

        setRightText("新增", new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ApplyResidenceDialog dialog = ApplyResidenceDialog.create(activity);
                // Confirming the dialog starts the shop application flow; this screen stays
                // underneath and reloads in onResume when the user comes back.
                dialog.setOnConfirmListener(view -> navigateTo(BusinessInputOneActivity.class));
                dialog.show();
            }
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T t) {
        if (requestCode == 9) {
            List list = (List) t;
            // The empty view follows the list size, and the adapter receives the full list on each
            // response.
            setEmptyVisible(list.size() == 0);
            adapter.setItems(list);
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("店铺管理");
        RecyclerUtil.setup(activity, contentBinding.recyList);
        adapter = new ShopStatusAdapter();
        contentBinding.recyList.setAdapter(adapter);

        // Hidden in onComplete once the request sent from onResume finishes.
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestShopList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        requestShopList();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
        // Passing false ends the pull-down in its failed state, so the header stops spinning.
        contentBinding.smartLayout.finishRefresh(false);
    }
}
