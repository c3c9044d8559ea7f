/*
 * Gives a fragment typed, final references to the views of the fragment_business layout, so its
 * code can read eleven TextViews and the pull-to-refresh root without looking each one up again.
 * Both inflate overloads inflate the layout and pass the new root to bind. bind finds each
 * required view by id and then either builds the binding or throws, naming the first id it could
 * not find. The root must be a SmartRefreshLayout, because that single object becomes both the
 * private root returned by getRoot and the public smartLayout field. Every field is set once in
 * the private constructor, so each binding stays tied to one inflated view tree.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBusinessBinding implements ViewBinding {
  /**
   * This is the same object as smartLayout. It is kept private and handed out only through
   * getRoot, which is what the ViewBinding interface asks for.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvConsumincomne;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvFirstOrderNum;

  @NonNull
  public final TextView tvNewCustomerNum;

  @NonNull
  public final TextView tvOldCustomerNum;

  @NonNull
  public final TextView tvOldOrderNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvReturnCustomerNum;

  @NonNull
  public final TextView tvReturnOrderNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentBusinessBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvConsumincomne,
      @NonNull TextView tvCustomerNum, @NonNull TextView tvFirstOrderNum,
      @NonNull TextView tvNewCustomerNum, @NonNull TextView tvOldCustomerNum,
      @NonNull TextView tvOldOrderNum, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRealPrice, @NonNull TextView tvReturnCustomerNum,
      @NonNull TextView tvReturnOrderNum) {
    this.rootView = rootView;
    this.smartLayout = smartLayout;
    this.tvConsumincomne = tvConsumincomne;
    this.tvCustomerNum = tvCustomerNum;
    this.tvFirstOrderNum = tvFirstOrderNum;
    this.tvNewCustomerNum = tvNewCustomerNum;
    this.tvOldCustomerNum = tvOldCustomerNum;
    this.tvOldOrderNum = tvOldOrderNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvReturnCustomerNum = tvReturnCustomerNum;
    this.tvReturnOrderNum = tvReturnOrderNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached to
   * anything, so the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false: the parent only supplies layout params, so the
    // inflated root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_consumincomne;
      TextView tvConsumincomne = rootView.findViewById(id);
      if (tvConsumincomne == null) {
        break missingId;
      }

      id = R.id.tv_customerNum;
      TextView tvCustomerNum = rootView.findViewById(id);
      if (tvCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_firstOrderNum;
      TextView tvFirstOrderNum = rootView.findViewById(id);
      if (tvFirstOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_newCustomerNum;
      TextView tvNewCustomerNum = rootView.findViewById(id);
      if (tvNewCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_oldCustomerNum;
      TextView tvOldCustomerNum = rootView.findViewById(id);
      if (tvOldCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_oldOrderNum;
      TextView tvOldOrderNum = rootView.findViewById(id);
      if (tvOldOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_realPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_returnCustomerNum;
      TextView tvReturnCustomerNum = rootView.findViewById(id);
      if (tvReturnCustomerNum == null) {
        break missingId;
      }

      id = R.id.tv_returnOrderNum;
      TextView tvReturnOrderNum = rootView.findViewById(id);
      if (tvReturnOrderNum == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot and smartLayout return the same instance.
      return new FragmentBusinessBinding((SmartRefreshLayout) rootView,
          smartLayout, tvConsumincomne, tvCustomerNum, tvFirstOrderNum,
          tvNewCustomerNum, tvOldCustomerNum, tvOldOrderNum, tvOrderNum, tvPrice, tvRealPrice,
          tvReturnCustomerNum, tvReturnOrderNum);
    }
    // For example, if tv_customerNum is absent, id still holds R.id.tv_customerNum from its
    // assignment, so the message names that entry. Views after it are never checked, so only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
