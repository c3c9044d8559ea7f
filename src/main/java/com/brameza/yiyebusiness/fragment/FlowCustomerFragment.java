/*
 * Shows four traffic counts for one shop within the time range held by the hosting
 * BusinessDataActivity. The shop id comes from the arguments set in newInstance. A
 * pull-to-refresh, or startRefresh, calls loadData, which sends a tag-25 request. onSuccess writes
 * the share, visitor, collection and comment counts from the reply's shop section into the labels.
 */
package com.brameza.yiyebusiness.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentFlowCustomerBinding;
import com.brameza.yiyebusiness.model.ShopStats;
import com.brameza.yiyebusiness.ui.activity.BusinessDataActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * @desc : 流量客户
 */
public class FlowCustomerFragment extends BaseFragment<FragmentFlowCustomerBinding> implements OnRefreshListener, ResponseListener {

    private String shopId;

    public static FlowCustomerFragment newInstance(String shopId) {
        FlowCustomerFragment fragment = new FlowCustomerFragment();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Host-triggered reload. It is skipped while binding is null; otherwise autoRefresh leads to
     * onRefresh and then loadData.
     */
    public void startRefresh() {
        if (null != binding)
            binding.smartLayout.autoRefresh();
    }

    @Override
    public <T> void onSuccess(int tag, T data) {
        // Only the tag-25 reply is handled. All four values come from getResult_of_shop(), so that
        // section must be present in the reply.
        if (tag == 25) {
            ShopStats stats = (ShopStats) data;
            binding.tvExposure.setText(String.valueOf(stats.getResult_of_shop().getShare_num()));
            binding.tvVisit.setText(String.valueOf(stats.getResult_of_shop().getVisitor_num()));
            binding.tvCollection.setText(String.valueOf(stats.getResult_of_shop().getCollection_num()));
            binding.tvEvaluate.setText(String.valueOf(stats.getResult_of_shop().getComment_num()));
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        binding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onError(int tag, Throwable error) {
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    protected void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("c_belong_to_subject", shopId);
        // Requires BusinessDataActivity as the host. The range is read from it at each load and is
        // not stored here.
        map.put("req_create_start_time", ((BusinessDataActivity) activity).getStartTime());
        map.put("req_create_end_time", ((BusinessDataActivity) activity).getEndTime());

        presenter.requestMap(25, map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // There is no paging, because the single request returns all four counts, so load-more is
        // switched off.
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initViews() {
        // Assumes creation through newInstance. The loading state shown here is cleared in
        // onComplete.
        shopId = getArguments().getString("shop_id");
        showLoading();
    }
}
