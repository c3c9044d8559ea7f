/*
 * Shows data for one shop in a view pager with two tabs, each holding an ExpandDataFragment. Tab
 * titles are paired with the fragments by index, and the tab layout is linked to the pager.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityExpandDataBinding;
import com.brameza.yiyebusiness.fragment.ExpandDataFragment;

import java.util.ArrayList;
import java.util.List;

public class ExpandDataActivity extends BaseActivity<ActivityExpandDataBinding> {

    private String shopId;
    /**
     * Tab i gets the type string i+1, so the first title maps to "1" and the second to "2".
     */
    private String[] titles = new String[]{"实时","昨日"};
    private TitledFragmentPagerAdapter adapter;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        // initTabs reads shopId, so this relies on initView having run before initData.
        initTabs();
    }

    @Override
    protected void initListeners() {
        // The back icon closes this screen.
        contentBinding.ivBack.setOnClickListener(v -> closeActivity());
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
    }

    private void initTabs(){
        for(int i=0;i<titles.length;i++){
            // Every fragment gets the same shop id and differs only by its 1-based index string.
            ExpandDataFragment fragment = ExpandDataFragment.newInstance(shopId,String.valueOf(i+1));
            fragments.add(fragment);
            titleList.add(titles[i]);
        }
        // The fragment and title lists must have the same length and order for the tab labels to
        // match their pages.
        adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(),fragments,titleList);
        contentBinding.viewPager.setAdapter(adapter);
        // Links the tabs to the pager after the adapter is set.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }
}
