/*
 * Holds typed references to nineteen child views of the activity_edit_coupon layout, plus its
 * LinearLayout root, so callers do not have to look them up again. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind finds every required child by ID and
 * either returns a new instance or throws. After that, the fields and getRoot give access to the
 * whole tree.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityEditCouponBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and reached only through getRoot, whose return type
   * narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor. It is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ClearEditTextView editDesc;

  @NonNull
  public final ClearEditTextView editHint;

  @NonNull
  public final ClearEditTextView editName;

  @NonNull
  public final EditText editOldPrice;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editStock;

  /**
   * These fields only hold the three lists; any adapter or layout manager has to be attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView recyList1;

  @NonNull
  public final RecyclerView recyList2;

  @NonNull
  public final RecyclerView recyList3;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPriceCode;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockUnlimited;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnlimited;

  /**
   * Private, so instances can come only from bind, after every view has been found.
   */
  private ActivityEditCouponBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextView editDesc,
      @NonNull ClearEditTextView editHint, @NonNull ClearEditTextView editName,
      @NonNull EditText editOldPrice, @NonNull EditText editPrice, @NonNull EditText editStock,
      @NonNull RecyclerView recyList1, @NonNull RecyclerView recyList2,
      @NonNull RecyclerView recyList3, @NonNull TextView tvBtn, @NonNull TextView tvCost,
      @NonNull TextView tvCouponType, @NonNull TextView tvEndTime, @NonNull TextView tvPriceCode,
      @NonNull TextView tvStartTime, @NonNull TextView tvStock, @NonNull TextView tvStockUnlimited,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUnlimited) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editHint = editHint;
    this.editName = editName;
    this.editOldPrice = editOldPrice;
    this.editPrice = editPrice;
    this.editStock = editStock;
    this.recyList1 = recyList1;
    this.recyList2 = recyList2;
    this.recyList3 = recyList3;
    this.tvBtn = tvBtn;
    this.tvCost = tvCost;
    this.tvCouponType = tvCouponType;
    this.tvEndTime = tvEndTime;
    this.tvPriceCode = tvPriceCode;
    this.tvStartTime = tvStartTime;
    this.tvStock = tvStock;
    this.tvStockUnlimited = tvStockUnlimited;
    this.tvTime = tvTime;
    this.tvTimeUnlimited = tvTimeUnlimited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root layout_ attributes are not turned into LayoutParams, and
   * the view is left detached.
   */
  @NonNull
  public static ActivityEditCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's LayoutParams even though attaching is
   * done separately. If attachToParent is true, parent must be non-null, or parent.addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityEditCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; passing true would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_edit_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere. rootView must itself be a LinearLayout, or
   * the constructor cast throws ClassCastException. findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static ActivityEditCouponBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.edit_desc;
      ClearEditTextView editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      ClearEditTextView editHint = rootView.findViewById(id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ClearEditTextView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_old_price;
      EditText editOldPrice = rootView.findViewById(id);
      if (editOldPrice == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_stock;
      EditText editStock = rootView.findViewById(id);
      if (editStock == null) {
        break missingId;
      }

      id = R.id.recy_list_1;
      RecyclerView recyList1 = rootView.findViewById(id);
      if (recyList1 == null) {
        break missingId;
      }

      id = R.id.recy_list_2;
      RecyclerView recyList2 = rootView.findViewById(id);
      if (recyList2 == null) {
        break missingId;
      }

      id = R.id.recy_list_3;
      RecyclerView recyList3 = rootView.findViewById(id);
      if (recyList3 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_price_code;
      TextView tvPriceCode = rootView.findViewById(id);
      if (tvPriceCode == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_unlimited;
      TextView tvStockUnlimited = rootView.findViewById(id);
      if (tvStockUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unlimited;
      TextView tvTimeUnlimited = rootView.findViewById(id);
      if (tvTimeUnlimited == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The order of the checks decides only which
      // missing view gets reported first.
      return new ActivityEditCouponBinding((LinearLayout) rootView, editDesc, editHint, editName,
          editOldPrice, editPrice, editStock, recyList1, recyList2, recyList3, tvBtn, tvCost,
          tvCouponType, tvEndTime, tvPriceCode, tvStartTime, tvStock, tvStockUnlimited, tvTime,
          tvTimeUnlimited);
    }
    // Example: if edit_desc and edit_hint exist but edit_name does not, the break leaves id equal
    // to R.id.edit_name. getResourceName then returns a name of the form package:id/edit_name,
    // which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
