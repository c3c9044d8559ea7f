/*
 * Wraps tag_city_layout: a LinearLayout root that is also exposed as llytCity, holding an
 * ImageView iv_location and a TextView tv_tag. bind checks iv_location before tv_tag, so a layout
 * lacking both reports iv_location, and it builds the binding only when both exist.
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
 * Typed references to R.layout.tag_city_layout. Every field is non-null once bind returns.
 */
public final class TagCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final TextView tvTag;

  private TagCityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llytCity, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llytCity = llytCity;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only contributes layout params; adding the root to
    // parent is left to the branch below.
    View root = inflater.inflate(R.layout.tag_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCityLayoutBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is the llyt_city view, taken by cast rather than findViewById, so it is never the
      // missing view; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llytCity = (LinearLayout) rootView;

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // getRoot and llytCity return the same LinearLayout.
      return new TagCityLayoutBinding((LinearLayout) rootView, ivLocation, llytCity, tvTag);
    }
    // id here is the last one assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
