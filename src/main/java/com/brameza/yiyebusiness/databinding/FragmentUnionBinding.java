/*
 * Holds typed references to the fragment_union layout: a SmartRefreshLayout root, two
 * RecyclerViews and five TextViews. Either inflate overload inflates the layout and delegates to
 * bind. bind resolves the children by ID one after another and throws NullPointerException with
 * the resource name of the first one not found. The root is cast to SmartRefreshLayout and kept
 * both as the root and as smartLayout.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentUnionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyShopList;

  @NonNull
  public final RecyclerView recyUserList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserPrice;

  private FragmentUnionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyShopList, @NonNull RecyclerView recyUserList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvShopNum, @NonNull TextView tvShopPrice, @NonNull TextView tvUserNum,
      @NonNull TextView tvUserPrice) {
    this.rootView = rootView;
    this.recyShopList = recyShopList;
    this.recyUserList = recyUserList;
    this.smartLayout = smartLayout;
    this.tvPrice = tvPrice;
    this.tvShopNum = tvShopNum;
    this.tvShopPrice = tvShopPrice;
    this.tvUserNum = tvUserNum;
    this.tvUserPrice = tvUserPrice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; with no parent, the XML root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is always false here; manual
    // attaching requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.recy_shopList;
      RecyclerView recyShopList = rootView.findViewById(id);
      if (recyShopList == null) {
        break missingId;
      }

      id = R.id.recy_userList;
      RecyclerView recyUserList = rootView.findViewById(id);
      if (recyUserList == null) {
        break missingId;
      }

      // The cast sits between lookups. If recy_userList is missing, the missing-view error wins;
      // if both lists exist but the root is another type, ClassCastException is thrown before any
      // TextView is checked.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopNum;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_shopPrice;
      TextView tvShopPrice = rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_userNum;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_userPrice;
      TextView tvUserPrice = rootView.findViewById(id);
      if (tvUserPrice == null) {
        break missingId;
      }

      return new FragmentUnionBinding((SmartRefreshLayout) rootView, recyShopList, recyUserList,
          smartLayout, tvPrice, tvShopNum, tvShopPrice, tvUserNum, tvUserPrice);
    }
    // id holds the ID of the lookup that returned null, and getResourceName converts it to a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
