/*
 * Binds the views of the finance item layout for new business entries: one LinearLayout container
 * and nine text views under a LinearLayout root. Both inflate overloads inflate
 * item_finance_new_business and pass the root to bind. bind looks up the ten children by ID in a
 * fixed order and builds the binding only when all are present; the first missing one raises a
 * NullPointerException carrying its resource name. Fields are final, so a binding always reflects
 * the tree it was created from.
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


public final class ItemFinanceNewBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container among the bound children; it is found by ID and is a different view from
   * the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llytDeduction;

  @NonNull
  public final TextView tvAmountOfWechat;

  @NonNull
  public final TextView tvBusinessSales;

  @NonNull
  public final TextView tvDeductionTotal;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPlatformMargin;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWorkIncome;

  /**
   * Private so that instances come only from bind, which has null-checked every argument.
   */
  private ItemFinanceNewBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytDeduction, @NonNull TextView tvAmountOfWechat,
      @NonNull TextView tvBusinessSales, @NonNull TextView tvDeductionTotal,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPlatformMargin,
      @NonNull TextView tvRealPrice, @NonNull TextView tvTime, @NonNull TextView tvUserId,
      @NonNull TextView tvWorkIncome) {
    this.rootView = rootView;
    this.llytDeduction = llytDeduction;
    this.tvAmountOfWechat = tvAmountOfWechat;
    this.tvBusinessSales = tvBusinessSales;
    this.tvDeductionTotal = tvDeductionTotal;
    this.tvOrderNum = tvOrderNum;
    this.tvPlatformMargin = tvPlatformMargin;
    this.tvRealPrice = tvRealPrice;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
    this.tvWorkIncome = tvWorkIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceNewBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceNewBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the layout params of the
    // returned root.
    View root = inflater.inflate(R.layout.item_finance_new_business, parent, false);
    // This manual attach dereferences the parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks llyt_deduction first and tv_work_income last; if tv_order_num and tv_user_id are both
   * missing, the exception names tv_order_num because it is reached first.
   */
  @NonNull
  public static ItemFinanceNewBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.llyt_deduction;
      LinearLayout llytDeduction = rootView.findViewById(id);
      if (llytDeduction == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_wechat;
      TextView tvAmountOfWechat = rootView.findViewById(id);
      if (tvAmountOfWechat == null) {
        break missingId;
      }

      id = R.id.tv_business_sales;
      TextView tvBusinessSales = rootView.findViewById(id);
      if (tvBusinessSales == null) {
        break missingId;
      }

      id = R.id.tv_deduction_total;
      TextView tvDeductionTotal = rootView.findViewById(id);
      if (tvDeductionTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_platform_margin;
      TextView tvPlatformMargin = rootView.findViewById(id);
      if (tvPlatformMargin == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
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

      id = R.id.tv_work_income;
      TextView tvWorkIncome = rootView.findViewById(id);
      if (tvWorkIncome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // child lookup has passed.
      return new ItemFinanceNewBusinessBinding((LinearLayout) rootView, llytDeduction,
          tvAmountOfWechat, tvBusinessSales, tvDeductionTotal, tvOrderNum, tvPlatformMargin,
          tvRealPrice, tvTime, tvUserId, tvWorkIncome);
    }
    // getResourceName maps the failed numeric ID to its package:id/entry form for the message,
    // e.g. ...:id/tv_real_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
