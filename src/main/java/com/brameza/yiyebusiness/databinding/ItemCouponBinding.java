/*
 * Holds direct references to the views of the coupon list item layout, whose root is a
 * SwipeItemLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by resource ID in a fixed order and builds the binding only when every lookup succeeds.
 * The first missing ID aborts with a NullPointerException naming that ID. All references are final
 * and set once, so a binding stays tied to the one view tree it was made from.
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
import androidx.cardview.widget.CardView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.SquareImageView;
import com.brameza.yiyebusiness.widget.SwipeItemLayout;


/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ItemCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as swipeItem, because
   * bind casts the root itself rather than looking it up.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as the project's SquareImageView, so the view with ID iv_img in the layout must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytRight;

  @NonNull
  public final LinearLayout llytView;

  /**
   * Not a child view: bind fills it by casting the root, so swipeItem and getRoot() return the
   * same instance for every binding this class builds.
   */
  @NonNull
  public final SwipeItemLayout swipeItem;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final TextView tvOldCoupon;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private ItemCouponBinding(@NonNull SwipeItemLayout rootView, @NonNull CardView cardview,
      @NonNull SquareImageView ivImg, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llytContent, @NonNull LinearLayout llytRight,
      @NonNull LinearLayout llytView, @NonNull SwipeItemLayout swipeItem, @NonNull TextView tvCoupon,
      @NonNull TextView tvDelect, @NonNull TextView tvNumber, @NonNull TextView tvOffShelf,
      @NonNull TextView tvOldCoupon, @NonNull TextView tvReject, @NonNull TextView tvStock,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.llytContent = llytContent;
    this.llytRight = llytRight;
    this.llytView = llytView;
    this.swipeItem = swipeItem;
    this.tvCoupon = tvCoupon;
    this.tvDelect = tvDelect;
    this.tvNumber = tvNumber;
    this.tvOffShelf = tvOffShelf;
    this.tvOldCoupon = tvOldCoupon;
    this.tvReject = tvReject;
    this.tvStock = tvStock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the view will live inside a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the root itself; a supplied parent is still used
    // to build layout params for that root.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // Attaching is done here by hand instead, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, such as a recycled list row. IDs are checked from
   * cardview down to tv_type, so if both tv_stock and tv_time are missing, the error names
   * tv_stock because it is checked first.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_img;
      SquareImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llyt_content;
      LinearLayout llytContent = rootView.findViewById(id);
      if (llytContent == null) {
        break missingId;
      }

      id = R.id.llyt_right;
      LinearLayout llytRight = rootView.findViewById(id);
      if (llytRight == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      // The root doubles as swipeItem; a root of any other type throws ClassCastException here,
      // before the text views after it are checked.
      SwipeItemLayout swipeItem = (SwipeItemLayout) rootView;

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_delect;
      TextView tvDelect = rootView.findViewById(id);
      if (tvDelect == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView tvOffShelf = rootView.findViewById(id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.tv_old_coupon;
      TextView tvOldCoupon = rootView.findViewById(id);
      if (tvOldCoupon == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // This second cast of the root cannot fail, since the same cast already succeeded at the
      // swipeItem step.
      return new ItemCouponBinding((SwipeItemLayout) rootView, cardview, ivImg, ivStatus,
          llytContent, llytRight, llytView, swipeItem, tvCoupon, tvDelect, tvNumber, tvOffShelf,
          tvOldCoupon, tvReject, tvStock, tvTime, tvTitle, tvType);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so a missing
    // tv_time yields a message ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
