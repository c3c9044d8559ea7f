/*
 * Gives a fragment typed references to the fragment_consumption layout: four RecyclerViews, eight
 * TextViews and the SmartRefreshLayout that is the layout's root. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up every child in a fixed order and either
 * builds the binding or throws, naming the first id that is absent. The root object fills both the
 * private rootView and the public smartLayout. All references are final and set once, so a binding
 * always points into the single tree it was built from.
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

public final class FragmentConsumptionBinding implements ViewBinding {
  /**
   * This holds the inflated root. It is private and reached only through getRoot, and it is the
   * same instance as smartLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyConsumptionList;

  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final RecyclerView recyRedenvelopesList;

  @NonNull
  public final RecyclerView recyWelfarefundList;

  /**
   * This is not a separate child: bind fills it from a cast of the root, so it equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvFourNum;

  @NonNull
  public final TextView tvInConsumption;

  @NonNull
  public final TextView tvInRedenvelopes;

  @NonNull
  public final TextView tvInWelfarefund;

  @NonNull
  public final TextView tvOneNum;

  @NonNull
  public final TextView tvSendConsumption;

  @NonNull
  public final TextView tvThreeNum;

  @NonNull
  public final TextView tvTwoNum;

  /**
   * The constructor is private, so it is reachable only through bind, after every lookup has
   * succeeded.
   */
  private FragmentConsumptionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyConsumptionList, @NonNull RecyclerView recyList,
      @NonNull RecyclerView recyRedenvelopesList, @NonNull RecyclerView recyWelfarefundList,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvFourNum,
      @NonNull TextView tvInConsumption, @NonNull TextView tvInRedenvelopes,
      @NonNull TextView tvInWelfarefund, @NonNull TextView tvOneNum,
      @NonNull TextView tvSendConsumption, @NonNull TextView tvThreeNum,
      @NonNull TextView tvTwoNum) {
    this.rootView = rootView;
    this.recyConsumptionList = recyConsumptionList;
    this.recyList = recyList;
    this.recyRedenvelopesList = recyRedenvelopesList;
    this.recyWelfarefundList = recyWelfarefundList;
    this.smartLayout = smartLayout;
    this.tvFourNum = tvFourNum;
    this.tvInConsumption = tvInConsumption;
    this.tvInRedenvelopes = tvInRedenvelopes;
    this.tvInWelfarefund = tvInWelfarefund;
    this.tvOneNum = tvOneNum;
    this.tvSendConsumption = tvSendConsumption;
    this.tvThreeNum = tvThreeNum;
    this.tvTwoNum = tvTwoNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no container, so it gets no parent layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes attachToRoot false so the inflated root is returned even when a parent is given.
    // The parent only shapes the layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_consumption, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that want attaching
    // must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recy_consumption_list;
      RecyclerView recyConsumptionList = rootView.findViewById(id);
      if (recyConsumptionList == null) {
        break missingId;
      }

      // The recy_list id also appears in other layouts of this program. findViewById searches only
      // this root and the views below it, so the same id in another layout cannot be picked up
      // here.
      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.recy_redenvelopes_list;
      RecyclerView recyRedenvelopesList = rootView.findViewById(id);
      if (recyRedenvelopesList == null) {
        break missingId;
      }

      id = R.id.recy_welfarefund_list;
      RecyclerView recyWelfarefundList = rootView.findViewById(id);
      if (recyWelfarefundList == null) {
        break missingId;
      }

      // The cast comes after the four RecyclerView lookups. A missing RecyclerView therefore
      // raises the missing-view error before a wrong root type could raise ClassCastException.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_fourNum;
      TextView tvFourNum = rootView.findViewById(id);
      if (tvFourNum == null) {
        break missingId;
      }

      id = R.id.tv_in_consumption;
      TextView tvInConsumption = rootView.findViewById(id);
      if (tvInConsumption == null) {
        break missingId;
      }

      id = R.id.tv_in_redenvelopes;
      TextView tvInRedenvelopes = rootView.findViewById(id);
      if (tvInRedenvelopes == null) {
        break missingId;
      }

      id = R.id.tv_in_welfarefund;
      TextView tvInWelfarefund = rootView.findViewById(id);
      if (tvInWelfarefund == null) {
        break missingId;
      }

      id = R.id.tv_oneNum;
      TextView tvOneNum = rootView.findViewById(id);
      if (tvOneNum == null) {
        break missingId;
      }

      id = R.id.tv_send_consumption;
      TextView tvSendConsumption = rootView.findViewById(id);
      if (tvSendConsumption == null) {
        break missingId;
      }

      id = R.id.tv_threeNum;
      TextView tvThreeNum = rootView.findViewById(id);
      if (tvThreeNum == null) {
        break missingId;
      }

      id = R.id.tv_twoNum;
      TextView tvTwoNum = rootView.findViewById(id);
      if (tvTwoNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already passed as
      // smartLayout.
      return new FragmentConsumptionBinding((SmartRefreshLayout) rootView, recyConsumptionList,
          recyList, recyRedenvelopesList, recyWelfarefundList, smartLayout, tvFourNum,
          tvInConsumption, tvInRedenvelopes, tvInWelfarefund, tvOneNum, tvSendConsumption,
          tvThreeNum, tvTwoNum);
    }
    // For example, if tv_in_redenvelopes is absent, the lookups stop there with id set to
    // R.id.tv_in_redenvelopes. The message carries that resource's full name, and the TextViews
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
