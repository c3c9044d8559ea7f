/*
 * Binds the activity_city layout, exposing a search field, a back icon, a RecyclerView, a SideBar
 * and a hint text as typed final fields under a LinearLayout root. Callers go through inflate,
 * which inflates the layout and calls bind, or call bind on a root they inflated themselves. bind
 * looks up all five ids in a fixed order and throws NullPointerException naming the first absent
 * one, so a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;
import com.brameza.yiyebusiness.widget.SideBar;


public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyList;

  /**
   * The view declared under sidebar must be a SideBar or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvHint;

  private ActivityCityBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyList, @NonNull SideBar sidebar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.recyList = recyList;
    this.sidebar = sidebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root. When attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the code after this block can name whichever
    // lookup failed.
    missingId: {
      id = R.id.edit_search;
      ClearEditTextView editSearch = rootView.findViewById(R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(R.id.recy_list);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(R.id.sidebar);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null, and the cast requires the root view to
      // be a LinearLayout.
      return new ActivityCityBinding((LinearLayout) rootView, editSearch, ivBack, recyList,
          sidebar, tvHint);
    }
    // getResourceName yields the full package:type/entry name, so the message pinpoints the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
