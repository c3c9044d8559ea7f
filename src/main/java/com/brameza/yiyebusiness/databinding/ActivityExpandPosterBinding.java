/*
 * Binds six child views of the activity_expand_poster layout, together with its LinearLayout root,
 * into final fields. inflate builds the tree and calls bind. bind resolves each ID in order and
 * either constructs the instance or throws a NullPointerException naming the first view it could
 * not find.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.brameza.yiyebusiness.R;


public final class ActivityExpandPosterBinding implements ViewBinding {
  /**
   * getRoot returns this field unchanged, so every call gives back the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final RelativeLayout rlytView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Because this is private, the only way to get an instance is through bind, which has already
   * checked every argument.
   */
  private ActivityExpandPosterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytView, @NonNull RelativeLayout rlytView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llytView = llytView;
    this.rlytView = rlytView;
    this.scrollView = scrollView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws before bind is ever
   * reached.
   */
  @NonNull
  public static ActivityExpandPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expand_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything. It only searches the given tree, including rootView itself,
   * and the tree must have a LinearLayout at its top.
   */
  @NonNull
  public static ActivityExpandPosterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return statement and falls through to the error path, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.rlyt_view;
      RelativeLayout rlytView = rootView.findViewById(id);
      if (rlytView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ActivityExpandPosterBinding((LinearLayout) rootView, llytView, rlytView,
          scrollView, tvMoney, tvName, tvTypeName);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, for example
    // package:id/tv_money when tv_money is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
