/*
 * Gives typed access to eight child views of the activity_expand_certificate layout and to its
 * LinearLayout root. The inflate overloads create the tree and hand it to bind. bind checks each
 * view by ID and builds the instance only when all eight are present; otherwise it throws.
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
import androidx.core.widget.NestedScrollView;

import com.brameza.yiyebusiness.R;


public final class ActivityExpandCertificateBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the narrower LinearLayout return type means callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final RelativeLayout rlytView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, so every argument has already been checked as non-null.
   */
  private ActivityExpandCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeal,
      @NonNull LinearLayout llytView, @NonNull RelativeLayout rlytView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSeal = ivSeal;
    this.llytView = llytView;
    this.rlytView = rlytView;
    this.scrollView = scrollView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent. The parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_expand_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout, so passing any other kind of view throws ClassCastException
   * once all the lookups have passed.
   */
  @NonNull
  public static ActivityExpandCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the ID that was being looked up when the failure happened.
    missingId: {
      id = R.id.iv_seal;
      ImageView ivSeal = rootView.findViewById(id);
      if (ivSeal == null) {
        break missingId;
      }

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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments follow the order of the constructor parameters, not the order of the fields.
      return new ActivityExpandCertificateBinding((LinearLayout) rootView, ivSeal, llytView,
          rlytView, scrollView, tvEndTime, tvName, tvNo, tvTime);
    }
    // Example: if only tv_no is missing, id equals R.id.tv_no here. The exception text then ends
    // in a name like package:id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
