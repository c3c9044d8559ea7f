/*
 * Binds the fragment_base layout: a RelativeLayout root with a LinearLayout content container, two
 * image views, another LinearLayout and a text view. Inflation and binding meet in bind, which
 * resolves the five views and either constructs the instance or throws, naming the first one
 * absent.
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

import com.brameza.yiyebusiness.R;


public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.content_layout; the field is its camel-case form.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTopEmpty;

  @NonNull
  public final LinearLayout llytDataEmpty;

  @NonNull
  public final TextView tvDataEmpty;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivEmpty, @NonNull ImageView ivTopEmpty,
      @NonNull LinearLayout llytDataEmpty, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEmpty = ivEmpty;
    this.ivTopEmpty = ivTopEmpty;
    this.llytDataEmpty = llytDataEmpty;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's root. Attaching
    // is done separately so bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the order content_layout, ivEmpty, ivTopEmpty, llytDataEmpty, tvDataEmpty. If
    // both image views are missing, ivEmpty is the one reported.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivTopEmpty;
      ImageView ivTopEmpty = rootView.findViewById(id);
      if (ivTopEmpty == null) {
        break missingId;
      }

      id = R.id.llytDataEmpty;
      LinearLayout llytDataEmpty = rootView.findViewById(id);
      if (llytDataEmpty == null) {
        break missingId;
      }

      id = R.id.tvDataEmpty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The cast is deferred until all five lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentBaseBinding((RelativeLayout) rootView, contentLayout, ivEmpty, ivTopEmpty,
          llytDataEmpty, tvDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
