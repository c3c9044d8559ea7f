/*
 * Holds the LinearLayout root and four TextViews of the activity_about layout, found by id once in
 * bind so callers read fields instead of repeating lookups. Both inflate overloads end in bind,
 * which throws if any id is absent.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;

public final class ActivityAboutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementAdmin;

  @NonNull
  public final TextView tvAgreementLevel;

  @NonNull
  public final TextView tvAppNo;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementAdmin, @NonNull TextView tvAgreementLevel,
      @NonNull TextView tvAppNo) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
    this.tvAgreementAdmin = tvAgreementAdmin;
    this.tvAgreementLevel = tvAgreementLevel;
    this.tvAppNo = tvAppNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a parent and is not attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block leaves id at the last id tried, so a break reports exactly the view that
    // was missing. For example, if tv_agreement is found but tv_agreement_admin is not, the
    // message names tv_agreement_admin.
    missingId: {
      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_admin;
      TextView tvAgreementAdmin = rootView.findViewById(id);
      if (tvAgreementAdmin == null) {
        break missingId;
      }

      id = R.id.tv_agreement_level;
      TextView tvAgreementLevel = rootView.findViewById(id);
      if (tvAgreementLevel == null) {
        break missingId;
      }

      id = R.id.tv_app_no;
      TextView tvAppNo = rootView.findViewById(id);
      if (tvAppNo == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, tvAgreement, tvAgreementAdmin,
          tvAgreementLevel, tvAppNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
