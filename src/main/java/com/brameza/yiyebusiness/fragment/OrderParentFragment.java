/*
 * Hosts the order tabs for the current shop and owns the shared filter of date range and subject
 * that every tab reads when it loads. loadData builds one OrderListFragment per entry of the tab
 * arrays, links each one back to this fragment, and attaches them to the ViewPager. The filter
 * dialog stores the new values and then asks every tab to refresh, while setShopId with isRefresh
 * pushes a new shop id into tabs that already exist.
 */
package com.brameza.yiyebusiness.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.databinding.FragmentOrderParentBinding;
import com.brameza.yiyebusiness.dialog.OrderScreenDialog;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderParentFragment extends BaseFragment<FragmentOrderParentBinding> {

    private String shopId;
    /**
     * Parallel arrays: index i pairs a tab title with the order status sent for that tab, so both
     * must keep the same length and order.
     */
    private String[] tabTitles = {"全部", "待发货", "已完成", "退款"};
    private int[] tabTypes = {1, 5, 2, 4};
    private TitledFragmentPagerAdapter pagerAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private OrderScreenDialog filterDialog;
    private String startDate;
    private String endDate;
    private String subjectId;

    @Override
    protected void initViews() {
        IndexActivity indexActivity = (IndexActivity) activity;
        setShopId(indexActivity.getShopBean().get_id(), false);
        // The dialog is created once here, and initListeners relies on it already existing.
        filterDialog = OrderScreenDialog.create(activity);
    }

    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            OrderListFragment listFragment = OrderListFragment.newInstance(shopId, tabTypes[i]);
            listFragment.setParentFragment(this);
            fragmentList.add(listFragment);
            titleList.add(tabTitles[i]);
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void loadData() {
        // Tabs are built here, after initViews has set shopId, so every tab starts with the
        // current shop.
        setupTabs();
    }

    @Override
    protected void initListeners() {
        // The values are stored before the refresh because each tab pulls them through the getters
        // while it loads.
        filterDialog.setListener((start, end, subject) -> {
            startDate = start;
            endDate = end;
            subjectId = subject;
            for (Fragment fragment : fragmentList) {
                ((OrderListFragment) fragment).startRefresh();
            }
        });
        binding.tvScreen.setOnClickListener(v -> {
            filterDialog.show();
        });
    }

    public String getEndTime() {
        // Appends an end-of-day time so the whole end date is included: an end date D becomes "D
        // 23:59:59", and an unset date gives an empty string.
        return TextUtils.isEmpty(endDate) ? "" : endDate + " 23:59:59";
    }

    public String getSubjectId() {
        return TextUtils.isEmpty(subjectId) ? "" : subjectId;
    }

    public String getStartTime() {
        // Appends the start of the day, so a start date D becomes "D 00:00:00"; an unset date
        // gives an empty string.
        return TextUtils.isEmpty(startDate) ? "" : startDate + " 00:00:00";
    }

    public void reloadTabs() {
        // Does nothing before the tabs exist; the loop bound comes from tabTitles, so fragmentList
        // must hold exactly one tab per title.
        if (binding != null && fragmentList.size() > 0) {
            for (int i = 0; i < tabTitles.length; i++) {
                ((OrderListFragment) fragmentList.get(i)).reload();
            }
        }
    }

    public void setShopId(String shopId, boolean isRefresh) {
        this.shopId = shopId;
        // Before the tabs exist only the id is stored, and setupTabs later uses it to create them.
        if (isRefresh && fragmentList.size() > 0) {
            for (int i = 0; i < tabTitles.length; i++) {
                ((OrderListFragment) fragmentList.get(i)).updateFilter(shopId, tabTypes[i]);
            }
        }
    }
}
