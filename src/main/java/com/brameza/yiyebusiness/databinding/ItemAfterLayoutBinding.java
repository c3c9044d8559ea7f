/*
 * Gives typed access to the item_after_layout views: a RelativeLayout root containing a CardView,
 * two ImageViews, a SquareImageView and a nested RelativeLayout. inflate creates the tree, and
 * bind looks up the five children by ID in order. The binding is built only when all five exist;
 * otherwise bind throws NullPointerException naming the first missing ID.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.SquareImageView;


public final class ItemAfterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final RelativeLayout rlytAdd;

  private ItemAfterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelect, @NonNull SquareImageView ivImg,
      @NonNull RelativeLayout rlytAdd) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivAdd = ivAdd;
    this.ivDelect = ivDelect;
    this.ivImg = ivImg;
    this.rlytAdd = rlytAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand below, which fails at
    // addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_after_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups go in field order, so if both iv_add and rlyt_add are missing, only iv_add is
    // reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      ImageView ivDelect = rootView.findViewById(id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlyt_add;
      RelativeLayout rlytAdd = rootView.findViewById(id);
      if (rlytAdd == null) {
        break missingId;
      }

      return new ItemAfterLayoutBinding((RelativeLayout) rootView, cardview, ivAdd, ivDelect,
          ivImg, rlytAdd);
    }
    // getResourceName turns the ID left in id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
