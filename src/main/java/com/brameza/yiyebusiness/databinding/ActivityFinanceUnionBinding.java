/*
 * Binds the finance union layout: a LinearLayout root holding a RecyclerView, a SmartRefreshLayout
 * and two TextViews for shop and user amounts. inflate builds R.layout.activity_finance_union
 * without attaching it, adds the root to the parent if asked, then calls bind. bind resolves each
 * child by id in declaration order. It then either builds the binding or throws for the first id
 * it cannot find.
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

public final class ActivityFinanceUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvUserMoney;

  private ActivityFinanceUnionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvShopMoney, @NonNull TextView tvUserMoney) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvShopMoney = tvShopMoney;
    this.tvUserMoney = tvUserMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed even when not attaching, the root keeps its declared width and
    // height once it is added to a container.
    View root = inflater.inflate(R.layout.activity_finance_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceUnionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match. If the
      // recy_list id appears more than once in the tree, the first view found is the one bound.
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

      id = R.id.tv_shop_money;
      TextView tvShopMoney = rootView.findViewById(id);
      if (tvShopMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = rootView.findViewById(id);
      if (tvUserMoney == null) {
        break missingId;
      }

      // Each view passed here was checked non-null above, which is what makes the NonNull
      // annotations on the fields hold.
      return new ActivityFinanceUnionBinding((LinearLayout) rootView, recyList, smartLayout,
          tvShopMoney, tvUserMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
