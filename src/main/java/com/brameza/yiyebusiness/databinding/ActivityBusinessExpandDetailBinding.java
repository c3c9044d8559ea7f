/*
 * Gives typed access to the views of the activity_business_expand_detail layout under a
 * LinearLayout root: two ImageViews, one nested LinearLayout and fifteen TextViews. inflate builds
 * the layout and forwards its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks every id in a fixed order and throws a NullPointerException naming the
 * first view it cannot find. Only after all eighteen lookups succeed does it build the binding, so
 * every public field is non-null and never reassigned.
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


public final class ActivityBusinessExpandDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  /**
   * Unlike the other fields this is a container, but bind treats it the same way: its id must be
   * present or binding fails.
   */
  @NonNull
  public final LinearLayout llytClick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyContractor;

  @NonNull
  public final TextView tvCompanyNewTime;

  @NonNull
  public final TextView tvCompanyTime;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCompanyUsername;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes the views in the same order it looked them up.
   */
  private ActivityBusinessExpandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull LinearLayout llytClick,
      @NonNull TextView tvAddress, @NonNull TextView tvAdopt, @NonNull TextView tvCity,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyContractor, @NonNull TextView tvCompanyNewTime,
      @NonNull TextView tvCompanyTime, @NonNull TextView tvCompanyType,
      @NonNull TextView tvCompanyUsername, @NonNull TextView tvRefuse, @NonNull TextView tvReject,
      @NonNull TextView tvShopName, @NonNull TextView tvTel, @NonNull TextView tvType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.llytClick = llytClick;
    this.tvAddress = tvAddress;
    this.tvAdopt = tvAdopt;
    this.tvCity = tvCity;
    this.tvCompany = tvCompany;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyContractor = tvCompanyContractor;
    this.tvCompanyNewTime = tvCompanyNewTime;
    this.tvCompanyTime = tvCompanyTime;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyUsername = tvCompanyUsername;
    this.tvRefuse = tvRefuse;
    this.tvReject = tvReject;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessExpandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessExpandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_business_expand_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessExpandDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order, so a layout missing both ivImg2 and
      // tvTel reports only ivImg2.
      id = R.id.ivImg1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.llytClick;
      LinearLayout llytClick = rootView.findViewById(id);
      if (llytClick == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAdopt;
      TextView tvAdopt = rootView.findViewById(id);
      if (tvAdopt == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // The five ids written with underscores, from tv_company_address to tv_company_username, are
      // bound to camel-case fields such as tvCompanyAddress.
      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_contractor;
      TextView tvCompanyContractor = rootView.findViewById(id);
      if (tvCompanyContractor == null) {
        break missingId;
      }

      id = R.id.tv_company_new_time;
      TextView tvCompanyNewTime = rootView.findViewById(id);
      if (tvCompanyNewTime == null) {
        break missingId;
      }

      id = R.id.tv_company_time;
      TextView tvCompanyTime = rootView.findViewById(id);
      if (tvCompanyTime == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_username;
      TextView tvCompanyUsername = rootView.findViewById(id);
      if (tvCompanyUsername == null) {
        break missingId;
      }

      // R.id.tvRefuse, like tvAdopt, tvReject and llytClick, is one shared constant, so the same
      // id is also required by ActivityBusinessInputDetailBinding.
      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new ActivityBusinessExpandDetailBinding((LinearLayout) rootView, ivImg1, ivImg2,
          llytClick, tvAddress, tvAdopt, tvCity, tvCompany, tvCompanyAddress, tvCompanyContractor,
          tvCompanyNewTime, tvCompanyTime, tvCompanyType, tvCompanyUsername, tvRefuse, tvReject,
          tvShopName, tvTel, tvType, tvUserName);
    }
    // id still holds the value from the failed lookup; a missing tvShopName gives "Missing
    // required view with ID: " followed by the package-qualified name ending in "id/tvShopName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
