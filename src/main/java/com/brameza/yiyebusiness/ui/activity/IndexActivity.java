/*
 * Hosts the signed-in main screen. It reads the chosen identity record from the launching intent
 * and builds one of two fragment sets, each in its own ViewPager, then keeps the bottom tabs, the
 * visible pager and the side-drawer shop list in step. When isExpand() is true the set is home,
 * account and me (three pages); otherwise it is home, order, finance and me (four pages), so the
 * same tab sits at a different index in each set. Selecting a tab refreshes that page, and picking
 * a shop in the drawer replaces shopBean and pushes it into fragments already built. Network
 * replies reach onSuccess by request number, and global events reach onAction.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityIndexBinding;
import com.brameza.yiyebusiness.model.AppVersion;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.adapter.MainMenuAdapter;
import com.brameza.yiyebusiness.adapter.OrderFragmentPagerAdapter;
import com.brameza.yiyebusiness.dialog.UpgradeDialog;
import com.brameza.yiyebusiness.fragment.AccountFragment;
import com.brameza.yiyebusiness.fragment.FinanceFragment;
import com.brameza.yiyebusiness.fragment.HomeFragment;
import com.brameza.yiyebusiness.fragment.MeFragment;
import com.brameza.yiyebusiness.fragment.OrderParentFragment;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.util.ThreadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexActivity extends BaseActivity<ActivityIndexBinding> implements EventBus.EventListener, ResponseListener {
    // 首页/订单/账户/我的 Fragment 引用
    private HomeFragment homeFragment, expandHomeFragment;
    private OrderParentFragment orderFragment;
    private FinanceFragment moneyFragment;
    private AccountFragment expandMoneyFragment;
    private MeFragment meFragment, expandMeFragment;
    /**
     * Set by the first back-key release in onKeyUp and cleared by a delayed task; while it is
     * true, the next back press finishes the activity.
     */
    private boolean backPressed = false;
    private MainMenuAdapter shopAdapter;
    private List<Fragment> fragments = null;
    private List<Fragment> expandFragments = null;
    /**
     * Page index into whichever pager is shown; onResume passes it back to selectTab, so returning
     * to this screen re-shows and refreshes the same page.
     */
    private int currentTab;
    private ServiceRecord shopBean;  // 当前身份，各页面基于它请求数据

    // 动态申请权限（定位、手机状态、存储、相机等）
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // The subscriber ignores the grant result, so a denied permission changes nothing on this
        // screen.
        new RxPermissions(activity)
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(aBoolean -> {
                });
    }

    /**
     * Sends requests 8 and 70 with the same map built from the stored session and the current
     * shopBean, so shopBean must be set first; both replies are handled in onSuccess.
     */
    private void requestUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_u_id", UserSession.getUserId());
        map.put("u_r_type", shopBean.getU_r_type());
        map.put("req_s_id", shopBean.get_id());
        presenter.requestMap(8, map);
        presenter.requestMap(70, map);
    }

    // 按当前身份初始化对应的 ViewPager
    private void initViewPager() {
        // isExpand 身份：首页+账户+我的
        if (shopBean.isExpand() && expandFragments == null) {
            // The null check builds each set at most once; later calls, such as from onNewIntent,
            // reuse the existing fragments and adapter.
            expandFragments = new ArrayList<>();
            expandHomeFragment = new HomeFragment();
            expandFragments.add(expandHomeFragment);
            expandMoneyFragment = new AccountFragment();
            expandFragments.add(expandMoneyFragment);
            expandMeFragment = new MeFragment();
            expandFragments.add(expandMeFragment);

            contentBinding.viewPager1.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager(), expandFragments));
            // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them.
            contentBinding.viewPager1.setOffscreenPageLimit(2);
        // 其他身份：首页+订单+账户+我的
        } else if (fragments == null) {
            // This branch is also reached when the identity is expand-type but its three-page set
            // already exists; it then builds the four-page set if that set is still missing.
            fragments = new ArrayList<>();
            homeFragment = new HomeFragment();
            fragments.add(homeFragment);
            orderFragment = new OrderParentFragment();
            fragments.add(orderFragment);
            moneyFragment = new FinanceFragment();
            fragments.add(moneyFragment);
            meFragment = new MeFragment();
            fragments.add(meFragment);

            contentBinding.viewPager.setAdapter(new OrderFragmentPagerAdapter(getSupportFragmentManager(), fragments));
            // A limit of 3 keeps all four pages alive.
            contentBinding.viewPager.setOffscreenPageLimit(3);
        }

        // 按身份显示/隐藏订单tab和对应的 ViewPager
        contentBinding.tvOrder.setVisibility(shopBean.isExpand() ? View.GONE : View.VISIBLE);
        // Only one of viewPager and viewPager1 is visible at a time, while both keep their
        // adapters, so moving between identity types swaps pagers without rebuilding pages.
        contentBinding.viewOrder.setVisibility(shopBean.isExpand() ? View.GONE : View.VISIBLE);
        contentBinding.viewPager.setVisibility(shopBean.isExpand() ? View.GONE : View.VISIBLE);
        contentBinding.viewPager1.setVisibility(shopBean.isExpand() ? View.VISIBLE : View.GONE);

        selectTab(0);  // 默认展示首页tab
    }

    /**
     * The index means a different page in each set, which is why the account and me click handlers
     * compute it. Each tab is marked selected by comparing with index, so exactly one of the shown
     * tabs is selected. Example: a non-expand identity with index 2 selects tvMoney, shows page 2
     * and calls moneyFragment.reloadIfReady(); the me page (index 3, or 2 for expand) gets no
     * refresh call.
     */
    private void selectTab(int index) {
        currentTab = index;
        contentBinding.tvHome.setSelected(index == 0);  // 首页 index=0

        // The branch goes by the current shopBean, so the fragments of that set must already
        // exist, which initViewPager ensures before its own call to selectTab.
        if (shopBean.isExpand()) {
            contentBinding.tvMoney.setSelected(index == 1);
            contentBinding.tvMe.setSelected(index == 2);
            contentBinding.viewPager1.setCurrentItem(index);  // 0首页，1账户，2我的

            if (index == 0) expandHomeFragment.refreshAll();
            else if (index == 1) expandMoneyFragment.loadAccount();

        } else {
            contentBinding.tvOrder.setSelected(index == 1);
            contentBinding.tvMoney.setSelected(index == 2);
            contentBinding.tvMe.setSelected(index == 3);
            contentBinding.viewPager.setCurrentItem(index);  // 0首页，1订单，2账户，3我的

            if (index == 0) homeFragment.refreshAll();
            else if (index == 1) orderFragment.reloadTabs();
            else if (index == 2) moneyFragment.reloadIfReady();
        }
    }

    @Override
    protected void initData() {
        // Startup sends the two identity requests plus request 71, whose reply drives the upgrade
        // check in onSuccess.
        requestUserInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("aType", 1);
        presenter.requestMap(71, map);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        // The presenter reports results back to this activity through the ResponseListener methods
        // below.
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // 注册全局事件监听
        EventBus.getInstance().register(this);

        contentBinding.tvHome.setOnClickListener(view -> selectTab(0));  // 首页

        contentBinding.tvOrder.setOnClickListener(view -> selectTab(1));  // 订单

        contentBinding.tvMoney.setOnClickListener(view -> {  // 账户
            // The account page is at index 1 in the three-page set and at index 2 in the four-page
            // set.
            int index = shopBean.isExpand() ? 1 : 2;
            selectTab(index);
        });

        contentBinding.tvMe.setOnClickListener(view -> {  // 我的
            // Likewise me is the last page: index 2 with three pages, 3 with four.
            int index = shopBean.isExpand() ? 2 : 3;
            selectTab(index);
        });

        contentBinding.tvCheckIdentity.setOnClickListener(view -> {  // 点击 切换身份 按钮
            closeDrawer();
            navigateTo(LoginSelectActivity.class);
        });

        // The empty listener makes the drawer panel clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        contentBinding.llytLeftMenu.setOnClickListener(view -> {  // 侧边菜单栏
        });

        shopAdapter.setOnItemClickListener((adapter, position) -> {  // 从侧边菜单栏切换店铺
            // Replaces the shared identity that requestUserInfo and the tab handlers read. Only
            // fragments already built receive the new shop; if the matching set has not been built
            // yet, the drawer just closes.
            shopBean = adapter.getItem(position);
            // 用新选中的店铺刷新各页面数据
            if (shopBean.isExpand() && expandFragments != null) {
                expandHomeFragment.bindShop(shopBean, true);
                expandMoneyFragment.setShopId(shopBean.get_id(), true);
                expandMeFragment.bindShop(shopBean);
            } else if (fragments != null) {
                homeFragment.bindShop(shopBean, true);
                orderFragment.setShopId(shopBean.get_id(), true);
                moneyFragment.updateShop(shopBean.get_id(), true);
                meFragment.bindShop(shopBean);
            }
            closeDrawer();
        });

    }

    /**
     * 请求编号：8、70、71
     */
    @Override
    public <T> void onSuccess(int requestIndex, T model) {
        // Each request number returns its own model type, and the casts below depend on that
        // pairing.
        switch (requestIndex) {
            // 获取身份列表信息
            case 8:
                List<ServiceRecord> list = (List<ServiceRecord>) model;
                // An empty list shows the placeholder image in the drawer.
                contentBinding.ivMenuEmpty.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                shopAdapter.setItems(list);
                break;

            case 70: {
                // The Boolean reply is stored before checkAccount runs for the current shop id.
                UserSession.setAccountPromptShown((Boolean) model);
                UserSession.checkAccount(activity, shopBean.get_id());
            }
            break;

            case 71:
                AppVersion version = (AppVersion) model;
                // The upgrade dialog appears only when the returned version number is greater than
                // 3; for example, 4 shows it and 3 does not.
                if (version.getApkVersion() > 3) {
                    UpgradeDialog dialog = UpgradeDialog.create(activity);
                    dialog.setVersionInfo(version);
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public <T> void onAction(int actionId, T model) {
        // Events come from the global EventBus registered in initListeners.
        switch (actionId) {
            case 2:  // 退出登录
                // Resetting the saved identity index to 0 makes LoginActivity's index > 0 test
                // fail on the next login, so a user with both shop lists goes through identity
                // selection again.
                SpUtils.put(CacheKeys.userIndexKey(), 0);  // 清空身份索引
                selectTab(0);  // 首页tab
                UserSession.clearUser();  // 清空用户登录信息缓存
                finishActivitiesExceptIndex();
                navigateTo(LoginActivity.class);  // 跳转到登录页LoginActivity
                break;

            case 3:
                selectTab(0);  // 首页tab
                finishActivitiesExceptIndex();
                break;

            case 1:
                selectTab(0);  // 首页tab
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int requestIndex, Throwable t) {

    }

    /**
     * Called by the drawer's own buttons and available to other code.
     */
    public void closeDrawer() {  // 关闭侧边栏
        contentBinding.drawerMenu.closeDrawers();
    }

    @Override
    protected void initView() {
        // LoginSelectActivity.confirmExit reads this flag; onDestroy clears it.
        App.setFlagReady(true);  // 标记首页已打开

        // shopBean has to be set before initViewPager, which reads isExpand() from it.
        shopBean = (ServiceRecord) getIntent().getSerializableExtra("shop_bean");

        initViewPager();

        // The permission request is delayed by 500 ms.
        ThreadUtils.postDelayed(() -> requestPermissions(), 500L);  // 动态申请权限

        RecyclerUtil.initList(activity, contentBinding.recyList);  // 初始化侧边菜单栏的列表
        shopAdapter = new MainMenuAdapter();
        contentBinding.recyList.setAdapter(shopAdapter);

        checkNotificationPermission(true);
    }

    public ServiceRecord getShopBean() {
        return shopBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.setFlagReady(false);
        EventBus.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // A second back within 1000 ms finishes the activity. Each first press posts a
            // delayed task that clears the flag.
            if (!backPressed) {
                showToast("再按一次退出程序");
                backPressed = true;
                ThreadUtils.postDelayed(() -> backPressed = false, 1000L);
                return true;
            } else finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the identity; initViewPager then builds the other fragment set if
        // it is missing and shows tab 0.
        shopBean = (ServiceRecord) intent.getSerializableExtra("shop_bean");

        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-selecting the current tab also runs that page's refresh call each time the screen
        // resumes.
        selectTab(currentTab);
    }

    public void openDrawer() {  // 打开侧边栏
        // The shop list is requested again every time the drawer opens, so it reflects the latest
        // server data.
        requestUserInfo();
        contentBinding.drawerMenu.openDrawer(Gravity.LEFT);
    }

}
