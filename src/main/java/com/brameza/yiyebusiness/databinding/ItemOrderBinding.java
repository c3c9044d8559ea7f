/*
 * Binds the item_order layout through twelve typed fields under a LinearLayout root: an image
 * view, two plain views, a LinearLayout, a RecyclerView and seven text views. Both inflate
 * overloads create the tree and pass it to bind. bind walks the twelve ids in alphabetical order
 * and throws at the first one it cannot find. Otherwise it hands every view to the private
 * constructor in one call.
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

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.item_order. Every field is non-null once bind returns.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View lineAfter;

  @NonNull
  public final View linePay;

  @NonNull
  public final LinearLayout llytPay;

  /**
   * Only the widget is bound here; bind sets no adapter or layout manager on it, so the code using
   * this binding must supply them.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, and every instance has passed all twelve
   * lookups; a view added to the layout needs a field, a parameter here and a lookup in bind to be
   * reachable.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull View lineAfter, @NonNull View linePay, @NonNull LinearLayout llytPay,
      @NonNull RecyclerView recyList, @NonNull TextView tvAfter, @NonNull TextView tvGive,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSettlement,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lineAfter = lineAfter;
    this.linePay = linePay;
    this.llytPay = llytPay;
    this.recyList = recyList;
    this.tvAfter = tvAfter;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSettlement = tvSettlement;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh tree and returns a new binding; nothing is cached between calls.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports: if both line_pay and
      // tv_time are absent, the search stops at line_pay and never reaches tv_time.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line_after;
      View lineAfter = rootView.findViewById(id);
      if (lineAfter == null) {
        break missingId;
      }

      id = R.id.line_pay;
      View linePay = rootView.findViewById(id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.llyt_pay;
      // The declared type drives the cast of findViewById's result, so a view with this id that is
      // not a LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout llytPay = rootView.findViewById(id);
      if (llytPay == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = rootView.findViewById(id);
      if (tvAfter == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root of item_order must itself be a LinearLayout for this cast to succeed.
      return new ItemOrderBinding((LinearLayout) rootView, ivImg, lineAfter, linePay, llytPay,
          recyList, tvAfter, tvGive, tvName, tvPrice, tvSettlement, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
