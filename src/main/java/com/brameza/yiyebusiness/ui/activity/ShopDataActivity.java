/*
 * Shows a shop's data in two tabs, "实时" and "昨日", each a ShopDataFragment for the same shop id.
 * initTabs reads shopId from the intent value stored in initView, so it depends on initView having
 * run first.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityShopDataBinding;
import com.brameza.yiyebusiness.fragment.ShopDataFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopDataActivity extends BaseActivity<ActivityShopDataBinding> {
    private String shopId;
    private String[] tabTitles={"实时","昨日"};
    private List<String> titleList=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private TitledFragmentPagerAdapter pagerAdapter;


    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
    }

    @Override
    protected void initData() {
        initTabs();
    }

    private void initTabs(){
        for(int i=0;i<tabTitles.length;i++){
            // The second argument is the 1-based tab index as a string: "实时" gets "1" and "昨日"
            // gets "2".
            ShopDataFragment shopDataFragment = ShopDataFragment.newInstance(shopId,String.valueOf(i+1));
            fragments.add(shopDataFragment);
            titleList.add(tabTitles[i]);
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments,titleList);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's titleList, so titles and
        // fragments must be added in the same order.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);

    }

    @Override
    protected void initListeners() {
        contentBinding.ivBack.setOnClickListener(view -> closeActivity());
    }
}
