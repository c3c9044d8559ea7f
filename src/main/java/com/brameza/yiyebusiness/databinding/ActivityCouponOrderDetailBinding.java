/*
 * Bundles typed references to the views of the coupon order detail activity layout, rooted at a
 * RelativeLayout. Either inflate overload inflates R.layout.activity_coupon_order_detail and
 * passes the root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * resolves twenty child views in a fixed order, among them two CardViews, three RecyclerViews and
 * a SmartRefreshLayout, and throws naming the first id it cannot find. Once constructed the holder
 * is immutable: every reference is a final field assigned once by the private constructor.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.SquareImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponOrderDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind decides its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both cards share the CardView type, so only the ids used in bind keep this field and
   * cardviewCoupon from being swapped.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardviewCoupon;

  /**
   * The assignment in bind casts to SquareImageView, so a plain ImageView at iv_coupon_img would
   * fail there with ClassCastException.
   */
  @NonNull
  public final SquareImageView ivCouponImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytDetail;

  @NonNull
  public final LinearLayout llytPrice;

  /**
   * bind only confirms these three lists exist; adapters and layout managers must come from the
   * caller before any rows show.
   */
  @NonNull
  public final RecyclerView recyDetailList;

  @NonNull
  public final RecyclerView recyInfoList;

  @NonNull
  public final RecyclerView recyPriceList;

  /**
   * Refresh container from the SmartRefreshLayout library; no refresh or load-more listener is
   * attached here.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponOldPrice;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus twenty children in the same order bind passes them; reordering parameters
   * of the same type would silently swap fields.
   */
  private ActivityCouponOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull CardView cardviewCoupon,
      @NonNull SquareImageView ivCouponImg, @NonNull ImageView ivImg,
      @NonNull LinearLayout llytDetail, @NonNull LinearLayout llytPrice,
      @NonNull RecyclerView recyDetailList, @NonNull RecyclerView recyInfoList,
      @NonNull RecyclerView recyPriceList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponOldPrice, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponType, @NonNull TextView tvName,
      @NonNull TextView tvRealPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardviewCoupon = cardviewCoupon;
    this.ivCouponImg = ivCouponImg;
    this.ivImg = ivImg;
    this.llytDetail = llytDetail;
    this.llytPrice = llytPrice;
    this.recyDetailList = recyDetailList;
    this.recyInfoList = recyInfoList;
    this.recyPriceList = recyPriceList;
    this.smartLayout = smartLayout;
    this.tvAllPrice = tvAllPrice;
    this.tvCouponName = tvCouponName;
    this.tvCouponOldPrice = tvCouponOldPrice;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvName = tvName;
    this.tvRealPrice = tvRealPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with a null parent and no attach, leaving the root without container
   * layout params.
   */
  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params matching the
    // parent's type; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_coupon_order_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block; execution then continues after it with id set
    // to the first view not found.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview_coupon;
      CardView cardviewCoupon = rootView.findViewById(id);
      if (cardviewCoupon == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      SquareImageView ivCouponImg = rootView.findViewById(id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llyt_detail;
      LinearLayout llytDetail = rootView.findViewById(id);
      if (llytDetail == null) {
        break missingId;
      }

      id = R.id.llyt_price;
      LinearLayout llytPrice = rootView.findViewById(id);
      if (llytPrice == null) {
        break missingId;
      }

      id = R.id.recy_detail_list;
      RecyclerView recyDetailList = rootView.findViewById(id);
      if (recyDetailList == null) {
        break missingId;
      }

      id = R.id.recy_info_list;
      RecyclerView recyInfoList = rootView.findViewById(id);
      if (recyInfoList == null) {
        break missingId;
      }

      id = R.id.recy_price_list;
      RecyclerView recyPriceList = rootView.findViewById(id);
      if (recyPriceList == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so views nested inside the refresh
      // layout or the cards are found the same way as direct children.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_old_price;
      TextView tvCouponOldPrice = rootView.findViewById(id);
      if (tvCouponOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all twenty lookups succeed; the cast requires the root to be a
      // RelativeLayout or throws ClassCastException.
      return new ActivityCouponOrderDetailBinding((RelativeLayout) rootView, cardview,
          cardviewCoupon, ivCouponImg, ivImg, llytDetail, llytPrice, recyDetailList, recyInfoList,
          recyPriceList, smartLayout, tvAllPrice, tvCouponName, tvCouponOldPrice, tvCouponPrice,
          tvCouponTime, tvCouponType, tvName, tvRealPrice, tvStatus, tvTime);
    }
    // The message carries the full resource name of the failing id, for instance one ending in
    // id/smart_layout, instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
