/*
 * Gives typed access to the image view and nine text views of the coupon order item layout, whose
 * root is a LinearLayout. The inflate overloads build the tree from item_coupon_order and delegate
 * to bind, which can also be called on an existing root such as a recycled list row. bind resolves
 * every child by ID in the order of its fields and throws a NullPointerException naming the first
 * ID it cannot find, so a binding never holds a null reference.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ItemCouponOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, while the coupon item binding types the same iv_img ID as
   * SquareImageView; each binding takes the view type from its own layout.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance comes from bind with all ten child views already checked.
   */
  private ItemCouponOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvGive, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderName, @NonNull TextView tvPrice, @NonNull TextView tvSettlement,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderName = tvOrderName;
    this.tvPrice = tvPrice;
    this.tvSettlement = tvSettlement;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; passing the parent here only lets it create layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_coupon_order, parent, false);
    // Manual attaching requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Starts with iv_img and ends with tv_total_price; a layout lacking both tv_name and tv_status
   * reports tv_name, the earlier check.
   */
  @NonNull
  public static ItemCouponOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = rootView.findViewById(id);
      if (tvSettlement == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout, after all child
      // lookups have already passed.
      return new ItemCouponOrderBinding((LinearLayout) rootView, ivImg, tvGive, tvName, tvNum,
          tvOrderName, tvPrice, tvSettlement, tvStatus, tvTime, tvTotalPrice);
    }
    // Resolves the failed ID to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
