/*
 * Gives typed access to the views of the coupon detail activity layout, whose root is a
 * NestedScrollView. The inflate overloads inflate R.layout.activity_coupon_detail and hand the
 * root to bind, which callers may also call on a root they inflated themselves. bind looks up
 * eighteen child views in a fixed order and throws on the first absent one, naming its id;
 * otherwise the private constructor stores all of them in final fields. The holder only locates
 * views; filling text, lists and visibility is left to its callers.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot; bind casts the given view to NestedScrollView before
   * storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Though named with an edit prefix, this and the five fields after it are typed as TextView, so
   * EditText methods are not available through them without a cast.
   */
  @NonNull
  public final TextView editDesc;

  @NonNull
  public final TextView editHint;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editOldPrice;

  @NonNull
  public final TextView editPrice;

  @NonNull
  public final TextView editStock;

  @NonNull
  public final LinearLayout llytStock;

  @NonNull
  public final LinearLayout llytTime;

  /**
   * The three lists are only checked for presence; adapters and layout managers are not set here,
   * so a list shows no items until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyList1;

  @NonNull
  public final RecyclerView recyList2;

  @NonNull
  public final RecyclerView recyList3;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCouponType;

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
   * Private, so every instance comes from bind with all eighteen child views already found.
   */
  private ActivityCouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editDesc, @NonNull TextView editHint, @NonNull TextView editName,
      @NonNull TextView editOldPrice, @NonNull TextView editPrice, @NonNull TextView editStock,
      @NonNull LinearLayout llytStock, @NonNull LinearLayout llytTime,
      @NonNull RecyclerView recyList1, @NonNull RecyclerView recyList2,
      @NonNull RecyclerView recyList3, @NonNull TextView tvCost, @NonNull TextView tvCouponType,
      @NonNull TextView tvStartTime, @NonNull TextView tvStock, @NonNull TextView tvStockUnlimited,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUnlimited) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editHint = editHint;
    this.editName = editName;
    this.editOldPrice = editOldPrice;
    this.editPrice = editPrice;
    this.editStock = editStock;
    this.llytStock = llytStock;
    this.llytTime = llytTime;
    this.recyList1 = recyList1;
    this.recyList2 = recyList2;
    this.recyList3 = recyList3;
    this.tvCost = tvCost;
    this.tvCouponType = tvCouponType;
    this.tvStartTime = tvStartTime;
    this.tvStock = tvStock;
    this.tvStockUnlimited = tvStockUnlimited;
    this.tvTime = tvTime;
    this.tvTimeUnlimited = tvTimeUnlimited;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attach, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root; attach is false here because
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block abandons the remaining lookups, so when several ids are missing
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.edit_desc;
      TextView editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      TextView editHint = rootView.findViewById(id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_old_price;
      TextView editOldPrice = rootView.findViewById(id);
      if (editOldPrice == null) {
        break missingId;
      }

      id = R.id.edit_price;
      TextView editPrice = rootView.findViewById(id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_stock;
      TextView editStock = rootView.findViewById(id);
      if (editStock == null) {
        break missingId;
      }

      id = R.id.llyt_stock;
      LinearLayout llytStock = rootView.findViewById(id);
      if (llytStock == null) {
        break missingId;
      }

      id = R.id.llyt_time;
      LinearLayout llytTime = rootView.findViewById(id);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.recy_list1;
      RecyclerView recyList1 = rootView.findViewById(id);
      if (recyList1 == null) {
        break missingId;
      }

      id = R.id.recy_list2;
      RecyclerView recyList2 = rootView.findViewById(id);
      if (recyList2 == null) {
        break missingId;
      }

      id = R.id.recy_list3;
      RecyclerView recyList3 = rootView.findViewById(id);
      if (recyList3 == null) {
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

      // All eighteen children were found; the root cast fails with ClassCastException if the
      // layout's top view is not a NestedScrollView.
      return new ActivityCouponDetailBinding((NestedScrollView) rootView, editDesc, editHint,
          editName, editOldPrice, editPrice, editStock, llytStock, llytTime, recyList1, recyList2,
          recyList3, tvCost, tvCouponType, tvStartTime, tvStock, tvStockUnlimited, tvTime,
          tvTimeUnlimited);
    }
    // Converts the failing id into its full resource name for the message, so the exception points
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
