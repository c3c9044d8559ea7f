/*
 * Binds the item_customer_data layout, a LinearLayout root holding four TextViews, to typed
 * fields. inflate builds the tree and delegates to bind, which looks up tv_lock, tv_price,
 * tv_title and tv_type in that order and constructs the holder only when all four are found.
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
 * Typed references to R.layout.item_customer_data. Every field is non-null once bind returns.
 */
public final class ItemCustomerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after every lookup succeeded, so the non-null annotations hold for each
   * argument.
   */
  private ItemCustomerDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLock,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvLock = tvLock;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned tree has no parent and is not
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDataBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_lock;
      // findViewById checks rootView itself and its descendants and returns null when no view
      // carries the id, which is what triggers the break.
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemCustomerDataBinding((LinearLayout) rootView, tvLock, tvPrice, tvTitle, tvType);
    }
    // getResourceName turns the int id into a readable resource name for the message; with tv_lock
    // present but tv_price absent, the second lookup breaks out and tv_price is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
