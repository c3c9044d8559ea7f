/*
 * Displays one coupon order passed in the intent as a serialized CouponOrderItem under
 * "coupon_item_bean"; no request is made. initView reads the item, closes the screen when it is
 * missing and sets up three linear lists. initData then fills the user header, status, coupon
 * card, prices and the three lists from that item.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CouponOrderItem;
import com.brameza.yiyebusiness.databinding.ActivityCouponOrderDetailBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.view.adapter.OrderInfoAdapter;

// 优惠券订单详情
public class CouponOrderDetailActivity extends BaseActivity<ActivityCouponOrderDetailBinding> {
    /**
     * Set once in initView; initData returns early while it is null.
     */
    private CouponOrderItem orderItem;
    private OrderInfoAdapter orderInfoAdapter;
    private OrderInfoAdapter priceAdapter;
    private OrderInfoAdapter detailAdapter;

    @Override
    protected void initListeners() {
        // Refresh and load-more are both switched off because the content is never reloaded.
        contentBinding.smartLayout.setEnableLoadMore(false);
        contentBinding.smartLayout.setEnableRefresh(false);
        contentBinding.recyPriceList.setNestedScrollingEnabled(false);
        contentBinding.recyDetailList.setNestedScrollingEnabled(false);
        contentBinding.recyInfoList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        // closeActivity in initView does not return from that method, so this guard is what keeps
        // a missing item from being read here.
        if (orderItem == null) {
            return;
        }
        ImageLoader.load(activity, contentBinding.ivImg, orderItem.getUserHeadImg());
        contentBinding.tvName.setText("用户ID：" + orderItem.getC_belong_to());
        contentBinding.tvTime.setText("支付时间：" + orderItem.getC_create_time());
        //状态（0 待使用  1已核销  2退款中  3已退款）
        switch (orderItem.getStatus()) {
            // Statuses outside 0 to 3 leave the text and colour as the layout set them.
            case 0:
                contentBinding.tvStatus.setText("待使用");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor(R.color.status_unused));
                break;
            case 1:
                contentBinding.tvStatus.setText("已核销");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor(R.color.status_finished));
                break;
            case 2:
                contentBinding.tvStatus.setText("退款中");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor(R.color.status_processing));
                break;
            case 3:
                contentBinding.tvStatus.setText("已退款");
                contentBinding.tvStatus.setTextColor(AppUtils.getColor(R.color.status_closed));
                break;
        }
        ImageLoader.load(activity, contentBinding.ivCouponImg, orderItem.getWarePic());
        contentBinding.tvCouponName.setText(orderItem.getWareName());
        //（1 抵扣   2 免费   3 体验    4 套餐）
        switch (orderItem.getType()) {
            // Types outside 1 to 4 leave tvCouponType unset.
            case 1:
                contentBinding.tvCouponType.setText("类型：抵扣劵");
                break;
            case 2:
                contentBinding.tvCouponType.setText("类型：免费券");
                break;
            case 3:
                contentBinding.tvCouponType.setText("类型：体验券");
                break;
            case 4:
                contentBinding.tvCouponType.setText("类型：套餐券");
                break;
        }
        // An empty or null end time shows "不限"; otherwise the text is the start time, " 至 ", then
        // the end time.
        contentBinding.tvCouponTime.setText("有效期：" + (TextUtils.isEmpty(orderItem.getEndTime()) ? "不限" : (orderItem.getStartTime() + " 至 " + orderItem.getEndTime())));
        contentBinding.tvCouponPrice.setText(orderItem.getRealPrice());
        // tPrice is shown struck through with the yuan sign here, and again unstruck in tvAllPrice
        // below.
        contentBinding.tvCouponOldPrice.setText(AppUtils.getStrikeText("\u00A5" + orderItem.getTPrice()));
        orderInfoAdapter.setItems(orderItem.getOrderInfo());
        contentBinding.tvAllPrice.setText("\u00A5" + orderItem.getTPrice());
        priceAdapter.setItems(orderItem.getPayInfo());
        contentBinding.tvRealPrice.setText("\u00A5" + orderItem.getRealPrice());
        // A null merchant list leaves llytDetail and detailAdapter untouched; an empty one hides
        // llytDetail.
        if (orderItem.getMerchentInfo() != null) {
            contentBinding.llytDetail.setVisibility(orderItem.getMerchentInfo().size() > 0 ? View.VISIBLE : View.GONE);
            detailAdapter.setItems(orderItem.getMerchentInfo());
        }
    }

    @Override
    protected void initView() {
        orderItem = (CouponOrderItem) getIntent().getSerializableExtra("coupon_item_bean");
        setTopBarVisible(true);
        setTitleText("优惠劵订单详情");
        if (orderItem == null) {
            showToast("订单信息异常");
            closeActivity();
        }
        RecyclerUtil.setLinearLayout(activity, contentBinding.recyInfoList);
        orderInfoAdapter = new OrderInfoAdapter();
        contentBinding.recyInfoList.setAdapter(orderInfoAdapter);
        RecyclerUtil.setLinearLayout(activity, contentBinding.recyPriceList);
        priceAdapter = new OrderInfoAdapter();
        // The pay and merchant lists use the price style; the order info list keeps the adapter's
        // default.
        priceAdapter.setPriceStyle(true);
        contentBinding.recyPriceList.setAdapter(priceAdapter);
        RecyclerUtil.setLinearLayout(activity, contentBinding.recyDetailList);
        detailAdapter = new OrderInfoAdapter();
        detailAdapter.setPriceStyle(true);
        contentBinding.recyDetailList.setAdapter(detailAdapter);
    }
}
