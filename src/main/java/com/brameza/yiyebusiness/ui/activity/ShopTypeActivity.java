/*
 * Two-level category picker for clf_type 2. Request 41 loads the root categories into the title
 * list, then the first one is selected automatically and its children are loaded with request 42
 * into a four-column grid. Tapping a title selects it and reloads the children. Tapping a child
 * copies the current parent name into its first_name and returns it under "shop_type_bean".
 * selectedType must therefore be set before a child can be chosen.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.TypeLayoutAdapter;
import com.brameza.yiyebusiness.adapter.TypeTitleAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityShopTypeBinding;
import com.brameza.yiyebusiness.model.ClassificationList;
import com.brameza.yiyebusiness.model.SelectableClassificationList;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class ShopTypeActivity extends BaseActivity<ActivityShopTypeBinding> implements
        ResponseListener,OnRefreshListener {
    /**
     * Sent unchanged with both the root request and the child requests, so both levels come from
     * the same classification type.
     */
    private int clfType=2;
    private TypeTitleAdapter titleAdapter;
    private TypeLayoutAdapter typeAdapter;
    private String selectedType;

    /**
     * The parent id goes in clf_super; initData uses "root" in its place for the top level.
     */
    private void loadSubTypes(String id){
        HashMap<String,Object> params=new HashMap<>();
        params.put("clf_super",id);
        params.put("clf_type",clfType);
        params.put("limit",0);
        presenter.requestMap(42,params);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("选择经营品类");

        RecyclerUtil.setLinearLayout(activity,contentBinding.titleList);
        RecyclerUtil.setGridLayout(contentBinding.recyList,4);

        titleAdapter = new TypeTitleAdapter();
        contentBinding.titleList.setAdapter(titleAdapter);

        typeAdapter = new TypeLayoutAdapter();
        contentBinding.recyList.setAdapter(typeAdapter);

        showLoading();
    }

    @Override
    protected void initData() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("clf_super","root");
        params.put("clf_type",clfType);
        params.put("limit",0);
        presenter.requestMap(41,params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return new JsonHttpPresenter(activity,this);
    }

    @Override
    protected void initListeners() {
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setOnRefreshListener(this);
        titleAdapter.setOnItemClickListener((adapter, position) -> {
            // Rapid repeat taps are ignored so that one tap issues a single child request.
            if(AppUtils.isNotRapidClick()){
                SelectableClassificationList.SelectableClassificationItem item= adapter.getItem(position);
                titleAdapter.setSelectedPosition(position);
                showLoading();
                selectedType=item.getClf_name();
                loadSubTypes(item.get_id());
            }
        });
        typeAdapter.setOnItemClickListener((adapter, position) -> {
            if(AppUtils.isNotRapidClick()){
                ClassificationList.ClassificationItem item= adapter.getItem(position);
                item.setFirst_name(selectedType);
                // Returns the item and finishes the screen.
                setResultDataAndFinish("shop_type_bean",item,true);
            }
        });
    }

    @Override
    public void onComplete() {
        // Runs after each request and ends both the loading view and any pull-to-refresh.
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the root list, which again selects the first category and reloads its
        // children.
        initData();
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        switch (requestCode){
            case 41:
                SelectableClassificationList parsedData= (SelectableClassificationList) result;
                titleAdapter.setItems(parsedData.getList());
                //默认选择第一个
                if(parsedData.getList().size()>0){
                    parsedData.getList().get(0).setSelect(true);
                    selectedType=parsedData.getList().get(0).getClf_name();
                    loadSubTypes(parsedData.getList().get(0).get_id());
                }
                break;
            case 42:
                ClassificationList classificationListParsedData= (ClassificationList) result;
                // Replaces the grid contents with the children of the most recently requested
                // parent.
                typeAdapter.setItems(classificationListParsedData.getList());
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable t) {
        // Failures only end the loading state and the refresh; no retry view is offered here.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
    }
}
