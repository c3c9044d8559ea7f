/*
 * Wraps smart_recyclerview, whose root is a SmartRefreshLayout containing a RecyclerView with id
 * recy_list. inflate passes the inflated root to bind; bind takes the root itself as smartLayout
 * and looks up only the list, throwing with the list's resource name if it is absent.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.smart_recyclerview. Every field is non-null once bind returns.
 */
public final class SmartRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private SmartRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_recyclerview, parent, false);
    // attachToParent true needs a non-null parent, since the inflation above never attaches by
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRecyclerviewBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is the refresh layout itself, so it needs no lookup and cannot be the missing
      // view; a root of another type fails this cast before any id is checked.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // rootView and smartLayout are the same object, reachable through getRoot or the smartLayout
      // field.
      return new SmartRecyclerviewBinding((SmartRefreshLayout) rootView, recyList, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
