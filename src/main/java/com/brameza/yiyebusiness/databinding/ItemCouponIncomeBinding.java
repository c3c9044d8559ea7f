/*
 * Binds the seven text views of the coupon income item layout, whose root is a LinearLayout. Both
 * inflate overloads create the view tree from item_coupon_income and hand it to bind. bind finds
 * each text view by ID and constructs the binding only after all seven lookups succeed; otherwise
 * it throws and names the first missing ID. The root is reached only through getRoot.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ItemCouponIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyWay;

  @NonNull
  public final TextView tvPlatPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvSubjectPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  private ItemCouponIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyWay,
      @NonNull TextView tvPlatPrice, @NonNull TextView tvRealPrice,
      @NonNull TextView tvServicePrice, @NonNull TextView tvSubjectPrice,
      @NonNull TextView tvTime, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.tvBuyWay = tvBuyWay;
    this.tvPlatPrice = tvPlatPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvServicePrice = tvServicePrice;
    this.tvSubjectPrice = tvSubjectPrice;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML layout params of the root are not applied; inside a RecyclerView
    // or other container prefer the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_coupon_income, parent, false);
    // Attaching, when requested, happens through addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from tv_buy_way to tv_user_id, so when several views are missing the message names
   * the earliest one, e.g. tv_plat_price rather than tv_time.
   */
  @NonNull
  public static ItemCouponIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.tv_buy_way;
      TextView tvBuyWay = rootView.findViewById(id);
      if (tvBuyWay == null) {
        break missingId;
      }

      id = R.id.tv_plat_price;
      TextView tvPlatPrice = rootView.findViewById(id);
      if (tvPlatPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_subject_price;
      TextView tvSubjectPrice = rootView.findViewById(id);
      if (tvSubjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemCouponIncomeBinding((LinearLayout) rootView, tvBuyWay, tvPlatPrice,
          tvRealPrice, tvServicePrice, tvSubjectPrice, tvTime, tvUserId);
    }
    // getResourceName gives the full package:id/entry name of the ID that the failed lookup left
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
