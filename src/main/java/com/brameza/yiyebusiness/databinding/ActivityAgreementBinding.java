/*
 * Binds R.layout.activity_agreement, whose root is a LinearLayout, to ten typed view fields.
 * inflate produces the view tree and always finishes in bind, which finds each view by id in a
 * fixed order. It calls the private constructor only when all ten exist; the first absent id stops
 * it with a NullPointerException naming that id.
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


/**
 * Typed references to R.layout.activity_agreement. Every field is non-null once bind returns.
 */
public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSelcet;

  @NonNull
  public final ImageView ivSaveSelcet;

  @NonNull
  public final ImageView ivStateSelcet;

  @NonNull
  public final RelativeLayout rlytLocation;

  @NonNull
  public final RelativeLayout rlytSave;

  @NonNull
  public final RelativeLayout rlytState;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so only bind can create a binding, and only after its null checks.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSelcet, @NonNull ImageView ivSaveSelcet,
      @NonNull ImageView ivStateSelcet, @NonNull RelativeLayout rlytLocation,
      @NonNull RelativeLayout rlytSave, @NonNull RelativeLayout rlytState,
      @NonNull TextView tvAgreement, @NonNull TextView tvCancel, @NonNull TextView tvPolicy,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivLocationSelcet = ivLocationSelcet;
    this.ivSaveSelcet = ivSaveSelcet;
    this.ivStateSelcet = ivStateSelcet;
    this.rlytLocation = rlytLocation;
    this.rlytSave = rlytSave;
    this.rlytState = rlytState;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvPolicy = tvPolicy;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout params from the XML are not generated for
    // any parent, so prefer the other form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params and the adding happens below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    // Every successful path returns inside this block, so the lines after it run only after a
    // break.
    missingId: {
      id = R.id.iv_location_selcet;
      // The generic findViewById casts to ImageView here, so a view under this id of an unrelated
      // class throws ClassCastException rather than taking the null branch.
      ImageView ivLocationSelcet = rootView.findViewById(id);
      if (ivLocationSelcet == null) {
        break missingId;
      }

      id = R.id.iv_save_selcet;
      ImageView ivSaveSelcet = rootView.findViewById(id);
      if (ivSaveSelcet == null) {
        break missingId;
      }

      id = R.id.iv_state_selcet;
      ImageView ivStateSelcet = rootView.findViewById(id);
      if (ivStateSelcet == null) {
        break missingId;
      }

      id = R.id.rlyt_location;
      RelativeLayout rlytLocation = rootView.findViewById(id);
      if (rlytLocation == null) {
        break missingId;
      }

      id = R.id.rlyt_save;
      RelativeLayout rlytSave = rootView.findViewById(id);
      if (rlytSave == null) {
        break missingId;
      }

      id = R.id.rlyt_state;
      RelativeLayout rlytState = rootView.findViewById(id);
      if (rlytState == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all ten lookups. A wrong root
      // type therefore surfaces as ClassCastException only when every id was found.
      return new ActivityAgreementBinding((LinearLayout) rootView, ivLocationSelcet, ivSaveSelcet,
          ivStateSelcet, rlytLocation, rlytSave, rlytState, tvAgreement, tvCancel, tvPolicy,
          tvSure);
    }
    // id is the first id that was not found, so for an absent tv_sure the message names
    // <package>:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
