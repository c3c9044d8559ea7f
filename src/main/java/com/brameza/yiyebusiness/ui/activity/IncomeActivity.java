/*
 * Hosts three tab fragments for one shop's income, covering an overview, merchants and users,
 * together with a start and end date chosen through two time pickers. initView reads the shop id,
 * and initData builds the fragments with it and binds them to the view pager and tab layout.
 * initListeners sets the initial range and wires up the pickers. Confirming either picker writes
 * the date into its text view and asks all three fragments to refresh. getStartDateTime and
 * getEndDateTime turn the dates shown on screen into full-day bounds.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityIncomeBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.fragment.IncomeOverviewFragment;
import com.brameza.yiyebusiness.fragment.IncomeShopFragment;
import com.brameza.yiyebusiness.fragment.IncomeUserFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IncomeActivity extends BaseActivity<ActivityIncomeBinding> {

    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;
    private String shopId;
    private IncomeOverviewFragment overviewFragment;
    private IncomeShopFragment merchantFragment;
    private IncomeUserFragment userFragment;
    private TitledFragmentPagerAdapter tabsAdapter;
    /**
     * Parallel to fragments: entry i of each list forms one tab, so the two lists must be filled
     * in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initData() {
        titles.add("概览");
        // Each fragment receives the shop id, so initView must have read it before this runs.
        overviewFragment = IncomeOverviewFragment.newInstance(shopId);
        fragments.add(overviewFragment);
        titles.add("商家");
        merchantFragment = IncomeShopFragment.newInstance(shopId);
        fragments.add(merchantFragment);
        titles.add("用户");
        userFragment = IncomeUserFragment.newInstance(shopId);
        fragments.add(userFragment);
        tabsAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles);
        contentBinding.viewPager.setAdapter(tabsAdapter);
        // Linking to the pager makes the tab labels come from the titles held by the adapter.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    @Override
    protected void initListeners() {
        // Today is the default end date and also the latest date that either picker allows.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The earliest date either picker can select.
        startDate.set(1999,Calendar.DECEMBER,31);
        // Starts at now and is moved back by (day of month − 1) days, so on the 15th it moves back
        // 14 days to the 1st.
        Calendar startSelectedTime = Calendar.getInstance();
        // first day of the current month
        startSelectedTime.add(Calendar.DAY_OF_MONTH,-(selectedDate.get(Calendar.DATE)-1));
        contentBinding.tvStartTime.setText(AppUtils.formatDate(startSelectedTime.getTime()));
        contentBinding.tvEndTime.setText(AppUtils.formatDate(selectedDate.getTime()));
        com.bigkoo.pickerview.builder.TimePickerBuilder startTimerPickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            contentBinding.tvStartTime.setText(AppUtils.formatDate(date));
            // The callbacks call the fragments built in initData, so initData must have run before
            // a picker is confirmed.
            overviewFragment.refreshData();
            merchantFragment.refreshData();
            userFragment.refreshData();
        });
        startTimerPickerBuilder.setTitleText("起点时间");
        startTimerPickerBuilder.setDate(startSelectedTime);
        // Both pickers share the same bounds, from the last day of 1999 through today.
        startTimerPickerBuilder.setRangDate(startDate, selectedDate);
        startPicker = startTimerPickerBuilder.build();
        com.bigkoo.pickerview.builder.TimePickerBuilder endTimerPickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            contentBinding.tvEndTime.setText(AppUtils.formatDate(date));
            overviewFragment.refreshData();
            merchantFragment.refreshData();
            userFragment.refreshData();
        });
        endTimerPickerBuilder.setTitleText("结束时间");
        endTimerPickerBuilder.setDate(selectedDate);
        endTimerPickerBuilder.setRangDate(startDate, selectedDate);
        endPicker = endTimerPickerBuilder.build();

        contentBinding.tvStartTime.setOnClickListener(v -> {
            startPicker.show();
        });

        contentBinding.tvEndTime.setOnClickListener(v -> {
            endPicker.show();
        });
    }

    /**
     * Appends the last second of the day so that a range ending on this date includes the whole
     * day.
     */
    public String getEndDateTime(){
        return contentBinding.tvEndTime.getText().toString()+" 23:59:59";
    }

    /**
     * Appends midnight so that the start day is counted from its very beginning.
     */
    public String getStartDateTime(){
        return contentBinding.tvStartTime.getText().toString()+" 00:00:00";
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        applyTopBarStyle();
        setTitleText("收入");
    }
}
