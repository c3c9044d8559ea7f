/*
 * Gives typed access to the activity_union_income layout: a LinearLayout root containing an
 * ImageView, two LinearLayouts, a SmartRefreshLayout and five TextViews. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the tree to bind. bind looks up
 * nine children by ID in a fixed order and throws at the first one that is absent. Callers receive
 * a binding whose public final fields point into that single tree, with getRoot returning the
 * LinearLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityUnionIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytTime;

  @NonNull
  public final LinearLayout llytUnion;

  /**
   * Found by ID as a child, unlike the shop-detail binding, where the refresh layout is the root
   * itself.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers must go through inflate or bind, which guarantee that every argument was
   * found in the tree.
   */
  private ActivityUnionIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llytTime, @NonNull LinearLayout llytUnion,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAllMoney,
      @NonNull TextView tvEndTime, @NonNull TextView tvLevel, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llytTime = llytTime;
    this.llytUnion = llytUnion;
    this.smartLayout = smartLayout;
    this.tvAllMoney = tvAllMoney;
    this.tvEndTime = tvEndTime;
    this.tvLevel = tvLevel;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root the parent's layout params,
    // while the add below runs only on request. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_union_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llytTime;
      LinearLayout llytTime = rootView.findViewById(id);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.llytUnion;
      LinearLayout llytUnion = rootView.findViewById(id);
      if (llytUnion == null) {
        break missingId;
      }

      // The refresh layout is resolved like any other child. The expected type comes from the
      // declared type of the local variable.
      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // tvTitle is the ninth and last lookup. A layout without it still fails, even when the other
      // eight views are present.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUnionIncomeBinding((LinearLayout) rootView, ivImg, llytTime, llytUnion,
          smartLayout, tvAllMoney, tvEndTime, tvLevel, tvStartTime, tvTitle);
    }
    // For example, if tvEndTime is absent, five lookups pass before the break, and the message
    // ends with id/tvEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
