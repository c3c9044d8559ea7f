/*
 * Binds the finance layout, whose root is a SmartRefreshLayout, to three LinearLayout rows and
 * thirteen TextViews. inflate builds the tree from R.layout.activity_finance and passes it to
 * bind. bind resolves each child by id in a fixed order and builds the binding through the private
 * constructor. If any lookup fails, it throws a NullPointerException naming the first missing id.
 * The root is reused as the smartLayout field instead of being looked up, so the root and
 * smartLayout are one object.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFinanceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llytAccount;

  @NonNull
  public final LinearLayout llytBusiness;

  @NonNull
  public final LinearLayout llytTime;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by an id lookup, so
   * refresh calls through either reference act on the one layout.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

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
   * Every view reference is final and set once here, so a binding always points at the tree it was
   * built from. Inflating again needs a new binding.
   */
  private ActivityFinanceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llytAccount, @NonNull LinearLayout llytBusiness,
      @NonNull LinearLayout llytTime, @NonNull SmartRefreshLayout smartLayout,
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
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the inflater does not attach the root. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // named. For example, a layout lacking both tv_tel and tv_type reports tv_tel.
    missingId: {
      id = R.id.llyt_account;
      LinearLayout llytAccount = rootView.findViewById(id);
      if (llytAccount == null) {
        break missingId;
      }

      id = R.id.llyt_business;
      LinearLayout llytBusiness = rootView.findViewById(id);
      if (llytBusiness == null) {
        break missingId;
      }

      id = R.id.llyt_time;
      LinearLayout llytTime = rootView.findViewById(id);
      if (llytTime == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so this cast needs no id. It runs only after the
      // three row lookups succeed. If the root has another type, the cast throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_settled_money;
      TextView tvSettledMoney = rootView.findViewById(id);
      if (tvSettledMoney == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wait_money;
      TextView tvWaitMoney = rootView.findViewById(id);
      if (tvWaitMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_money;
      TextView tvWithdrawalMoney = rootView.findViewById(id);
      if (tvWithdrawalMoney == null) {
        break missingId;
      }

      // Casting rootView again gives the same instance as smartLayout, so getRoot and smartLayout
      // refer to one view.
      return new ActivityFinanceBinding((SmartRefreshLayout) rootView, llytAccount, llytBusiness,
          llytTime, smartLayout, tvAccount, tvAccountHint, tvAllMoney, tvBalance, tvBank, tvBranch,
          tvCompany, tvSettledMoney, tvTel, tvTime, tvType, tvWaitMoney, tvWithdrawalMoney);
    }
    // Resources.getResourceName turns the numeric id into package:type/entry form, so the message
    // ends in text such as id/tv_tel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
