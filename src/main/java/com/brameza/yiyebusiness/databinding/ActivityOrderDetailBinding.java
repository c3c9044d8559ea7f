/*
 * Binds 26 views of R.layout.activity_order_detail to public final fields under a RelativeLayout
 * root, among them four RecyclerViews and a SmartRefreshLayout. The inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind looks up each ID in the same order the
 * fields are declared and builds the binding only after all 26 are found. A missing ID stops the
 * lookups at once and raises a NullPointerException naming it. So a layout edit that drops or
 * renames any of these views fails the first time the screen is bound. This class only holds
 * references and sets nothing on the views.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llytBottom;

  @NonNull
  public final LinearLayout llytDetail;

  @NonNull
  public final LinearLayout llytOffLine;

  @NonNull
  public final LinearLayout llytOnLine;

  @NonNull
  public final LinearLayout llytReturn;

  /**
   * The four RecyclerView fields are only found here; no adapter or listener is attached by this
   * class.
   */
  @NonNull
  public final RecyclerView recyDetailList;

  @NonNull
  public final RecyclerView recyGoodsList;

  @NonNull
  public final RecyclerView recyInfoList;

  @NonNull
  public final RecyclerView recyPriceList;

  /**
   * The view at smart_layout must be a SmartRefreshLayout or a subclass of it. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddrName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnLineState;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReturnDesc;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final TextView tvReturnState;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and taking every view, so a binding never exists with some fields unset.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivImg, @NonNull LinearLayout llytBottom, @NonNull LinearLayout llytDetail,
      @NonNull LinearLayout llytOffLine, @NonNull LinearLayout llytOnLine,
      @NonNull LinearLayout llytReturn, @NonNull RecyclerView recyDetailList,
      @NonNull RecyclerView recyGoodsList, @NonNull RecyclerView recyInfoList,
      @NonNull RecyclerView recyPriceList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvAddrName, @NonNull TextView tvAddress, @NonNull TextView tvAllPrice,
      @NonNull TextView tvDelivery, @NonNull TextView tvLogistics, @NonNull TextView tvName,
      @NonNull TextView tvOnLineState, @NonNull TextView tvRealPrice,
      @NonNull TextView tvReturnDesc, @NonNull TextView tvReturnPrice,
      @NonNull TextView tvReturnState, @NonNull TextView tvReturnTime, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.llytBottom = llytBottom;
    this.llytDetail = llytDetail;
    this.llytOffLine = llytOffLine;
    this.llytOnLine = llytOnLine;
    this.llytReturn = llytReturn;
    this.recyDetailList = recyDetailList;
    this.recyGoodsList = recyGoodsList;
    this.recyInfoList = recyInfoList;
    this.recyPriceList = recyPriceList;
    this.smartLayout = smartLayout;
    this.tvAddrName = tvAddrName;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvDelivery = tvDelivery;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvOnLineState = tvOnLineState;
    this.tvRealPrice = tvRealPrice;
    this.tvReturnDesc = tvReturnDesc;
    this.tvReturnPrice = tvReturnPrice;
    this.tvReturnState = tvReturnState;
    this.tvReturnTime = tvReturnTime;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. This is the view to display or
    // attach.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's own root even when parent is set,
    // and the parent only lends LayoutParams. When asked, addView below does the attaching; a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label turns every failed check into a jump to the error path after the block, with id
    // left at the ID that failed. Success returns from inside the block.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llyt_bottom;
      LinearLayout llytBottom = rootView.findViewById(id);
      if (llytBottom == null) {
        break missingId;
      }

      id = R.id.llyt_detail;
      LinearLayout llytDetail = rootView.findViewById(id);
      if (llytDetail == null) {
        break missingId;
      }

      id = R.id.llyt_off_line;
      LinearLayout llytOffLine = rootView.findViewById(id);
      if (llytOffLine == null) {
        break missingId;
      }

      id = R.id.llyt_on_line;
      LinearLayout llytOnLine = rootView.findViewById(id);
      if (llytOnLine == null) {
        break missingId;
      }

      id = R.id.llyt_return;
      LinearLayout llytReturn = rootView.findViewById(id);
      if (llytReturn == null) {
        break missingId;
      }

      id = R.id.recy_detail_list;
      RecyclerView recyDetailList = rootView.findViewById(id);
      if (recyDetailList == null) {
        break missingId;
      }

      id = R.id.recy_goods_list;
      RecyclerView recyGoodsList = rootView.findViewById(id);
      if (recyGoodsList == null) {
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

      // Each typed assignment casts the found view. A view with the right ID but the wrong class
      // therefore throws ClassCastException here instead of the missing-view message.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_addrName;
      TextView tvAddrName = rootView.findViewById(id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allPrice;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // IDs mix underscores and camel case, as in tv_on_line_state and tv_realPrice. Each R.id
      // name must match the layout's ID exactly.
      id = R.id.tv_on_line_state;
      TextView tvOnLineState = rootView.findViewById(id);
      if (tvOnLineState == null) {
        break missingId;
      }

      id = R.id.tv_realPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_returnDesc;
      TextView tvReturnDesc = rootView.findViewById(id);
      if (tvReturnDesc == null) {
        break missingId;
      }

      id = R.id.tv_returnPrice;
      TextView tvReturnPrice = rootView.findViewById(id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_returnState;
      TextView tvReturnState = rootView.findViewById(id);
      if (tvReturnState == null) {
        break missingId;
      }

      id = R.id.tv_returnTime;
      TextView tvReturnTime = rootView.findViewById(id);
      if (tvReturnTime == null) {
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

      // Reached only once all 26 lookups have returned views. The RelativeLayout cast throws
      // ClassCastException if bind was handed another view type.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivHead, ivImg, llytBottom,
          llytDetail, llytOffLine, llytOnLine, llytReturn, recyDetailList, recyGoodsList,
          recyInfoList, recyPriceList, smartLayout, tvAddrName, tvAddress, tvAllPrice, tvDelivery,
          tvLogistics, tvName, tvOnLineState, tvRealPrice, tvReturnDesc, tvReturnPrice,
          tvReturnState, tvReturnTime, tvState, tvTime);
    }
    // Suppose a layout lacks both tv_returnDesc and tv_time. The lookups stop at tv_returnDesc, so
    // only it appears in the message, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
