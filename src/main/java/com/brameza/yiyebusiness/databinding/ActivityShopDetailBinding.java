/*
 * Exposes the activity_shop_detail layout, whose root is a SmartRefreshLayout, through seventeen
 * public views: three LinearLayouts, three RecyclerViews, ten TextViews and smartLayout.
 * smartLayout is the root itself, not a child. Both inflate overloads lead to bind. bind resolves
 * sixteen children by ID in declaration order and throws a NullPointerException naming the first
 * absent one. A binding is created only when every lookup succeeds, and its fields never change
 * afterwards.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llytDesc;

  @NonNull
  public final LinearLayout llytLicense;

  @NonNull
  public final LinearLayout llytShop;

  @NonNull
  public final RecyclerView recyDetailList;

  @NonNull
  public final RecyclerView recyLicenseList;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Not looked up by ID: bind casts the root view into this field, so smartLayout and getRoot()
   * return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNames;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityShopDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llytDesc, @NonNull LinearLayout llytLicense,
      @NonNull LinearLayout llytShop, @NonNull RecyclerView recyDetailList,
      @NonNull RecyclerView recyLicenseList, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvDesc, @NonNull TextView tvLicense, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNames, @NonNull TextView tvShopTime, @NonNull TextView tvShopType,
      @NonNull TextView tvState, @NonNull TextView tvTags, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.llytDesc = llytDesc;
    this.llytLicense = llytLicense;
    this.llytShop = llytShop;
    this.recyDetailList = recyDetailList;
    this.recyLicenseList = recyLicenseList;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvLicense = tvLicense;
    this.tvShopName = tvShopName;
    this.tvShopNames = tvShopNames;
    this.tvShopTime = tvShopTime;
    this.tvShopType = tvShopType;
    this.tvState = tvState;
    this.tvTags = tvTags;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Narrows the interface's View return type to SmartRefreshLayout, so callers can use refresh
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, even when a parent is given, so that bind runs on the layout's own root.
    // When attachToParent is true, the root is then added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llyt_desc;
      LinearLayout llytDesc = rootView.findViewById(id);
      if (llytDesc == null) {
        break missingId;
      }

      id = R.id.llyt_license;
      LinearLayout llytLicense = rootView.findViewById(id);
      if (llytLicense == null) {
        break missingId;
      }

      id = R.id.llyt_shop;
      LinearLayout llytShop = rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.recyDetailList;
      RecyclerView recyDetailList = rootView.findViewById(id);
      if (recyDetailList == null) {
        break missingId;
      }

      id = R.id.recyLicenseList;
      RecyclerView recyLicenseList = rootView.findViewById(id);
      if (recyLicenseList == null) {
        break missingId;
      }

      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The root doubles as smartLayout, so it gets no lookup or null check. If the root is not a
      // SmartRefreshLayout, this cast throws ClassCastException midway, after the first six views
      // were already found.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // tvShopNames has an ID separate from tvShopName, so the layout must contain both. Removing
      // either one makes bind throw.
      id = R.id.tvShopNames;
      TextView tvShopNames = rootView.findViewById(id);
      if (tvShopNames == null) {
        break missingId;
      }

      id = R.id.tvShopTime;
      TextView tvShopTime = rootView.findViewById(id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = rootView.findViewById(id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // The root is cast a second time here. This cast cannot fail, because the same cast already
      // succeeded above.
      return new ActivityShopDetailBinding((SmartRefreshLayout) rootView, llytDesc, llytLicense,
          llytShop, recyDetailList, recyLicenseList, recyList, smartLayout, tvAddress, tvDesc,
          tvLicense, tvShopName, tvShopNames, tvShopTime, tvShopType, tvState, tvTags, tvTel);
    }
    // id keeps the last value assigned before the break. If tvState is missing, for example, the
    // thirteen earlier lookups have succeeded, and the message names id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
