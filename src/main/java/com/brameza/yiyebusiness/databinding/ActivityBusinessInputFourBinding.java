/*
 * Gives typed access to the views of the activity_business_input_four layout: a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and two TextViews under a LinearLayout root. inflate creates
 * the layout and forwards its root to bind, and bind can also be used on a root inflated
 * elsewhere. bind finds the five ids in order, throws a NullPointerException naming the first one
 * missing, and otherwise returns a binding whose fields are all non-null.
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


public final class ActivityBusinessInputFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytLevel;

  @NonNull
  public final RecyclerView recyList;

  /**
   * A SmartRefreshLayout from the scwang refresh library; bind needs its id like any other view.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSure;

  private ActivityBusinessInputFourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytLevel, @NonNull RecyclerView recyList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvLevel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llytLevel = llytLevel;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvLevel = tvLevel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInputFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInputFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_business_input_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInputFourBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llytLevel;
      LinearLayout llytLevel = rootView.findViewById(id);
      if (llytLevel == null) {
        break missingId;
      }

      // R.id.recyList is the same constant that ActivityBusinessInputDetailBinding uses for its
      // own list, so both layouts must define that id.
      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityBusinessInputFourBinding((LinearLayout) rootView, llytLevel, recyList,
          smartLayout, tvLevel, tvSure);
    }
    // id holds the failed lookup: if both tvLevel and tvSure are absent, the message names only
    // tvLevel, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
