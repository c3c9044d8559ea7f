/*
 * Drives the home dashboard: a header with the current shop's picture, name and tag; a grid of six
 * menu entries whose titles route clicks to other activities; a today/yesterday summary; a message
 * hint dot; a looping banner; and a paged notice list. Every request goes through the presenter
 * with a numeric code, and onSuccess switches on that same code to update the matching views.
 * bindShop must run before any request that reads shop, and initViews does this with the shop held
 * by IndexActivity. The page field is shared by loadNotices, onLoadMore, onSuccess and onError,
 * which move it forward and back.
 */
package com.brameza.yiyebusiness.fragment;

import com.brameza.yiyebusiness.R;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yiyebusiness.adapter.HomeClickAdapter;
import com.brameza.yiyebusiness.adapter.HomeNoticeAdapter;
import com.brameza.yiyebusiness.adapter.NoticeBannerAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.FragmentHomeBinding;
import com.brameza.yiyebusiness.model.Notice;
import com.brameza.yiyebusiness.model.IncomeSummary;
import com.brameza.yiyebusiness.model.MenuItem;
import com.brameza.yiyebusiness.model.NoticePage;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.LoadingUtil;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.widget.BannerIndicator;
import com.brameza.yiyebusiness.ui.activity.BusinessListActivity;
import com.brameza.yiyebusiness.ui.activity.ConsumptionActivity;
import com.brameza.yiyebusiness.ui.activity.CustomerActivity;
import com.brameza.yiyebusiness.ui.activity.DataStatisticsActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.ui.activity.MessageActivity;
import com.brameza.yiyebusiness.ui.activity.QrCodeListActivity;
import com.brameza.yiyebusiness.ui.activity.UnionAdminActivity;
import com.brameza.yiyebusiness.ui.activity.UnionIncomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding>
        implements ResponseListener, BindingAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    private HomeClickAdapter menuAdapter;
    private HomeNoticeAdapter noticeAdapter;
    private ServiceRecord shop;

    /**
     * Parallel arrays: menuIconIds[i] is the icon for menuTitles[i], and the expand arrays pair
     * the same way. bindShop indexes each pair by the title array's length, so each pair must keep
     * equal length and matching order.
     */
    private int[] menuIconIds = new int[]{R.mipmap.home_menu_shop, R.mipmap.home_menu_expand, R.mipmap.home_menu_data,
            R.mipmap.home_menu_customer, R.mipmap.home_menu_consumption, R.mipmap.home_menu_qrcode};
    private String[] menuTitles = new String[]{"店铺管理", "拓展管理", "数据统计", "客户管理", "消费金", "二维码"};
    private int[] expandMenuIconIds = new int[]{R.mipmap.home_menu_expand, R.mipmap.home_menu_union_income, R.mipmap.home_menu_data, R.mipmap.home_menu_customer, R.mipmap.home_menu_qrcode, R.mipmap.home_menu_more};
    private String[] expandMenuTitles = new String[]{"拓展管理", "联盟收入", "数据统计", "客户管理", "二维码", "更多"};

    /**
     * Notice page last requested. It starts at 1 and is reset to 1 by refreshAll.
     */
    private int page = 1;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initViews() {
        LoadingUtil.setLoading(activity, false);
        // Three columns, so the six menu entries fill two rows.
        RecyclerUtil.initGrid(binding.recyClickList, 3);
        menuAdapter = new HomeClickAdapter();
        binding.recyClickList.setAdapter(menuAdapter);
        RecyclerUtil.initLinear(activity, binding.recyNoticeList);
        noticeAdapter = new HomeNoticeAdapter();
        binding.recyNoticeList.setAdapter(noticeAdapter);

        // The host is cast to IndexActivity, so this fragment only works inside it. Binding here
        // sets shop before any listener or request reads it, and false skips the auto refresh.
        bindShop(((IndexActivity) activity).getShopBean(), false);
    }

    @Override
    protected void loadData() {
        // Only banners and notices load here; the overview and message hint are requested from
        // onResume and refreshAll.
        showLoading();
        loadHomeBanners();
        loadNotices();
    }

    @Override
    protected void initListeners() {
        binding.smartLayout.setOnRefreshLoadMoreListener(this);
        binding.recyNoticeList.setNestedScrollingEnabled(false);
        binding.recyClickList.setNestedScrollingEnabled(false);
        // Tapping the header asks the host activity to open its drawer.
        binding.llytTop.setOnClickListener(view -> ((IndexActivity) activity).openDrawer());
        binding.ivMsg.setOnClickListener(view -> {
            intent = new Intent(activity, MessageActivity.class);
            // Reads shop when the icon is clicked, so the target always gets whichever shop was
            // bound last.
            intent.putExtra("shop_id", shop.get_id());
            startActivity(intent);
        });

        menuAdapter.setOnItemClickListener(this);
        noticeAdapter.setOnItemClickListener((adapter, position) -> {
            NoticePage.Notice notice = adapter.getItem(position);
            // A notice opens as a web page with its title and its c_desc text.
            openWebPage(notice.getN_title(), notice.getC_desc());
        });
    }

    //加载页头的广告数据
    private void loadHomeBanners() {
        HashMap<String, Object> params = new HashMap<>();
        // Request code 60 is answered in onSuccess as a List of Notice used for the banner.
        params.put("c_desc", "管家首页");
        presenter.requestMap(60, params);
    }

    //加载公告数据
    private void loadNotices() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("n_type", 4);
        params.put("n_direct_type", 2);
        // The current page goes out with a fixed limit of 10. onSuccess case 59 compares the
        // reply's total page count with this same field.
        params.put("page", page);
        params.put("limit", 10);
        presenter.requestMap(59, params);
    }

    public void refreshAll() {
        // Called from outside the fragment; this makes it a no-op until the views and presenter
        // exist.
        if (binding == null || presenter == null) {
            return;
        }
        // Resets paging first, so the notice reply is treated as page 1 and replaces the list
        // instead of appending to it.
        page = 1;
        loadMessageHint();
        loadOverview();
        loadHomeBanners();
        loadNotices();
    }

    public void bindShop(ServiceRecord shop, boolean refresh) {
        this.shop = shop;
        // isExpand picks between two layouts. When it is true, the order money and order count
        // blocks and their dividers hide and the expand user block shows; when it is false, the
        // reverse.
        binding.llytOrderMoney.setVisibility(shop.isExpand() ? View.GONE : View.VISIBLE);
        binding.lineOrderMoney.setVisibility(shop.isExpand() ? View.GONE : View.VISIBLE);
        binding.llytOrderNum.setVisibility(shop.isExpand() ? View.GONE : View.VISIBLE);
        binding.lineOrderNum.setVisibility(shop.isExpand() ? View.GONE : View.VISIBLE);
        binding.llytExpandUser.setVisibility(shop.isExpand() ? View.VISIBLE : View.GONE);
        binding.lineExpandUser.setVisibility(shop.isExpand() ? View.VISIBLE : View.GONE);

        List<MenuItem> items = new ArrayList<>();
        // Example: for an expand shop the loop runs over the six expand titles, pairing index 1
        // with home_menu_union_income. For other shops it uses menuTitles and menuIconIds.
        for (int i = 0; i < (shop.isExpand() ? expandMenuTitles.length : menuTitles.length); i++) {
            items.add(new MenuItem(shop.isExpand() ? expandMenuTitles[i] : menuTitles[i],
                    shop.isExpand() ? expandMenuIconIds[i] : menuIconIds[i]));
        }
        menuAdapter.setItems(items);
        // An expand shop shows the logged-in user's picture and name; other shops show their own
        // audit picture and shop name.
        ImageLoader.loadImage(activity, binding.ivShopImg, shop.isExpand() ?
                UserSession.getUser().getUserInfo().getU_pic() : shop.getFrist_s_audit_pics());
        binding.tvShopName.setText(shop.isExpand() ? UserSession.getUser().getUserInfo().getU_ali_name() : shop.getS_name());
        binding.tvTag.setText(shop.isExpand() ? "拓展商" : "合作商");

        if (refresh) {
            // autoRefresh fires onRefresh through the listener set in initListeners, which calls
            // refreshAll and reloads everything for the new shop.
            binding.smartLayout.autoRefresh();
        }
    }

    //加载概览数据
    public void loadOverview() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("c_belong_to_subject", shop.get_id());
        // Code 35 is used for expand shops and 7 otherwise. onSuccess parses both as
        // IncomeSummary.
        presenter.requestMap(shop.isExpand() ? 35 : 7, params);
    }

    //加载消息提示
    private void loadMessageHint() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sessionId", UserSession.getSessionId());
        params.put("subjectId", shop.get_id());
        presenter.requestMap(64, params);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshAll();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves forward optimistically; onSuccess and onError step it back when the page brings
        // nothing or fails.
        page++;
        loadNotices();
    }

    @Override
    public void onItemClick(BindingAdapter adapter, int position) {
        // Clicks are dropped when AppUtils.isNotRapidClick returns false.
        if (!AppUtils.isNotRapidClick()) return;
        String title = ((MenuItem) adapter.getItem(position)).getTitle();
        // Dispatches on the title, not the position, because the two menus order their entries
        // differently; for example, the QR code entry is index 5 in one and 4 in the other. A
        // title with no case, such as the last expand title, falls to the default toast.
        switch (title) {
            case "消费金":
                intent = new Intent(activity, ConsumptionActivity.class);
                intent.putExtra("shop_id", shop.get_id());
                startActivity(intent);
                break;
            case "拓展管理":
                intent = new Intent(activity, BusinessListActivity.class);
                intent.putExtra("shop_id", shop.get_id());
                startActivity(intent);
                break;
            case "联盟收入":
                intent = new Intent(activity, UnionIncomeActivity.class);
                intent.putExtra("shop_id", shop.get_id());
                startActivity(intent);
                break;
            case "店铺管理":
                // Opens without extras, unlike the other entries, which pass shop_id.
                openActivity(UnionAdminActivity.class);
                break;
            case "数据统计":
                intent = new Intent(activity, DataStatisticsActivity.class);
                intent.putExtra("shop_id", shop.get_id());
                intent.putExtra("shop_is_expand", shop.isExpand());
                startActivity(intent);
                break;
            case "客户管理":
                intent = new Intent(activity, CustomerActivity.class);
                intent.putExtra("shop_id", shop.get_id());
                // Encodes the shop kind as 2 for expand and 1 otherwise.
                intent.putExtra("shop_type", shop.isExpand() ? 2 : 1);
                startActivity(intent);
                break;
            case "二维码":
                // Opens the QR code list only when UserSession.checkAccount returns true for this
                // shop.
                if (UserSession.checkAccount(activity, shop.get_id())) {
                    intent = new Intent(activity, QrCodeListActivity.class);
                    intent.putExtra("shop_id", shop.get_id());
                    intent.putExtra("shop_type", shop.getU_r_type());
                    intent.putExtra("shop_name", shop.getS_name());
                    intent.putExtra("shop_level", shop.getLevel_name());
                    startActivity(intent);
                }
                break;
            default:
                showToast("敬请期待");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner's looping while the fragment is not visible; onResume starts it again.
        binding.banner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the message hint and overview on every resume. Both read shop, so bindShop must
        // have run first.
        loadMessageHint();
        loadOverview();
        binding.banner.start();
    }

    @Override
    public <T> void onSuccess(int responseCode, T data) {
        switch (responseCode) {
            case 7:
            case 35:
                IncomeSummary summary = (IncomeSummary) data;
                // Amounts use two decimals, for example 12.5 becomes "12.50". Counts are printed
                // as plain integers.
                binding.tvDayMoney.setText(String.format("%.2f", summary.getTodayInfo().getPrice()));
                binding.tvYesterdayMoney.setText(String.format("昨日 %s 元", String.format("%.2f", summary.getYestdInfo().getPrice())));
                binding.tvDayOrderNum.setText(String.valueOf(summary.getTodayInfo().getOrderNum()));
                binding.tvYesterdayOrderNum.setText(String.format("昨日 %s 单", summary.getYestdInfo().getOrderNum()));
                binding.tvDayUnionMoney.setText(String.format("%.2f", summary.getTodayInfo().getCoalitionIncomne()));
                binding.tvYesterdayUnionMoney.setText(String.format("昨日 %s 元", String.format("%.2f", summary.getYestdInfo().getCoalitionIncomne())));
                binding.tvUserNum.setText(String.valueOf(summary.getTodayInfo().getNoValidSubjectCount()));
                binding.tvYesterdayUserNum.setText(String.format("昨日 %s 家", summary.getYestdInfo().getNoValidSubjectCount()));
                break;
            case 64:
                //消息数据
                Integer result = (Integer) data;
                // The hint dot shows only for a positive count; zero hides it.
                binding.ivMsgHint.setVisibility(result > 0 ? View.VISIBLE : View.GONE);
                break;
            case 59:
                NoticePage info = (NoticePage) data;
                // Ends load-more when this reply is the last page or is empty. For example, with
                // totolPage 3 and page 3, no further load-more fires.
                if (info.getTotolPage() == page || info.getList().size() == 0) {
                    binding.smartLayout.finishLoadMoreWithNoMoreData();
                }
                if (page == 1) {
                    // On page 1 the whole notice block hides when the list is empty, and the items
                    // are replaced rather than appended.
                    binding.llytNotice.setVisibility(info.getList().size() > 0 ? View.VISIBLE : View.GONE);
                    noticeAdapter.setItems(info.getList());
                } else {
                    if (info.getList().size() > 0) {
                        noticeAdapter.appendItems(info.getList());
                    } else {
                        // An empty later page is not kept, so the next load-more asks for the same
                        // page number again.
                        page--;
                    }
                }
                break;
            case 60:
                List<Notice> banners = (List<Notice>) data;
                binding.banner.setVisibility(banners.size() > 0 ? View.VISIBLE : View.GONE);
                // The banner is rebuilt with a new adapter and listener on each reply. It loops
                // every 5000 ms and opens a notice's return URL with an empty title.
                binding.banner.setAdapter(new NoticeBannerAdapter(banners));
                binding.banner.setLoopTime(5 * 1000L);
                binding.banner.setIndicator(new BannerIndicator(activity));
                binding.banner.setOnBannerListener((item, i) -> {
                    Notice notice = (Notice) item;
                    openWebPage("", notice.getNoticeReturnUrl());
                });
                binding.banner.start();
                break;
        }
    }

    @Override
    public void onError(int responseCode, Throwable t) {
        // Every request code gets the same failure handling. A failed later notice page also
        // steps page back, so the same page is requested next time.
        if (responseCode == 59 && page > 1) {
            page--;
        }
        showLoadResult(false);
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onComplete() {
        // No response code is passed here, so both the refresh and load-more indicators are closed
        // whichever request finished.
        dismissLoading();
        binding.smartLayout.finishRefresh();
        binding.smartLayout.finishLoadMore();
    }
}
