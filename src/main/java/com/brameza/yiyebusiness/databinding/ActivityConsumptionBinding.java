/*
 * Binds the activity_consumption layout: an included sub-layout wrapped as a
 * SmartRecyclerviewBinding, a LinearLayout and two TextViews, all under a LinearLayout root. bind
 * finds the include container first and hands it to SmartRecyclerviewBinding.bind. It then
 * resolves the remaining ids in order, throwing NullPointerException that names the first absent
 * one.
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

import com.brameza.yiyebusiness.R;


public final class ActivityConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; SmartRecyclerviewBinding.bind built it from the
   * view found under R.id.include, and the included views are reached through it.
   */
  @NonNull
  public final SmartRecyclerviewBinding include;

  @NonNull
  public final LinearLayout llytTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRecyclerviewBinding include, @NonNull LinearLayout llytTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.include = include;
    this.llytTime = llytTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root rather than parent, and
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View, since the included layout decides its root class. The nested
      // bind is called only after the null check, and anything it throws propagates out of this
      // method.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      SmartRecyclerviewBinding binding_include = SmartRecyclerviewBinding.bind(include);

      id = R.id.llyt_time;
      LinearLayout llytTime = rootView.findViewById(R.id.llyt_time);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root class raises ClassCastException.
      return new ActivityConsumptionBinding((LinearLayout) rootView, binding_include, llytTime,
          tvEndTime, tvStartTime);
    }
    // id holds whichever lookup failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
