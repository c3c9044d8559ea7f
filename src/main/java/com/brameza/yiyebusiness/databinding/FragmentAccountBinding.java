/*
 * Binds the fragment_account layout, a LinearLayout root whose descendants include a
 * SmartRefreshLayout, a RelativeLayout bar, three LinearLayout rows and thirteen text views. The
 * two inflate overloads create the tree and pass its root to bind. bind resolves all eighteen
 * views in a fixed order and builds the instance only if each one is found; otherwise it throws,
 * naming the first missing id. Every field is final and non-null once construction succeeds.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytAccount;

  @NonNull
  public final LinearLayout llytBusiness;

  @NonNull
  public final LinearLayout llytTime;

  /**
   * The view under the smartLayout id must be a SmartRefreshLayout, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Resolved from R.id.top_bar. It is the one id in this layout that is not spelled like its
   * field.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSettledMoney;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaitMoney;

  @NonNull
  public final TextView tvWithdrawalMoney;

  /**
   * Nineteen parameters: the root first, then the eighteen views in field order. bind passes them
   * by position, so reordering either list would swap same-typed text views without any compile
   * error.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytAccount,
      @NonNull LinearLayout llytBusiness, @NonNull LinearLayout llytTime,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RelativeLayout topBar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountHint, @NonNull TextView tvAllMoney,
      @NonNull TextView tvBalance, @NonNull TextView tvBank, @NonNull TextView tvBranch,
      @NonNull TextView tvCompany, @NonNull TextView tvSettledMoney, @NonNull TextView tvTel,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWaitMoney,
      @NonNull TextView tvWithdrawalMoney) {
    this.rootView = rootView;
    this.llytAccount = llytAccount;
    this.llytBusiness = llytBusiness;
    this.llytTime = llytTime;
    this.smartLayout = smartLayout;
    this.topBar = topBar;
    this.tvAccount = tvAccount;
    this.tvAccountHint = tvAccountHint;
    this.tvAllMoney = tvAllMoney;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvBranch = tvBranch;
    this.tvCompany = tvCompany;
    this.tvSettledMoney = tvSettledMoney;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWaitMoney = tvWaitMoney;
    this.tvWithdrawalMoney = tvWithdrawalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own LinearLayout root. With true,
    // LayoutInflater would return the parent, and bind would search from and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // With eighteen lookups, a layout missing several views reports only the earliest in this
    // order. If tvBank and tvTel are both absent, the message names tvBank.
    missingId: {
      id = R.id.llytAccount;
      LinearLayout llytAccount = rootView.findViewById(id);
      if (llytAccount == null) {
        break missingId;
      }

      id = R.id.llytBusiness;
      LinearLayout llytBusiness = rootView.findViewById(id);
      if (llytBusiness == null) {
        break missingId;
      }

      id = R.id.llytTime;
      LinearLayout llytTime = rootView.findViewById(id);
      if (llytTime == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountHint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tvAllMoney;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvSettledMoney;
      TextView tvSettledMoney = rootView.findViewById(id);
      if (tvSettledMoney == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWaitMoney;
      TextView tvWaitMoney = rootView.findViewById(id);
      if (tvWaitMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMoney;
      TextView tvWithdrawalMoney = rootView.findViewById(id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all eighteen lookups pass. A root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new FragmentAccountBinding((LinearLayout) rootView, llytAccount, llytBusiness, llytTime,
          smartLayout, topBar, tvAccount, tvAccountHint, tvAllMoney, tvBalance, tvBank, tvBranch,
          tvCompany, tvSettledMoney, tvTel, tvTime, tvType, tvWaitMoney, tvWithdrawalMoney);
    }
    // id is the last value assigned before the break, which is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
