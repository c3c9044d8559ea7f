/*
 * Shows a shop's business data as five tabbed fragments that share one date range. initView reads
 * the shop id from the intent, and initData builds the fragments with that id and binds them to
 * the pager and tabs. initListeners fills the two date labels with the first of the month and
 * today. It also builds a start picker and an end picker, and each one rewrites its label and
 * refreshes all five fragments. getStartTime and getEndTime turn the labels into day-bounded
 * timestamps.
 */
package com.brameza.yiyebusiness.ui.activity;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.adapter.TitledFragmentPagerAdapter;
import com.brameza.yiyebusiness.fragment.BusinessFragment;
import com.brameza.yiyebusiness.fragment.ConsumptionFragment;
import com.brameza.yiyebusiness.fragment.CustomerFragment;
import com.brameza.yiyebusiness.fragment.FlowCustomerFragment;
import com.brameza.yiyebusiness.fragment.UnionDataFragment;
import com.brameza.yiyebusiness.databinding.ActivityBusinessDataBinding;
import com.brameza.yiyebusiness.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessDataActivity extends BaseActivity<ActivityBusinessDataBinding> {
    /**
     * Read from the intent in initView. It must already be set when initViewPager runs, or every
     * fragment is created with null.
     */
    private String shopId;

    /**
     * titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i, so entries must be added in pairs.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private TitledFragmentPagerAdapter pagerAdapter;
    private BusinessFragment businessFragment;
    private UnionDataFragment allianceFragment;
    private CustomerFragment customerFragment;
    private FlowCustomerFragment customerFlowFragment;
    private ConsumptionFragment consumptionFragment;

    /**
     * Both pickers are built once in initListeners and reused each time a date label is tapped.
     */
    private com.bigkoo.pickerview.view.TimePickerView startPicker, endPicker;

    @Override
    protected void initData() {
        initViewPager();
    }

    private void initViewPager(){
        titles.add("营业");
        businessFragment = BusinessFragment.newInstance(shopId);
        fragments.add(businessFragment);

        titles.add("联盟");
        allianceFragment = UnionDataFragment.newInstance(shopId);
        fragments.add(allianceFragment);

        titles.add("客户");
        customerFragment = CustomerFragment.newInstance(shopId);
        fragments.add(customerFragment);

        titles.add("客流");
        customerFlowFragment = FlowCustomerFragment.newInstance(shopId);
        fragments.add(customerFlowFragment);

        titles.add("消费金");
        consumptionFragment = ConsumptionFragment.newInstance(shopId);
        fragments.add(consumptionFragment);

        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        contentBinding.viewPager.setAdapter(pagerAdapter);
        // With setupWithViewPager, the tabs are rebuilt from the pager adapter, so tab labels
        // follow the adapter's page titles.
        contentBinding.tabLayout.setupWithViewPager(contentBinding.viewPager);
    }

    @Override
    protected void initListeners() {
        Calendar now = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // Lower bound for both pickers. Only the date matters, because the labels are formatted as
        // dates.
        minDate.set(1999,Calendar.DECEMBER,31);

        Calendar firstDayOfMonth = Calendar.getInstance();
        // Steps back to day 1 of the current month: on the 17th, it adds -(17-1) = -16 days.
        firstDayOfMonth.add(Calendar.DATE, -(now.get(Calendar.DAY_OF_MONTH)-1));

        contentBinding.tvStartTime.setText(AppUtils.formatDate(firstDayOfMonth.getTime()));
        contentBinding.tvEndTime.setText(AppUtils.formatDate(now.getTime()));

        // Choosing a start date rewrites the label and refreshes all five fragments. Those
        // fragment fields are assigned in initViewPager, so initData must have run before a picker
        // can fire.
        com.bigkoo.pickerview.builder.TimePickerBuilder startBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity,(date, v) -> {
            contentBinding.tvStartTime.setText(AppUtils.formatDate(date));
            businessFragment.startRefresh();
            allianceFragment.startRefresh();
            customerFragment.startRefresh();
            customerFlowFragment.startRefresh();
            consumptionFragment.startRefresh();
        });

        startBuilder.setTitleText("起点时间");
        startBuilder.setDate(firstDayOfMonth);
        // Both pickers are limited to minDate through today, so a future date cannot be chosen.
        startBuilder.setRangDate(minDate, now);

        startPicker = startBuilder.build();

        com.bigkoo.pickerview.builder.TimePickerBuilder endBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity,(date, v) -> {
            contentBinding.tvEndTime.setText(AppUtils.formatDate(date));
            businessFragment.startRefresh();
            allianceFragment.startRefresh();
            customerFragment.startRefresh();
            customerFlowFragment.startRefresh();
            consumptionFragment.startRefresh();
        });
        endBuilder.setTitleText("结束时间");
        endBuilder.setDate(now);
        endBuilder.setRangDate(minDate, now);

        endPicker = endBuilder.build();

        contentBinding.tvStartTime.setOnClickListener(v -> startPicker.show());
        contentBinding.tvEndTime.setOnClickListener(v -> endPicker.show());
    }

    public String getEndTime(){
        // Appends the end of the day to the label, so a label D becomes "D 23:59:59" and the whole
        // end day is included.
        return contentBinding.tvEndTime.getText().toString()+" 23:59:59";
    }

    public String getStartTime(){
        // Appends the start of the day, so a label D becomes "D 00:00:00".
        return contentBinding.tvStartTime.getText().toString()+" 00:00:00";
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");

        applyTopBarStyle();
        setTitleText("营业数据");
    }
}
