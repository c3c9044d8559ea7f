package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.app.AppSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.bean.CouponInfo;
import com.brameza.yiyebusiness.databinding.ActivityCouponDetailBinding;
import com.brameza.yiyebusiness.http.mvp.presenter.Presenter;
import com.brameza.yiyebusiness.http.mvp.presenter.PresenterFactory;
import com.brameza.yiyebusiness.http.mvp.view.MvpView;
import com.brameza.yiyebusiness.util.RecyclerHelper;
import com.brameza.yiyebusiness.view.adapter.CouponPicAdapter;

import java.util.HashMap;

// 优惠券详情
public class CouponDetailActivity extends BaseActivity<ActivityCouponDetailBinding> implements MvpView {
    private String couponId;
    private CouponPicAdapter maxPicAdapter;
    private CouponPicAdapter contentPicAdapter;
    private CouponPicAdapter minPicAdapter;

    @Override
    public void onLoadFinished() {
        hideLoading();
    }

    @Override
    public void onRequestError(int requestId, Throwable throwable) {
        finishLoading(false);
    }

    @Override
    protected Presenter createPresenter() {
        return PresenterFactory.create(context, this);
    }

    @Override
    protected void initListeners() {
        // All three picture grids stop dispatching nested scroll events to their parent.
        binding.recyList1.setNestedScrollingEnabled(false);
        binding.recyList2.setNestedScrollingEnabled(false);
        binding.recyList3.setNestedScrollingEnabled(false);
    }

    @Override
    public <T> void onDataResult(int requestId, T data) {
        switch (requestId) {
            case 100:
                CouponInfo couponInfo = (CouponInfo) data;
                // Type codes 1 to 4 pick the label. Any other value leaves tvCouponType as it was.
                switch (couponInfo.getCoupons_type()) {
                    case 1:
                        binding.tvCouponType.setText("抵扣劵");
                        break;
                    case 2:
                        binding.tvCouponType.setText("免费券");
                        break;
                    case 3:
                        binding.tvCouponType.setText("体验券");
                        break;
                    case 4:
                        binding.tvCouponType.setText("套餐券");
                        break;
                }
                binding.editName.setText(couponInfo.getW_name());
                // An issue number of -2 shows and selects the unlimited-stock choice and hides the
                // stock input. Any larger value selects the numeric stock instead. editStock still
                // receives the raw number, so -2 is written there as well.
                binding.tvStockUnlimited.setVisibility(couponInfo.getIssue_number() == -2 ? View.VISIBLE : View.GONE);
                binding.tvStockUnlimited.setSelected(couponInfo.getIssue_number() == -2);
                binding.llytStock.setVisibility(couponInfo.getIssue_number() == -2 ? View.GONE : View.VISIBLE);
                binding.tvStock.setSelected(couponInfo.getIssue_number() > -2);
                binding.editStock.setText(couponInfo.getIssue_number() + "");
                // Valid time type 1 shows the unlimited-time choice and type 2 shows the date
                // range. With any other value both are hidden and neither is selected.
                binding.tvTimeUnlimited.setVisibility(couponInfo.getValid_time_type() == 1 ? View.VISIBLE : View.GONE);
                binding.tvTimeUnlimited.setSelected(couponInfo.getValid_time_type() == 1);
                binding.llytTime.setVisibility(couponInfo.getValid_time_type() == 2 ? View.VISIBLE : View.GONE);
                binding.tvTime.setSelected(couponInfo.getValid_time_type() == 2);
                binding.tvStartTime.setText(couponInfo.getW_valid_start_time() + " 至 " + couponInfo.getW_valid_end_time());
                binding.editPrice.setText(couponInfo.getW_discount_price());
                binding.editOldPrice.setText(couponInfo.getW_price());
                // The cost is the discount price times 0.06 to two decimals, so "50" gives "3.00".
                // Double.parseDouble throws on a null or non-numeric price. String.format uses the
                // default locale, so the decimal separator follows the device.
                binding.tvCost.setText(String.format("%.2f", Double.parseDouble(couponInfo.getW_discount_price()) * 0.06));
                // Each picture list is applied only when non-null. A null list leaves that adapter
                // untouched.
                if (couponInfo.getW_max_pics() != null) {
                    maxPicAdapter.setData(couponInfo.getW_max_pics());
                }
                binding.editDesc.setText(couponInfo.getC_desc());
                if (couponInfo.getW_content_pics() != null) {
                    contentPicAdapter.setData(couponInfo.getW_content_pics());
                }
                binding.editHint.setText(couponInfo.getW_product_description());
                if (couponInfo.getW_min_pics() != null) {
                    minPicAdapter.setData(couponInfo.getW_min_pics());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // CouponActivity fills "coupon_id" with the coupon's ware id, and it is sent back as
        // req_w_id.
        couponId = getIntent().getStringExtra("coupon_id");
        showTitleBar(true);
        setTitleText("优惠劵详情");
        showBackButton(true);
        // All three picture grids use four columns.
        RecyclerHelper.setGridLayout(binding.recyList1, 4);
        maxPicAdapter = new CouponPicAdapter();
        binding.recyList1.setAdapter(maxPicAdapter);
        RecyclerHelper.setGridLayout(binding.recyList2, 4);
        contentPicAdapter = new CouponPicAdapter();
        binding.recyList2.setAdapter(contentPicAdapter);
        RecyclerHelper.setGridLayout(binding.recyList3, 4);
        minPicAdapter = new CouponPicAdapter();
        binding.recyList3.setAdapter(minPicAdapter);
    }

    @Override
    protected void loadData() {
        // Loading is shown here rather than in initView, so every loadData call shows it.
        // onLoadFinished hides it.
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("session_id", AppSession.getSessionId());
        map.put("req_w_id", couponId);
        presenter.request(100, map);
    }
}
