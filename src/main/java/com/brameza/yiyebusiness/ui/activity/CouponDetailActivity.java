/*
 * Shows one coupon's saved fields without editing. initView reads the coupon id from the intent
 * and sets up three four-column image grids, initData sends request 100 for that id, and onSuccess
 * copies the returned CouponInfo into the text fields, the selected markers and the grids. A
 * failed request only shows the failed-load state.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.adapter.ImageAdapter;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityCouponDetailBinding;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.HashMap;

// 优惠券详情
public class CouponDetailActivity extends BaseActivity<ActivityCouponDetailBinding> implements ResponseListener {
    private String couponId;
    /**
     * Adapters for the three image grids, filled from w_max_pics, w_content_pics and w_min_pics in
     * that order.
     */
    private ImageAdapter maxPicAdapter;
    private ImageAdapter contentPicAdapter;
    private ImageAdapter minPicAdapter;

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        showLoadResult(false);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Nested scrolling is turned off on all three grids, so they do not take part in nested
        // scroll gestures themselves.
        contentBinding.recyList1.setNestedScrollingEnabled(false);
        contentBinding.recyList2.setNestedScrollingEnabled(false);
        contentBinding.recyList3.setNestedScrollingEnabled(false);
    }

    @Override
    public <T> void onSuccess(int requestId, T data) {
        switch (requestId) {
            case 100:
                CouponInfo couponInfo = (CouponInfo) data;
                // Types 1 to 4 each get a label; any other value leaves tvCouponType as the layout
                // set it.
                switch (couponInfo.getCoupons_type()) {
                    case 1:
                        contentBinding.tvCouponType.setText("抵扣劵");
                        break;
                    case 2:
                        contentBinding.tvCouponType.setText("免费券");
                        break;
                    case 3:
                        contentBinding.tvCouponType.setText("体验券");
                        break;
                    case 4:
                        contentBinding.tvCouponType.setText("套餐券");
                        break;
                }
                contentBinding.editName.setText(couponInfo.getW_name());
                // An issue_number of -2 shows and selects tvStockUnlimited and hides llytStock;
                // any other number hides tvStockUnlimited and shows llytStock.
                contentBinding.tvStockUnlimited.setVisibility(couponInfo.getIssue_number() == -2 ? View.VISIBLE : View.GONE);
                contentBinding.tvStockUnlimited.setSelected(couponInfo.getIssue_number() == -2);
                contentBinding.llytStock.setVisibility(couponInfo.getIssue_number() == -2 ? View.GONE : View.VISIBLE);
                // Selected for any number above -2, so a value below -2 selects neither stock
                // option.
                contentBinding.tvStock.setSelected(couponInfo.getIssue_number() > -2);
                contentBinding.editStock.setText(couponInfo.getIssue_number() + "");
                // valid_time_type 1 shows tvTimeUnlimited and 2 shows llytTime; any other value
                // hides both. The start and end text is set in every case.
                contentBinding.tvTimeUnlimited.setVisibility(couponInfo.getValid_time_type() == 1 ? View.VISIBLE : View.GONE);
                contentBinding.tvTimeUnlimited.setSelected(couponInfo.getValid_time_type() == 1);
                contentBinding.llytTime.setVisibility(couponInfo.getValid_time_type() == 2 ? View.VISIBLE : View.GONE);
                contentBinding.tvTime.setSelected(couponInfo.getValid_time_type() == 2);
                contentBinding.tvStartTime.setText(couponInfo.getW_valid_start_time() + " 至 " + couponInfo.getW_valid_end_time());
                contentBinding.editPrice.setText(couponInfo.getW_discount_price());
                contentBinding.editOldPrice.setText(couponInfo.getW_price());
                // Discount price times 0.06, formatted to two decimals: a discount price of "50"
                // gives "3.00". The discount price string has to parse as a number.
                contentBinding.tvCost.setText(String.format("%.2f", Double.parseDouble(couponInfo.getW_discount_price()) * 0.06));
                // A null picture list skips setItems, so that grid keeps whatever it held before.
                if (couponInfo.getW_max_pics() != null) {
                    maxPicAdapter.setItems(couponInfo.getW_max_pics());
                }
                contentBinding.editDesc.setText(couponInfo.getC_desc());
                if (couponInfo.getW_content_pics() != null) {
                    contentPicAdapter.setItems(couponInfo.getW_content_pics());
                }
                contentBinding.editHint.setText(couponInfo.getW_product_description());
                if (couponInfo.getW_min_pics() != null) {
                    minPicAdapter.setItems(couponInfo.getW_min_pics());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        couponId = getIntent().getStringExtra("coupon_id");
        setTopBarVisible(true);
        setTitleText("优惠劵详情");
        RecyclerUtil.setGridLayout(contentBinding.recyList1, 4);
        maxPicAdapter = new ImageAdapter();
        contentBinding.recyList1.setAdapter(maxPicAdapter);
        RecyclerUtil.setGridLayout(contentBinding.recyList2, 4);
        contentPicAdapter = new ImageAdapter();
        contentBinding.recyList2.setAdapter(contentPicAdapter);
        RecyclerUtil.setGridLayout(contentBinding.recyList3, 4);
        minPicAdapter = new ImageAdapter();
        contentBinding.recyList3.setAdapter(minPicAdapter);
    }

    @Override
    protected void initData() {
        // Loading is shown here rather than in initView, so every initData call shows it.
        // onComplete hides it.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", UserSession.getSessionId());
        map.put("req_w_id", couponId);
        presenter.requestMap(100, map);
    }
}
