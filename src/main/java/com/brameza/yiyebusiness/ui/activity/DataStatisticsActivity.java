/*
 * Shows a shop's statistics as DataChildFragment pages in a ViewPager, with left and right arrows
 * to move between them. If shop_is_expand is true, initView builds one page of type 4; otherwise
 * it builds three pages of types 1, 2 and 3. initListeners reads the size of the fragment list, so
 * its arrow setup is only right once initView has filled that list.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityDataStatisticsBinding;
import com.brameza.yiyebusiness.adapter.OrderFragmentPagerAdapter;
import com.brameza.yiyebusiness.fragment.DataChildFragment;

import java.util.ArrayList;
import java.util.List;

public class DataStatisticsActivity extends BaseActivity<ActivityDataStatisticsBinding> {

    private List<Fragment> fragments = new ArrayList<>();
    private boolean isExpand;
    private String shopId;

    @Override
    protected void initListeners() {
        // With a single page there is nothing to move to, so the right arrow is hidden from the
        // start.
        contentBinding.ivRight.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        contentBinding.ivLeft.setOnClickListener(v ->
                contentBinding.viewPager.setCurrentItem(contentBinding.viewPager.getCurrentItem() - 1));
        contentBinding.ivRight.setOnClickListener(v ->
                contentBinding.viewPager.setCurrentItem(contentBinding.viewPager.getCurrentItem() + 1));
        contentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                contentBinding.ivLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // With three pages, position 2 hides the right arrow and position 0 hides the left
                // one.
                contentBinding.ivRight.setVisibility(position == fragments.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        isExpand = getIntent().getBooleanExtra("shop_is_expand", false);
        setTopBarVisible(true);
        setTitleText("数据统计");
        if (isExpand) {
            fragments.add(DataChildFragment.newInstance(shopId, 4));
        }else {
            fragments.add(DataChildFragment.newInstance(shopId, 1));
            fragments.add(DataChildFragment.newInstance(shopId, 2));
            fragments.add(DataChildFragment.newInstance(shopId, 3));
            // A limit of 2 keeps all three pages loaded, so swiping does not rebuild them.
            contentBinding.viewPager.setOffscreenPageLimit(2);
        }
        contentBinding.viewPager.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }
}
