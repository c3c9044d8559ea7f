/*
 * Lists the QR codes for one shop and opens QrCodeActivity for a tapped item. initView reads the
 * shop id, name, level and role type from the intent and creates the adapter. initData sends
 * request 18 with these values, and pull-to-refresh repeats it. Each reply replaces the list and
 * toggles the empty view.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.SmartRecyclerviewBinding;
import com.brameza.yiyebusiness.model.PageResult2;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.adapter.QrCodeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class QrCodeListActivity extends BaseActivity<SmartRecyclerviewBinding> implements ResponseListener, OnRefreshListener {
    private String shopId;
    private String shopName;
    private String shopLevel;
    /**
     * Read from the shop_type extra, defaulting to 0 when the extra is missing, and sent as
     * role_type.
     */
    private int roleType;
    private QrCodeAdapter adapter;

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to", UserSession.getUserId());
        // The shop id is sent under q_content, and the signed-in user's id under c_belong_to.
        params.put("q_content", shopId);
        params.put("role_type", roleType);
        presenter.requestMap(18, params);
    }


    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }


    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
        // adapter is created in initView, so initView has to have run before this line.
        adapter.setOnItemClickListener((itemAdapter, position) -> {
            PageResult2.PageItem qrCode = itemAdapter.getItem(position);
            // The shop name is stored on the item before the item goes into the intent.
            // QrCodeActivity then shows it as its title and shop name.
            qrCode.setTitle(shopName);
            Intent intent = new Intent(activity, com.brameza.yiyebusiness.ui.activity.QrCodeActivity.class);
            intent.putExtra("qrcode_bean", qrCode);
            intent.putExtra("shop_level",shopLevel);
            startActivity(intent);
        });
    }

    @Override
    public <T> void onSuccess(int apiCode, T data) {
        switch (apiCode) {
            case 18:
                PageResult2 result = (PageResult2) data;
                // An empty list shows the empty view, and setItems still runs with that empty
                // list.
                setEmptyVisible(result.getList().size() == 0);
                adapter.setItems(result.getList());
                break;
        }
    }

    @Override
    public void onError(int apiCode, Throwable throwable) {
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        roleType = getIntent().getIntExtra("shop_type",0);
        shopName = getIntent().getStringExtra("shop_name");
        shopLevel = getIntent().getStringExtra("shop_level");
        setTopBarVisible(true);
        setTitleText("\u4e8c\u7ef4\u7801");
        RecyclerUtil.setupLayoutManager(activity, contentBinding.recyList);
        adapter = new QrCodeAdapter();
        contentBinding.recyList.setAdapter(adapter);
        showLoading();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }
}
