/*
 * Binds the finance business layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree from
 * R.layout.activity_finance_business and passes it to bind. bind resolves the three children by id
 * and either builds the binding or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFinanceBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  /**
   * Here the refresh layout is a child found by the smart_layout id, not the root. getRoot and
   * smartLayout are therefore different views, unlike ActivityFinanceBinding.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvNumber;

  private ActivityFinanceBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finance_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. A root of another
      // type throws ClassCastException here, after all the child lookups have passed.
      return new ActivityFinanceBusinessBinding((LinearLayout) rootView, recyList, smartLayout,
          tvNumber);
    }
    // Control reaches this point only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
