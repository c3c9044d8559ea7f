/*
 * Holds sixteen views of the activity_base layout, found by id under a LinearLayout root:
 * LinearLayouts, ImageViews, a RelativeLayout, TextViews and two plain Views. bind looks up the
 * ids in a fixed order and builds the binding only when every one exists. Both inflate overloads
 * go through bind, so a layout missing any id always fails with the same NullPointerException.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;

public final class ActivityBaseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so a view of another class under content_layout would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightThree;

  @NonNull
  public final ImageView ivRightTwo;

  /**
   * Declared as a plain View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llytDataEmpty;

  @NonNull
  public final LinearLayout llytRight;

  /**
   * shadow is also a plain View and only needs to exist.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvDataEmptyImg;

  @NonNull
  public final TextView tvDataEmptyStr;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, with its arguments in the same order as the lookups there.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightThree, @NonNull ImageView ivRightTwo, @NonNull View line,
      @NonNull LinearLayout llytDataEmpty, @NonNull LinearLayout llytRight, @NonNull View shadow,
      @NonNull RelativeLayout topBar, @NonNull TextView tvDataEmpty,
      @NonNull TextView tvDataEmptyImg, @NonNull TextView tvDataEmptyStr,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivRight = ivRight;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.line = line;
    this.llytDataEmpty = llytDataEmpty;
    this.llytRight = llytRight;
    this.shadow = shadow;
    this.topBar = topBar;
    this.tvDataEmpty = tvDataEmpty;
    this.tvDataEmptyImg = tvDataEmptyImg;
    this.tvDataEmptyStr = tvDataEmptyStr;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout root, which bind needs.
    // Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups in field order. The first null breaks out with id still set to that view's
    // id, so the views after it are never looked up.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_three;
      ImageView ivRightThree = rootView.findViewById(id);
      if (ivRightThree == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      // A missing line view stops the lookups here even if every earlier ImageView was found. For
      // example, with the first six views found and line absent, the message names line.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llyt_data_empty;
      LinearLayout llytDataEmpty = rootView.findViewById(id);
      if (llytDataEmpty == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_data_empty_img;
      TextView tvDataEmptyImg = rootView.findViewById(id);
      if (tvDataEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_data_empty_str;
      TextView tvDataEmptyStr = rootView.findViewById(id);
      if (tvDataEmptyStr == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views are non-null. rootView must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, contentLayout, ivBack, ivEmpty,
          ivRight, ivRightThree, ivRightTwo, line, llytDataEmpty, llytRight, shadow, topBar,
          tvDataEmpty, tvDataEmptyImg, tvDataEmptyStr, tvRight, tvTitle);
    }
    // The resource name is looked up only on failure, so the success path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
