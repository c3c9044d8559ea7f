/*
 * Binds the index layout, whose root is a DrawerLayout, to a left menu panel, a RecyclerView,
 * several TextViews, an order view and two NoScrollViewPager pagers. inflate builds the tree from
 * R.layout.activity_index and passes it to bind. bind first casts the root to DrawerLayout, then
 * resolves the other children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing id. The drawerMenu field and getRoot both return
 * the root itself.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.NoScrollViewPager;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same instance as rootView. It is taken by casting the root, so it needs no id and
   * exists whenever the root is a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final ImageView ivMenuEmpty;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final RelativeLayout llytLeftMenu;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final TextView tvCheckIdentity;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  /**
   * Declared as a plain View, so bind accepts any widget type under the view_order id, and callers
   * get only View methods.
   */
  @NonNull
  public final View viewOrder;

  /**
   * findViewById's generic result is assigned to NoScrollViewPager for both pagers. A view of
   * another class under these ids therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final NoScrollViewPager viewPager1;

  private ActivityIndexBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerMenu,
      @NonNull ImageView ivMenuEmpty, @NonNull LinearLayout llytBtn,
      @NonNull RelativeLayout llytLeftMenu, @NonNull RecyclerView recyList,
      @NonNull TextView tvCheckIdentity, @NonNull TextView tvHome, @NonNull TextView tvMe,
      @NonNull TextView tvMoney, @NonNull TextView tvOrder, @NonNull View viewOrder,
      @NonNull NoScrollViewPager viewPager, @NonNull NoScrollViewPager viewPager1) {
    this.rootView = rootView;
    this.drawerMenu = drawerMenu;
    this.ivMenuEmpty = ivMenuEmpty;
    this.llytBtn = llytBtn;
    this.llytLeftMenu = llytLeftMenu;
    this.recyList = recyList;
    this.tvCheckIdentity = tvCheckIdentity;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.viewOrder = viewOrder;
    this.viewPager = viewPager;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    DrawerLayout drawerMenu = (DrawerLayout) rootView;
    // The drawer cast above runs before any lookup. A root that is not a DrawerLayout throws
    // ClassCastException before the missing-view check can report anything.
    int id;
    missingId: {
      id = R.id.ivMenuEmpty;
      ImageView ivMenuEmpty = rootView.findViewById(id);
      if (ivMenuEmpty == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = rootView.findViewById(id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.llyt_left_menu;
      RelativeLayout llytLeftMenu = rootView.findViewById(id);
      if (llytLeftMenu == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.tv_check_identity;
      TextView tvCheckIdentity = rootView.findViewById(id);
      if (tvCheckIdentity == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.view_order;
      View viewOrder = rootView.findViewById(id);
      if (viewOrder == null) {
        break missingId;
      }

      // The viewPager id is looked up before viewPager1, so if both are absent the error names
      // viewPager.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      NoScrollViewPager viewPager1 = rootView.findViewById(id);
      if (viewPager1 == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts give the same DrawerLayout, which is
      // passed as the root and as drawerMenu.
      return new ActivityIndexBinding((DrawerLayout) rootView, drawerMenu, ivMenuEmpty, llytBtn,
          llytLeftMenu, recyList, tvCheckIdentity, tvHome, tvMe, tvMoney, tvOrder, viewOrder,
          viewPager, viewPager1);
    }
    // id still holds the failed lookup, so the message reads "Missing required view with ID: "
    // followed by the package:type/entry name, for example one ending in id/tv_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
