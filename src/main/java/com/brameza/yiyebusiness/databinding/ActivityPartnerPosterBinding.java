/*
 * Binds R.layout.activity_partner_poster to its LinearLayout root and three views: a
 * NestedScrollView and two TextViews. inflate always ends in bind, which checks the ids in order
 * and throws a NullPointerException naming the first one missing.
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

import androidx.core.widget.NestedScrollView;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.activity_partner_poster. Every field is non-null once bind returns.
 */
public final class ActivityPartnerPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private ActivityPartnerPosterBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not generated against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner_poster, parent, false);
    // attachToParent true with a null parent fails here at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerPosterBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    // Code after this block runs only after a break, since the success path returns inside it.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded. The LinearLayout cast happens only now, so a root of another
      // type throws ClassCastException here.
      return new ActivityPartnerPosterBinding((LinearLayout) rootView, scrollView, tvLevel, tvName);
    }
    // For a missing tv_name, id still holds R.id.tv_name and the message ends with
    // <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
