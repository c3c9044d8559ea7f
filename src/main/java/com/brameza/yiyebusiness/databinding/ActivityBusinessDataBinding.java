/*
 * Gives typed access to the views of the activity_business_data layout: a TabLayout, two TextViews
 * and a ViewPager under a LinearLayout root. The inflate methods build the layout and pass its
 * root to bind, or a caller can hand bind an already inflated root. bind looks up each view by id
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it returns a
 * binding whose fields are all non-null and fixed for its lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brameza.yiyebusiness.R;


public final class ActivityBusinessDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityBusinessDataBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case so the inflater returns the layout root itself; a given
    // parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_business_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pair attaching with a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The resource id tv_end_time is bound to the field tvEndTime.
      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBusinessDataBinding((LinearLayout) rootView, tabLayout, tvEndTime,
          tvStartTime, viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup: a missing
    // tv_start_time yields a message ending in "id/tv_start_time" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
