/*
 * Binds R.layout.activity_qr_code to typed fields under a LinearLayout root: two SquareImageViews,
 * three LinearLayouts and four TextViews. inflate builds the tree and passes its root to bind.
 * bind resolves each ID in turn and throws a NullPointerException naming the first one not found.
 * llytBg is not looked up by ID: bind takes it from the root, so llytBg and getRoot return the
 * same view object.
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

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.SquareImageView;


public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivQrcode;

  @NonNull
  public final SquareImageView ivQrcodeTwo;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout llytBg;

  @NonNull
  public final LinearLayout llytTop;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the root twice, once as rootView and once as llytBg.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivQrcode, @NonNull SquareImageView ivQrcodeTwo,
      @NonNull LinearLayout llytBg, @NonNull LinearLayout llytTop, @NonNull LinearLayout llytView,
      @NonNull TextView tvShare, @NonNull TextView tvShopName, @NonNull TextView tvShopNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeTwo = ivQrcodeTwo;
    this.llytBg = llytBg;
    this.llytTop = llytTop;
    this.llytView = llytView;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopNo = tvShopNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_ attributes get no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. Attaching,
    // when requested, happens afterwards through addView, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to the failed ID. That break is the only
    // way to reach the error after the block.
    missingId: {
      id = R.id.iv_qrcode;
      SquareImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Up to here a root that is not a LinearLayout still passes. The cast for llytBg that
      // follows is where such a root throws ClassCastException, before llyt_top is looked up.
      id = R.id.iv_qrcode_two;
      SquareImageView ivQrcodeTwo = rootView.findViewById(id);
      if (ivQrcodeTwo == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      LinearLayout llytBg = (LinearLayout) rootView;

      id = R.id.llyt_top;
      LinearLayout llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shopNo;
      TextView tvShopNo = rootView.findViewById(id);
      if (tvShopNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight ID lookups succeed. rootView is cast again here and is the
      // same object already passed as llytBg.
      return new ActivityQrCodeBinding((LinearLayout) rootView, ivQrcode, ivQrcodeTwo, llytBg,
          llytTop, llytView, tvShare, tvShopName, tvShopNo, tvTitle);
    }
    // If tv_shopName is missing, the lookups of tv_shopNo and tv_title never run, and the message
    // names only tv_shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
