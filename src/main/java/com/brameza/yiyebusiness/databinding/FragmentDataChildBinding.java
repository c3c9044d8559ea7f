/*
 * Gives a fragment typed references to the fragment_data_child layout: two LinearLayouts, one
 * RecyclerView, five TextViews and the SmartRefreshLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child in a fixed order and either builds the
 * binding or throws with the name of the first missing id. The root object fills both rootView and
 * smartLayout, and all fields are final after construction.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataChildBinding implements ViewBinding {
  /**
   * This holds the same object as smartLayout. It is private, and getRoot is its only accessor.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llytAgreement;

  @NonNull
  public final LinearLayout llytTime;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all views already confirmed
   * non-null.
   */
  private FragmentDataChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llytAgreement, @NonNull LinearLayout llytTime,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvNumber, @NonNull TextView tvService,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llytAgreement = llytAgreement;
    this.llytTime = llytTime;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvEndTime = tvEndTime;
    this.tvNumber = tvNumber;
    this.tvService = tvService;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent gives the root no container layout params, and the view stays
   * unattached.
   */
  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root that bind
    // expects. Adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_data_child, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a non-null container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataChildBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The two LinearLayouts are checked first. If either is absent, no later view is looked up,
      // and that LinearLayout's id is the one reported.
      id = R.id.llyt_agreement;
      LinearLayout llytAgreement = rootView.findViewById(id);
      if (llytAgreement == null) {
        break missingId;
      }

      id = R.id.llyt_time;
      LinearLayout llytTime = rootView.findViewById(id);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The cast comes only after three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when those children exist.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDataChildBinding((SmartRefreshLayout) rootView, llytAgreement, llytTime,
          recyList, smartLayout, tvEndTime, tvNumber, tvService, tvStartTime, tvTitle);
    }
    // For example, if tv_service is absent, id still holds R.id.tv_service. The message shows that
    // resource's full name, and tv_startTime and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
