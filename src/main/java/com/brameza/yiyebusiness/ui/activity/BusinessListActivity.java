/*
 * Shows three tabs of BusinessListFragment in a ViewPager linked to the tab layout. Each tab is
 * built from the shop id in the intent and a 1-based tab index. A right-side top-bar action opens
 * ExpandListActivity for the same shop.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityBusinessListBinding;
import com.brameza.yiyebusiness.fragment.BusinessListFragment;

import java.util.ArrayList;
import java.util.List;

public class BusinessListActivity extends BaseActivity<ActivityBusinessListBinding> {
    private String[] tabTitles = {"待审核", "已审核", "冻结"};
    private List<String> tabTitleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TitledFragmentPagerAdapter tabAdapter;

    private String shopId;

    @Override
    protected void initData() {
        // setupViewPager appends to the fragment and title lists without clearing them. Calling it
        // twice would add the tabs again.
        setupViewPager();
    }

    @Override
    protected void initListeners() {
        setRightText("列表", v -> {
            intent = new Intent(activity, ExpandListActivity.class);
            intent.putExtra("shop_id", shopId);
            startActivity(intent);
        });
    }

    @Override
    protected void initView() {
        // shopId is read before initData builds the fragments and before the right-side action
        // uses it.
        shopId = getIntent().getStringExtra("shop_id");

        setTopBarVisible(true);
        setTitleText("拓展管理");
    }

    private void setupViewPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            // The second argument is the tab position plus one: 待审核 is 1, 已审核 is 2 and 冻结 is 3.
            BusinessListFragment fragment = BusinessListFragment.newInstance(shopId, i + 1);
            fragments.add(fragment);
            tabTitleList.add(tabTitles[i]);
        }

        tabAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitleList);
        contentBinding.viewPager.setAdapter(tabAdapter);
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }
}
