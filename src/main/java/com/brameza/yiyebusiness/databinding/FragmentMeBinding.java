/*
 * Binds the fragment_me layout, whose root is a LinearLayout, to ten typed child view fields.
 * inflate produces the tree and bind resolves each child by ID in field order, stopping at the
 * first lookup that returns null. The id variable always holds the ID being searched for, so
 * leaving the labeled block early lets the thrown NullPointerException name exactly that resource.
 * Only when all ten views are present is the constructor reached, so every field of a built
 * binding is non-null.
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


public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWithdrawal;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull ImageView ivShopImg, @NonNull LinearLayout llytTop, @NonNull TextView tvAbout,
      @NonNull TextView tvBinding, @NonNull TextView tvHelp, @NonNull TextView tvSetting,
      @NonNull TextView tvShopName, @NonNull TextView tvTel, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.ivShopImg = ivShopImg;
    this.llytTop = llytTop;
    this.tvAbout = tvAbout;
    this.tvBinding = tvBinding;
    this.tvHelp = tvHelp;
    this.tvSetting = tvSetting;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params from the XML root can be generated; attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The order of these lookups decides which ID is reported when several are missing. For
    // example, if both tv_help and tv_tel are absent, only tv_help is named, because the block is
    // left at the first null.
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_shopImg;
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a LinearLayout fails
      // here with ClassCastException after all children were found.
      return new FragmentMeBinding((LinearLayout) rootView, ivService, ivShopImg, llytTop, tvAbout,
          tvBinding, tvHelp, tvSetting, tvShopName, tvTel, tvWithdrawal);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
