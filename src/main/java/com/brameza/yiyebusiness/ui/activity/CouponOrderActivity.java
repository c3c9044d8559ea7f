/*
 * Shows coupon orders in four tabs, each an OrderListFragment for the shop from the intent and one
 * order status. initView reads the shop id, then setupTabs, run from initData, builds the
 * fragments, the pager adapter and the tab strip.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityOrderBinding;
import com.brameza.yiyebusiness.view.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

// 优惠券订单
public class CouponOrderActivity extends BaseActivity<ActivityOrderBinding> {
    private String shopId;
    /**
     * Parallel arrays: tab i shows tabTitles[i] and loads tabStatuses[i], so both need the same
     * length. The first tab passes -1, and status 2 has no tab of its own.
     */
    private String[] tabTitles = {"全部", "待使用", "已核销", "已退款"};
    private int[] tabStatuses = {-1, 0, 1, 3};//状态（0 待使用  1已核销  2退款中  3已退款）
    private List<String> tabTitleList = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    private TitledFragmentPagerAdapter pagerAdapter;

    /**
     * Builds one OrderListFragment per tab. It runs from initData, after initView has read shopId.
     * A second call would append another set of fragments and titles.
     */
    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            OrderListFragment fragment = OrderListFragment.newInstance(shopId, tabStatuses[i]);
            tabFragments.add(fragment);
            tabTitleList.add(tabTitles[i]);
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitleList);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        setupTabs();
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("优惠劵订单");
        shopId = getIntent().getStringExtra("shop_id");
    }
}
