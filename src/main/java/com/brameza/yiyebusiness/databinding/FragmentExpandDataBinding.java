/*
 * Gives a fragment typed references to the fragment_expand_data layout: one RecyclerView, fourteen
 * TextViews and the SmartRefreshLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child in a fixed order and either builds the binding or
 * throws, naming the first id it cannot find. The same root object is exposed privately through
 * getRoot and publicly as smartLayout. Each field is final, so the binding keeps pointing at the
 * views of one inflated tree for its whole life.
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

public final class FragmentExpandDataBinding implements ViewBinding {
  /**
   * This is the inflated root and the same instance as smartLayout. It is exposed through getRoot
   * as the ViewBinding contract requires.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyList;

  /**
   * bind fills this from a cast of the root rather than from a lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAllShopNum;

  @NonNull
  public final TextView tvListAllMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopClick;

  @NonNull
  public final TextView tvShopMoney;

  @NonNull
  public final TextView tvSignUpNum;

  @NonNull
  public final TextView tvUserActivity;

  @NonNull
  public final TextView tvUserAllNum;

  @NonNull
  public final TextView tvUserClick;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvUserNew;

  @NonNull
  public final TextView tvWaitAdoptNum;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already checked are non-null.
   */
  private FragmentExpandDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvAllMoney, @NonNull TextView tvAllNum, @NonNull TextView tvAllShopNum,
      @NonNull TextView tvListAllMoney, @NonNull TextView tvName, @NonNull TextView tvShopClick,
      @NonNull TextView tvShopMoney, @NonNull TextView tvSignUpNum,
      @NonNull TextView tvUserActivity, @NonNull TextView tvUserAllNum,
      @NonNull TextView tvUserClick, @NonNull TextView tvUserMoney, @NonNull TextView tvUserNew,
      @NonNull TextView tvWaitAdoptNum) {
    this.rootView = rootView;
    this.recyList = recyList;
    this.smartLayout = smartLayout;
    this.tvAllMoney = tvAllMoney;
    this.tvAllNum = tvAllNum;
    this.tvAllShopNum = tvAllShopNum;
    this.tvListAllMoney = tvListAllMoney;
    this.tvName = tvName;
    this.tvShopClick = tvShopClick;
    this.tvShopMoney = tvShopMoney;
    this.tvSignUpNum = tvSignUpNum;
    this.tvUserActivity = tvUserActivity;
    this.tvUserAllNum = tvUserAllNum;
    this.tvUserClick = tvUserClick;
    this.tvUserMoney = tvUserMoney;
    this.tvUserNew = tvUserNew;
    this.tvWaitAdoptNum = tvWaitAdoptNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means no container layout params are applied and the view is not
   * attached, so the caller must place it.
   */
  @NonNull
  public static FragmentExpandDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpandDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated layout root, not the parent, comes back
    // for bind. The parent only determines the layout params.
    View root = inflater.inflate(R.layout.fragment_expand_data, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpandDataBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // recy_list is an id shared with other layouts of this program. The search covers only this
      // root's subtree, so it finds this layout's list.
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      // The cast follows the RecyclerView lookup. A missing recy_list is reported before a wrong
      // root type would raise ClassCastException.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_allMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_allNum;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_allShopNum;
      TextView tvAllShopNum = rootView.findViewById(id);
      if (tvAllShopNum == null) {
        break missingId;
      }

      id = R.id.tv_listAllMoney;
      TextView tvListAllMoney = rootView.findViewById(id);
      if (tvListAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shopClick;
      TextView tvShopClick = rootView.findViewById(id);
      if (tvShopClick == null) {
        break missingId;
      }

      id = R.id.tv_shopMoney;
      TextView tvShopMoney = rootView.findViewById(id);
      if (tvShopMoney == null) {
        break missingId;
      }

      id = R.id.tv_signUpNum;
      TextView tvSignUpNum = rootView.findViewById(id);
      if (tvSignUpNum == null) {
        break missingId;
      }

      id = R.id.tv_user_activity;
      TextView tvUserActivity = rootView.findViewById(id);
      if (tvUserActivity == null) {
        break missingId;
      }

      id = R.id.tv_user_allNum;
      TextView tvUserAllNum = rootView.findViewById(id);
      if (tvUserAllNum == null) {
        break missingId;
      }

      id = R.id.tv_user_click;
      TextView tvUserClick = rootView.findViewById(id);
      if (tvUserClick == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = rootView.findViewById(id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_new;
      TextView tvUserNew = rootView.findViewById(id);
      if (tvUserNew == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all fifteen children, the
      // RecyclerView and fourteen TextViews, were found.
      id = R.id.tv_waitAdopt_num;
      TextView tvWaitAdoptNum = rootView.findViewById(id);
      if (tvWaitAdoptNum == null) {
        break missingId;
      }

      // The root is cast again for rootView, and it is the same object as smartLayout.
      return new FragmentExpandDataBinding((SmartRefreshLayout) rootView, recyList, smartLayout,
          tvAllMoney, tvAllNum, tvAllShopNum, tvListAllMoney, tvName, tvShopClick, tvShopMoney,
          tvSignUpNum, tvUserActivity, tvUserAllNum, tvUserClick, tvUserMoney, tvUserNew,
          tvWaitAdoptNum);
    }
    // For example, if tv_user_click is absent, id is left at R.id.tv_user_click. The exception
    // names that resource, and tv_user_money, tv_user_new and tv_waitAdopt_num are never checked,
    // so only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
