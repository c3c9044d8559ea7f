/*
 * Home screen for one shop, which arrives as the "shop_bean" extra and can be swapped from a left
 * drawer list of shops. The header, tag and tile grid are rebuilt from `shopBean` by
 * refreshShopView, and its `isExpand` flag picks one of two menus and one of two summary requests.
 * Requests go through the presenter with numeric ids, and the results come back to onSuccess,
 * where the id picks the view to fill. Pull-to-refresh reruns initData, and onComplete or onError
 * end the refresh. Header and tile taps open detail screens, passing the current shop id as
 * "shop_id".
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityMainBinding;
import com.brameza.yiyebusiness.model.IncomeSummary;
import com.brameza.yiyebusiness.model.MainTypeItem;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;
import com.brameza.yiyebusiness.adapter.MainMenuAdapter;
import com.brameza.yiyebusiness.adapter.MainTypeAdapter;
import com.brameza.yiyebusiness.dialog.HomeRightPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One object takes network results, refresh pulls, bus events and grid taps, so all of them act on
 * the same `shopBean` and bindings.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements ResponseListener, OnRefreshListener
        , EventBus.EventListener, BindingAdapter.OnItemClickListener {

    /**
     * Tile grid adapter, refilled by refreshShopView each time the shown shop changes.
     */
    private MainTypeAdapter gridAdapter;

    /**
     * Shop now on screen; the header, the tiles, the summary request id and every "shop_id" extra
     * are read from it.
     */
    private ServiceRecord shopBean;

    /**
     * Drawer shop list, filled by the result of request 8.
     */
    private MainMenuAdapter leftAdapter;

    private HomeRightPopup morePopup;

    //店铺功能图标
    private int[] menuIconIds = {R.mipmap.main_menu_shop, R.mipmap.main_menu_order, R.mipmap.main_menu_data, R.mipmap.main_menu_customer, R.mipmap.main_menu_union, R.mipmap.main_menu_qrcode, R.mipmap.main_menu_finance, R.mipmap.main_menu_more};
    /**
     * Kept in step with menuIconIds by index, and matched as literal strings in onItemClick, so
     * renaming a title cuts off its screen; "更多" has no case there and falls to the default toast.
     */
    private String[] menuTitles = {"店铺管理", "订单", "数据", "客户", "联盟管理", "二维码", "财务", "更多"};

    //拓展功能图标
    private int[] expandMenuIconIds = {R.mipmap.expand_menu_business, R.mipmap.expand_menu_income, R.mipmap.expand_menu_finance, R.mipmap.expand_menu_qrcode, R.mipmap.expand_menu_signup};
    /**
     * Same pairing with expandMenuIconIds; "活动报名" has no case in onItemClick, so tapping it only
     * shows the default toast.
     */
    private String[] expandMenuTitles = {"商家", "收入", "财务", "二维码", "活动报名"};

    private String[] quotes = {
            "生活的道路一旦选定，就要勇敢地走到底，决不回头。",
            "人要有着眼点;又要有落脚点。前者是战略;后者是战术。",
            "别轻易为你自己和别人下定论，你所看到听到的可能只是一面。",
            "自我打败自我是最可悲的失败，自我战胜自我是最可贵的胜利。",
            "成功的人，就是那种能用别人扔向他的石头来铺设路基的人。"
    };

    /**
     * One debounced listener serves all five header views, and the view id picks the action.
     */
    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.llyt_top:  //从顶部打开抽屉
                    openDrawerAndReload();
                    break;
                case R.id.iv_more:   //更多功能
                    morePopup.show();
                    break;
                case R.id.iv_setting: //设置
                    navigateTo(SettingActivity.class);
                    break;
                case R.id.llyt_shop_date: //店铺数据
                    intent = new Intent(activity, ShopDataActivity.class);
                    // Uses the shop picked in the drawer, if any, rather than the one the screen
                    // was opened with.
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case R.id.llyt_expand_date:  //拓展商数据
                    intent = new Intent(activity, ExpandDataActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Set by the first back press and cleared by a delayed task after 1000 ms; onKeyUp reads it to
     * decide between warning and finishing.
     */
    private boolean exitPending;

    /**
     * Sends the session and user id as request 8; onSuccess puts the returned list in the drawer.
     * Runs on every initData and every drawer opening.
     */
    private void requestShopList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("req_u_id", UserSession.getUserId());
        presenter.requestMap(8, params);
    }

    /**
     * For expand shops the header shows the signed-in user's picture and alias instead of the
     * shop's own, and the grid has 5 columns instead of 4. That gives the 5 expand tiles one row
     * and the 8 regular tiles two rows of 4.
     */
    private void refreshShopView() {
        //设置商家图片、名称
        if (shopBean.isExpand()){
            ImageLoader.load(activity, contentBinding.ivShopImg, UserSession.getUser().getUserInfo().getU_pic());
            contentBinding.tvShopName.setText(UserSession.getUser().getUserInfo().getU_ali_name());
        }else {
            ImageLoader.load(activity, contentBinding.ivShopImg, shopBean.getFrist_s_audit_pics());
            contentBinding.tvShopName.setText(shopBean.getS_name());
        }
        //设置商家标签
        contentBinding.tvTag.setText(shopBean.isExpand() ? "拓展商" : "合作商");
        //设置功能数量
        RecyclerUtil.setGridLayoutManager(contentBinding.recyList,shopBean.isExpand() ? 5 : 4);
        //设置功能列表
        List<MainTypeItem> mainTypeItemList = new ArrayList<>();
        // The bound comes from the title array, and the same i indexes the icon array, so both
        // arrays must be the same length.
        for (int i = 0; i < (shopBean.isExpand() ? expandMenuTitles.length : menuTitles.length); i++) {
            mainTypeItemList.add(new MainTypeItem(shopBean.isExpand() ? expandMenuTitles[i] : menuTitles[i], shopBean.isExpand() ? expandMenuIconIds[i] : menuIconIds[i]));
        }
        // Replaces every tile, so tiles from the old shop do not remain after a switch.
        gridAdapter.setItems(mainTypeItemList);
    }

    /**
     * Asks for the selected shop's summary by sending its id as c_belong_to_subject. Expand shops
     * use request 35 and also show the expand card; others use 7 and hide it. The shop list is
     * requested even when no shop is set.
     */
    @Override
    protected void initData() {
        //获取店铺内容
        if (shopBean != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("session_id", UserSession.getSessionId());
            params.put("c_belong_to_subject", shopBean.get_id());
            contentBinding.cardviewExpand.setVisibility(shopBean.isExpand() ? View.VISIBLE : View.GONE);
            presenter.requestMap(shopBean.isExpand() ? 35 : 7, params);
        }
        //菜单列表
        requestShopList();
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        // This activity is the presenter's listener, so every result, completion and error comes
        // back to the callbacks below.
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        //事件监听
        EventBus.getInstance().register(this);
        //下拉刷新
        contentBinding.smartlayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the screen has no load-more paging.
        contentBinding.smartlayout.setEnableLoadMore(false);
        //店铺切换
        leftAdapter.setOnItemClickListener((parent, position) -> {
            // The order matters: set the shop, rebuild the header and grid, close the drawer, then
            // autoRefresh, whose onRefresh calls initData to fetch the new shop's summary.
            shopBean = (ServiceRecord) parent.getItem(position);
            refreshShopView();
            toggleDrawerMenu();
            contentBinding.smartlayout.autoRefresh();
        });
        gridAdapter.setOnItemClickListener(this);

        contentBinding.llytTop.setOnClickListener(clickListener);
        contentBinding.ivMore.setOnClickListener(clickListener);
        contentBinding.ivSetting.setOnClickListener(clickListener);
        contentBinding.llytShopDate.setOnClickListener(clickListener);
        contentBinding.llytExpandDate.setOnClickListener(clickListener);
    }

    @Override
    public <T> void onSuccess(int requestId, T result) {
        switch (requestId) {
            case 7:
            case 35:
                IncomeSummary data = (IncomeSummary) result;
                // Amounts show two decimals, so a price of 12.5 shows as "12.50"; counts are shown
                // as whole values.
                contentBinding.tvDayMoney.setText(String.format("%.2f", data.getTodayInfo().getPrice()));
                contentBinding.tvOrderNum.setText(String.valueOf(data.getTodayInfo().getOrderNum()));
                contentBinding.tvUserNum.setText(String.valueOf(data.getTodayInfo().getDownUserCount()));
                contentBinding.tvMoney.setText(String.format("%.2f", data.getTodayInfo().getPrice()));
                contentBinding.tvWaitMoney.setText(String.format("%.2f", data.getTodayInfo().getAwaitSettlePrice()));
                contentBinding.tvCoalitionIncomne.setText(String.format("%.2f", data.getTodayInfo().getCoalitionIncomne()));
                contentBinding.tvShopNum.setText(String.valueOf(data.getTodayInfo().getTotalSubjectCount()));
                contentBinding.tvWaitAdopt.setText(String.valueOf(data.getTodayInfo().getNoValidSubjectCount()));
                break;
            case 8: // 左侧列表
                // Unchecked cast; the new list replaces the drawer's items.
                List<ServiceRecord> list = (List<ServiceRecord>) result;
                leftAdapter.setItems(list);
                break;
        }
    }

    /**
     * gridAdapter must exist before refreshShopView runs, because refreshShopView calls setItems
     * on it and reads the shopBean taken from the "shop_bean" extra just before it. leftAdapter is
     * also created here, ahead of the listeners that use it.
     */
    @Override
    protected void initView() {
        //更多
        morePopup = new HomeRightPopup(activity, contentBinding.ivMore);
        //创建首页功能表格
        gridAdapter = new MainTypeAdapter();
        contentBinding.recyList.setAdapter(gridAdapter);
        shopBean = (ServiceRecord) getIntent().getSerializableExtra("shop_bean");
        //店铺名称、标签、头像、功能表格
        refreshShopView();
        //侧滑店铺列表布局
        RecyclerUtil.setLinearLayoutManager(activity, contentBinding.recyLeftList);
        //创建侧滑店铺列表
        leftAdapter = new MainMenuAdapter();
        contentBinding.recyLeftList.setAdapter(leftAdapter);

        dismissLoading();
        //设置滚动文本
        contentBinding.tvVertical.setTextList(Arrays.asList(quotes));
        contentBinding.tvVertical.f();
        setVerticalTexts(Arrays.asList(quotes));
    }

    @Override
    public void onComplete() {
        // Runs after a request ends, so the loading view and the refresh spinner are both ended
        // whichever request finished.
        dismissLoading();
        contentBinding.smartlayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads both the summary and the shop list.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initListeners, so the bus does not keep calling a destroyed
        // activity.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 1000 ms to exit. The first press is consumed and arms
        // the flag, and a delayed task clears it again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!exitPending) {
                showToast("再按一次退出程序");
                exitPending = true;
                ThreadUtils.postDelayed(() -> exitPending = false, 1000L);
                return true;
            }
            // Second back press while the flag is still set, i.e. within 1000 ms of the first.
            finish();
        }
        // Other keys, and the finishing back press, also pass to the superclass.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        contentBinding.tvVertical.g();
        // The banner is stopped while the screen is paused and started again in onResume.
        contentBinding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        contentBinding.tvVertical.f();
        contentBinding.banner.start();
    }

    @Override
    public void onError(int reqId, Throwable error) {
        // finishRefresh(false) ends the pull as failed, unlike the plain finishRefresh in
        // onComplete.
        showLoadResult(false);
        contentBinding.smartlayout.finishRefresh(false);
    }

    private void setVerticalTexts(List<String> textList) {
    }

    /**
     * Only closes drawers; opening one happens in openDrawerAndReload.
     */
    public void toggleDrawerMenu() {
        contentBinding.drawerMenu.closeDrawers();
    }

    @Override
    public <T> void onAction(int reqId, T result) {
        // On id 2: reset the stored user index to 0, clear the session, open login, then finish
        // the other activities.
        if (reqId == 2) {
            SpUtils.put(CacheKeys.userIndexKey(), 0);
            UserSession.clearUser();
            navigateTo(LoginActivity.class);
            finishActivitiesExceptLogin();
        }
    }

    @Override
    public void onItemClick(BindingAdapter parent, int position) {
        // Grid taps are not handled by DebouncedClickListener, so this check is what blocks rapid
        // repeat taps.
        if (AppUtils.isNotRapidClick()) {
            MainTypeItem typeItem = (MainTypeItem) parent.getItem(position);
            // "联盟管理" (regular menu) and "商家" (expand menu) open the same list screen; "店铺管理" sends
            // no shop id.
            switch (typeItem.getTitle()) {
                case "订单":
                    intent = new Intent(activity, OrderActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "数据":
                    intent = new Intent(activity, BusinessDataActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "客户":
                    intent = new Intent(activity, CustomerActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "联盟管理":
                case "商家":
                    intent = new Intent(activity, BusinessListActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "财务":
                    intent = new Intent(activity, FinanceActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "二维码":
                    intent = new Intent(activity, QrCodeListActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    // The QR list also receives the shop's type, name and level along with its id.
                    intent.putExtra("shop_type", shopBean.getU_r_type());
                    intent.putExtra("shop_name", shopBean.getS_name());
                    intent.putExtra("shop_level", shopBean.getLevel_name());
                    startActivity(intent);
                    break;
                case "收入":
                    intent = new Intent(activity, IncomeActivity.class);
                    intent.putExtra("shop_id", shopBean.get_id());
                    startActivity(intent);
                    break;
                case "店铺管理":
                    navigateTo(UnionAdminActivity.class);
                    break;
                default:
                    showToast("敬请期待");
                    break;
            }
        }
    }

    /**
     * The drawer opens at once with the current items; the list is replaced when request 8
     * returns.
     */
    public void openDrawerAndReload() {
        requestShopList();
        contentBinding.drawerMenu.openDrawer(Gravity.LEFT);
    }
}
