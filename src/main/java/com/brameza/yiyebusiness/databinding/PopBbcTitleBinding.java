/*
 * Wraps the pop_bbc_title layout, whose root is a LinearLayout holding one RecyclerView with id
 * recy_list. Both inflate overloads funnel into bind, which looks the list up under the root and
 * either returns a binding holding root and list or throws naming the missing id.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.pop_bbc_title. Every field is non-null once bind returns.
 */
public final class PopBbcTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  private PopBbcTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyList) {
    this.rootView = rootView;
    this.recyList = recyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBbcTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBbcTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params to the root; attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bbc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBbcTitleBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new PopBbcTitleBinding((LinearLayout) rootView, recyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
