/*
 * Binds the item_finance_union_list layout, a LinearLayout root with a RecyclerView and four
 * TextViews, to final typed fields. Either inflate overload builds the tree and passes it to bind,
 * which checks recy_list, tv_money, tv_name, tv_time and tv_title in that order and builds the
 * holder only when all five exist. Nothing here configures the RecyclerView; it is handed over as
 * found.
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

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.item_finance_union_list. Every field is non-null once bind returns.
 */
public final class ItemFinanceUnionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference: no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemFinanceUnionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyList, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceUnionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: parent is null and attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceUnionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the actual attach happens below so the method
    // returns the item root, not parent.
    View root = inflater.inflate(R.layout.item_finance_union_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceUnionListBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.recy_list;
      // Assigned as RecyclerView, so a view of another type under recy_list throws
      // ClassCastException at this assignment.
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFinanceUnionListBinding((LinearLayout) rootView, recyList, tvMoney, tvName,
          tvTime, tvTitle);
    }
    // If recy_list were present but tv_money absent, the scan stops at the second lookup and
    // tv_money is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
