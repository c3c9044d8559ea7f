/*
 * Holds references to eight child views of the activity_level layout and its LinearLayout root.
 * Among them are three cards, three lists and a SmartRefreshLayout. The inflate methods build the
 * tree from that layout and pass it to bind. bind looks up each view by ID and only constructs the
 * object once all eight are found.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which satisfies ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewInfo;

  @NonNull
  public final CardView cardviewShare;

  @NonNull
  public final CardView cardviewUpgrade;

  /**
   * The three RecyclerView fields are only held here; adapters must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyList;

  @NonNull
  public final RecyclerView recyListShare;

  @NonNull
  public final RecyclerView recyListUpgrade;

  /**
   * SmartRefreshLayout comes from the scwang smart-refresh library. Its refresh listeners are not
   * set here.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Called only from bind, so all eight arguments have been checked before they are assigned.
   */
  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewInfo,
      @NonNull CardView cardviewShare, @NonNull CardView cardviewUpgrade,
      @NonNull RecyclerView recyList, @NonNull RecyclerView recyListShare,
      @NonNull RecyclerView recyListUpgrade, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.cardviewInfo = cardviewInfo;
    this.cardviewShare = cardviewShare;
    this.cardviewUpgrade = cardviewUpgrade;
    this.recyList = recyList;
    this.recyListShare = recyListShare;
    this.recyListUpgrade = recyListUpgrade;
    this.smartLayout = smartLayout;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root. Attaching is then done by the explicit addView
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout containing every listed ID; otherwise the method throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when the loop breaks out it always names the view
    // that was missing.
    missingId: {
      id = R.id.cardview_info;
      CardView cardviewInfo = rootView.findViewById(id);
      if (cardviewInfo == null) {
        break missingId;
      }

      id = R.id.cardview_share;
      CardView cardviewShare = rootView.findViewById(id);
      if (cardviewShare == null) {
        break missingId;
      }

      id = R.id.cardview_upgrade;
      CardView cardviewUpgrade = rootView.findViewById(id);
      if (cardviewUpgrade == null) {
        break missingId;
      }

      id = R.id.recy_list;
      RecyclerView recyList = rootView.findViewById(id);
      if (recyList == null) {
        break missingId;
      }

      id = R.id.recy_list_share;
      RecyclerView recyListShare = rootView.findViewById(id);
      if (recyListShare == null) {
        break missingId;
      }

      id = R.id.recy_list_upgrade;
      RecyclerView recyListUpgrade = rootView.findViewById(id);
      if (recyListUpgrade == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only if every one of the eight lookups returned a view.
      return new ActivityLevelBinding((LinearLayout) rootView, cardviewInfo, cardviewShare,
          cardviewUpgrade, recyList, recyListShare, recyListUpgrade, smartLayout, tvUpdate);
    }
    // Example: if smart_layout is missing, id equals R.id.smart_layout, and the message reports a
    // name like package:id/smart_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
