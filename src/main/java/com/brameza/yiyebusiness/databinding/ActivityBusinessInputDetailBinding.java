/*
 * Gives typed access to the views of the activity_business_input_detail layout under a
 * LinearLayout root: a CardView, four nested LinearLayouts, three RecyclerViews and fourteen
 * TextViews. inflate creates the layout and passes its root to bind, and bind can also be called
 * directly on an existing root. bind looks up all twenty-two ids in turn and throws a
 * NullPointerException naming the first one it cannot find. A binding is only built once every
 * view is found, so all public fields are non-null and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


public final class ActivityBusinessInputDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llytBank;

  @NonNull
  public final LinearLayout llytClick;

  @NonNull
  public final LinearLayout llytLicense;

  @NonNull
  public final LinearLayout llytShop;

  /**
   * The three RecyclerViews are bound here only; nothing in this class sets their adapters or
   * layout managers.
   */
  @NonNull
  public final RecyclerView recyDetailList;

  @NonNull
  public final RecyclerView recyLicenseList;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdopt;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTel;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShopName;

  /**
   * tvShopNames has its own id, separate from tvShopName, so the layout must contain both for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvShopNames;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding exists only after bind has confirmed all twenty-two views; parameters
   * arrive in lookup order.
   */
  private ActivityBusinessInputDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull LinearLayout llytBank, @NonNull LinearLayout llytClick,
      @NonNull LinearLayout llytLicense, @NonNull LinearLayout llytShop,
      @NonNull RecyclerView recyDetailList, @NonNull RecyclerView recyLicenseList,
      @NonNull RecyclerView recyList, @NonNull TextView tvAccount, @NonNull TextView tvAddress,
      @NonNull TextView tvAdopt, @NonNull TextView tvBank, @NonNull TextView tvBankTel,
      @NonNull TextView tvBranch, @NonNull TextView tvCompany, @NonNull TextView tvRefuse,
      @NonNull TextView tvReject, @NonNull TextView tvShopName, @NonNull TextView tvShopNames,
      @NonNull TextView tvShopType, @NonNull TextView tvTel, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.llytBank = llytBank;
    this.llytClick = llytClick;
    this.llytLicense = llytLicense;
    this.llytShop = llytShop;
    this.recyDetailList = recyDetailList;
    this.recyLicenseList = recyLicenseList;
    this.recyList = recyList;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAdopt = tvAdopt;
    this.tvBank = tvBank;
    this.tvBankTel = tvBankTel;
    this.tvBranch = tvBranch;
    this.tvCompany = tvCompany;
    this.tvRefuse = tvRefuse;
    this.tvReject = tvReject;
    this.tvShopName = tvShopName;
    this.tvShopNames = tvShopNames;
    this.tvShopType = tvShopType;
    this.tvTel = tvTel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInputDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout params are then not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInputDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater, so inflate always returns the layout
    // root; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_business_input_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInputDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run in the constructor's parameter order, so when several views are absent only the
      // earliest, for example cardview before tvTel, appears in the error.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.llytBank;
      LinearLayout llytBank = rootView.findViewById(id);
      if (llytBank == null) {
        break missingId;
      }

      id = R.id.llytClick;
      LinearLayout llytClick = rootView.findViewById(id);
      if (llytClick == null) {
        break missingId;
      }

      id = R.id.llytLicense;
      LinearLayout llytLicense = rootView.findViewById(id);
      if (llytLicense == null) {
        break missingId;
      }

      id = R.id.llytShop;
      LinearLayout llytShop = rootView.findViewById(id);
      if (llytShop == null) {
        break missingId;
      }

      id = R.id.recyDetailList;
      RecyclerView recyDetailList = rootView.findViewById(id);
      if (recyDetailList == null) {
        break missingId;
      }

      id = R.id.recyLicenseList;
      RecyclerView recyLicenseList = rootView.findViewById(id);
      if (recyLicenseList == null) {
        break missingId;
      }

      id = R.id.recyList;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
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

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankTel;
      TextView tvBankTel = rootView.findViewById(id);
      if (tvBankTel == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // R.id.tvRefuse is one app-wide constant, the same one ActivityBusinessExpandDetailBinding
      // requires, as are tvAdopt, tvReject, llytClick and the other shared ids.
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

      id = R.id.tvShopNames;
      TextView tvShopNames = rootView.findViewById(id);
      if (tvShopNames == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = rootView.findViewById(id);
      if (tvShopType == null) {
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

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityBusinessInputDetailBinding((LinearLayout) rootView, cardview, llytBank,
          llytClick, llytLicense, llytShop, recyDetailList, recyLicenseList, recyList, tvAccount,
          tvAddress, tvAdopt, tvBank, tvBankTel, tvBranch, tvCompany, tvRefuse, tvReject,
          tvShopName, tvShopNames, tvShopType, tvTel, tvType);
    }
    // Reached only through a break, so id names the lookup that failed; a missing llytBank gives a
    // message ending in "id/llytBank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
