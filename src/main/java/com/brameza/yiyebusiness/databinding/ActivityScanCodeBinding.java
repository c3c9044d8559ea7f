/*
 * Holds typed references to the views of the activity_scan_code layout: a RelativeLayout root, two
 * ImageViews, a TextView and a ZXingView from the cn.bingoogolapple.qrcode.zxing package. Both
 * inflate overloads end in bind. bind resolves every child by ID before the private constructor
 * stores them, so an instance exists only when all four children were found. Callers either
 * inflate a new tree or bind one they already have, then reach the views through the public final
 * fields and getRoot.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brameza.yiyebusiness.R;


public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTorch;

  @NonNull
  public final ZXingView zbarview;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivClose, @NonNull TextView tvTorch, @NonNull ZXingView zbarview) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.tvTorch = tvTorch;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so the inflater can still build layout params
    // from it without adding the view. Attaching is done by hand below, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_torch;
      TextView tvTorch = rootView.findViewById(id);
      if (tvTorch == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivAlbum, ivClose, tvTorch,
          zbarview);
    }
    // Reached only through a break, while id still holds the ID of the lookup that failed.
    // getResourceName returns the package:type/entry form, so a missing ivClose gives a message
    // ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
