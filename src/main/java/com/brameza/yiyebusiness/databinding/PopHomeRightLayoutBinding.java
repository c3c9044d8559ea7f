/*
 * Wraps pop_home_right_layout: a LinearLayout root with a nested LinearLayout llyt_menu and three
 * TextViews tv_expand, tv_extension and tv_scan. inflate inflates the layout and passes its root
 * to bind, which resolves the four ids in that order and builds the binding only when all are
 * found; the first missing one ends the block and is reported by resource name.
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


/**
 * Typed references to R.layout.pop_home_right_layout. Every field is non-null once bind returns.
 */
public final class PopHomeRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytMenu;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvScan;

  private PopHomeRightLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytMenu,
      @NonNull TextView tvExpand, @NonNull TextView tvExtension, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.llytMenu = llytMenu;
    this.tvExpand = tvExpand;
    this.tvExtension = tvExtension;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; addView below does the attaching, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_home_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeRightLayoutBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order matters for the message: with both llyt_menu and tv_scan absent, id still holds
      // llyt_menu when the block is left, so that is the name thrown.
      id = R.id.llyt_menu;
      LinearLayout llytMenu = rootView.findViewById(id);
      if (llytMenu == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      TextView tvExtension = rootView.findViewById(id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      return new PopHomeRightLayoutBinding((LinearLayout) rootView, llytMenu, tvExpand, tvExtension,
          tvScan);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_scan, so the message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
