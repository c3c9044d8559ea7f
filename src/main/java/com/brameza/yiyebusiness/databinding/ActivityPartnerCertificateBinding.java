/*
 * Holds typed references to ten child views of the activity_partner_certificate layout and its
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind checks
 * each view by ID in a fixed order and builds the instance only when all ten are present;
 * otherwise it throws a NullPointerException naming the first ID it did not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.brameza.yiyebusiness.R;


public final class ActivityPartnerCertificateBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrowing ViewBinding's View type.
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

  /**
   * Typed as AppCompatTextView instead of TextView. The view found under tv_name must therefore be
   * an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final AppCompatTextView tvShopCode;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor, with arguments that have all been checked as non-null.
   */
  private ActivityPartnerCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeal, @NonNull LinearLayout llytView, @NonNull RelativeLayout rlytView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEndTime,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNo,
      @NonNull AppCompatTextView tvShopCode, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSeal = ivSeal;
    this.llytView = llytView;
    this.rlytView = rlytView;
    this.scrollView = scrollView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvShopCode = tvShopCode;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root. If attachToParent is true, parent also must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static ActivityPartnerCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_partner_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The assignment from findViewById's generic return throws ClassCastException when a found view
   * does not match the declared type. The same happens when rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityPartnerCertificateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is kept outside the block so that, after a break, it still holds the ID that was not
    // found.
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
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_shop_code;
      // Like tvName, this is checked by its ID and cast to AppCompatTextView on assignment.
      AppCompatTextView tvShopCode = rootView.findViewById(id);
      if (tvShopCode == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new ActivityPartnerCertificateBinding((LinearLayout) rootView, ivSeal, llytView,
          rlytView, scrollView, tvEndTime, tvName, tvNo, tvShopCode, tvText, tvTime);
    }
    // Example: if tv_shop_code is absent, id equals R.id.tv_shop_code, and the message ends in a
    // name like package:id/tv_shop_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
