/*
 * Shows a shop's orders as four swipeable tabs, one OrderListFragment per tab, built from parallel
 * title and type arrays. initView reads the shop id from the intent, and it must be set before
 * initData builds the tabs, since each fragment receives it when created.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityOrderBinding;
import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {
    private String shopId;
    private String[] tabTitles = {"\u5168\u90e8", "\u5b8c\u6210", "\u5f85\u53d1\u8d27", "\u9000\u6b3e"};
    /**
     * Paired with tabTitles by index, so both arrays need the same length. The loop runs over
     * tabTitles, and a shorter tabTypes would throw ArrayIndexOutOfBoundsException.
     */
    private int[] tabTypes = {1, 2, 5, 4};
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitledFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initListeners() {
        contentBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    @Override
    protected void initData() {
        initTabs();
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            OrderListFragment fragment = OrderListFragment.newInstance(shopId, tabTypes[i]);
            fragmentList.add(fragment);
            titleList.add(tabTitles[i]);
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        // Links the tabs to the pager, so selecting a tab switches pages and swiping updates the
        // selected tab.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

}
