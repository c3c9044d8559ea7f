/*
 * Binds the fragment_shop_data layout, a SmartRefreshLayout root with nine TextViews, to typed
 * fields. The root is cast before any lookup and stored twice: as the private root returned by
 * getRoot and as the public smartLayout. bind then finds the TextViews by ID in field order. The
 * first null exits the labeled block, and the ID still held in id is resolved to a name for the
 * NullPointerException. A full match is the only path to the constructor, so every field of a
 * built binding is non-null.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentShopDataBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCoalitionIncomne;

  @NonNull
  public final TextView tvConsumincomne;

  @NonNull
  public final TextView tvDownCount;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  private FragmentShopDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAllCount,
      @NonNull TextView tvCoalitionIncomne, @NonNull TextView tvConsumincomne,
      @NonNull TextView tvDownCount, @NonNull TextView tvFirstCount,
      @NonNull TextView tvNewCount, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRealPrice) {
    this.rootView = rootView;
    this.smartLayout = smartLayout;
    this.tvAllCount = tvAllCount;
    this.tvCoalitionIncomne = tvCoalitionIncomne;
    this.tvConsumincomne = tvConsumincomne;
    this.tvDownCount = tvDownCount;
    this.tvFirstCount = tvFirstCount;
    this.tvNewCount = tvNewCount;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the XML root's layout_ attributes
    // yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false and done by hand afterwards; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type throws ClassCastException before
      // any missing TextView can be reported. id is still unassigned at this point, which compiles
      // because no break can happen before the first lookup assigns it.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_allCount;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_coalitionIncomne;
      TextView tvCoalitionIncomne = rootView.findViewById(id);
      if (tvCoalitionIncomne == null) {
        break missingId;
      }

      id = R.id.tv_consumincomne;
      TextView tvConsumincomne = rootView.findViewById(id);
      if (tvConsumincomne == null) {
        break missingId;
      }

      id = R.id.tv_downCount;
      TextView tvDownCount = rootView.findViewById(id);
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tv_firstCount;
      TextView tvFirstCount = rootView.findViewById(id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_newCount;
      TextView tvNewCount = rootView.findViewById(id);
      if (tvNewCount == null) {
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

      // The same cast root fills both the root and smartLayout parameters, so both fields refer to
      // one view.
      return new FragmentShopDataBinding((SmartRefreshLayout) rootView, smartLayout, tvAllCount,
          tvCoalitionIncomne, tvConsumincomne, tvDownCount, tvFirstCount, tvNewCount, tvOrderNum,
          tvPrice, tvRealPrice);
    }
    // Reached only by a break, when id names the first TextView that was not found, for example
    // tv_newCount if that lookup returned null; getResourceName throws its own exception for an ID
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
