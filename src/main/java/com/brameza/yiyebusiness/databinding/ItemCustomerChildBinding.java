/*
 * Wraps the item_customer_child view tree, one ImageView and four TextViews under a LinearLayout
 * root, so callers use fields instead of repeated findViewById calls. Both inflate overloads
 * create the tree and pass it to bind, the only caller of the private constructor, so every
 * instance has passed the lookups. Code that already holds an inflated tree, such as a recycled
 * row, calls bind directly.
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


/**
 * Typed references to R.layout.item_customer_child. Every field is non-null once bind returns.
 */
public final class ItemCustomerChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvConsumptionNumber;

  @NonNull
  public final TextView tvGiveNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  private ItemCustomerChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvConsumptionNumber, @NonNull TextView tvGiveNumber, @NonNull TextView tvId,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvConsumptionNumber = tvConsumptionNumber;
    this.tvGiveNumber = tvGiveNumber;
    this.tvId = tvId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // params while the method still gets back the item root rather than the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_customer_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerChildBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_consumption_number;
      TextView tvConsumptionNumber = rootView.findViewById(id);
      if (tvConsumptionNumber == null) {
        break missingId;
      }

      id = R.id.tv_give_number;
      TextView tvGiveNumber = rootView.findViewById(id);
      if (tvGiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemCustomerChildBinding((LinearLayout) rootView, ivImg, tvConsumptionNumber,
          tvGiveNumber, tvId, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
