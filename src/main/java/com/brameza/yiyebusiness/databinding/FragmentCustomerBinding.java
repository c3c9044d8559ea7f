/*
 * Gives a fragment typed references to the fragment_customer layout: one RecyclerView, six
 * TextViews and the SmartRefreshLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks each child in order and either builds the binding or throws, naming
 * the first missing id. The root serves as both getRoot's result and smartLayout, and every field
 * is final once constructed.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * This is the same instance as smartLayout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvLockNewNum;

  @NonNull
  public final TextView tvNewNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnionNum;

  /**
   * Only bind calls this constructor, and it does so after each lookup has returned a non-null
   * view.
   */
  private FragmentCustomerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvLockNewNum, @NonNull TextView tvNewNum, @NonNull TextView tvNum,
      @NonNull TextView tvOldNum, @NonNull TextView tvSize, @NonNull TextView tvUnionNum) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvLockNewNum = tvLockNewNum;
    this.tvNewNum = tvNewNum;
    this.tvNum = tvNum;
    this.tvOldNum = tvOldNum;
    this.tvSize = tvSize;
    this.tvUnionNum = tvUnionNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so the method always gets the layout's own root. The
    // parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById searches the root and its descendants and returns the first view with a
      // matching id.
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The root is cast only after recyList is found. A root that is not a SmartRefreshLayout but
      // still has recy_list fails here with ClassCastException.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_lockNewNum;
      TextView tvLockNewNum = rootView.findViewById(id);
      if (tvLockNewNum == null) {
        break missingId;
      }

      id = R.id.tv_new_num;
      TextView tvNewNum = rootView.findViewById(id);
      if (tvNewNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_num;
      TextView tvOldNum = rootView.findViewById(id);
      if (tvOldNum == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_union_num;
      TextView tvUnionNum = rootView.findViewById(id);
      if (tvUnionNum == null) {
        break missingId;
      }

      return new FragmentCustomerBinding((SmartRefreshLayout) rootView, recyList, smartLayout,
          tvLockNewNum, tvNewNum, tvNum, tvOldNum, tvSize, tvUnionNum);
    }
    // For example, if tv_new_num is absent, id holds R.id.tv_new_num when the block is left. The
    // exception names that resource, and tv_num and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
