/*
 * Binds the activity_withdrawal layout, exposing its root LinearLayout and eight child views: a
 * ClearEditTextView, an ImageView, a nested LinearLayout and five TextViews. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, then hand the root to
 * bind. bind resolves every child by id in a fixed order before calling the private constructor.
 * If any lookup returns null, no binding is built and a NullPointerException carrying that id's
 * resource name is thrown instead.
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

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityWithdrawalBinding implements ViewBinding {
    /**
     * Root of the inflated layout; private, so callers reach it through getRoot from the
     * ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditTextView editMoney;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llytFinance;

    @NonNull
    public final TextView tvAllMoney;

    @NonNull
    public final TextView tvMoneyStr;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNo;

    /**
     * Reached only from bind after all eight lookups succeeded, so every field is non-null for as
     * long as the binding exists.
     */
    private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditTextView editMoney, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llytFinance, @NonNull TextView tvAllMoney,
            @NonNull TextView tvMoneyStr, @NonNull TextView tvName, @NonNull TextView tvNext,
            @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.editMoney = editMoney;
        this.ivLogo = ivLogo;
        this.llytFinance = llytFinance;
        this.tvAllMoney = tvAllMoney;
        this.tvMoneyStr = tvMoneyStr;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the layout's root are not turned into layout
        // params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind must receive; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
        // attachToParent true requires a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that, when a break leaves the block, it still
            // names the view that was not found; for example, if tvName is missing, id holds
            // R.id.tvName.
            id = R.id.editMoney;
            ClearEditTextView editMoney = rootView.findViewById(R.id.editMoney);
            if (editMoney == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.llytFinance;
            LinearLayout llytFinance = rootView.findViewById(R.id.llytFinance);
            if (llytFinance == null) {
                break missingId;
            }
            id = R.id.tvAllMoney;
            TextView tvAllMoney = rootView.findViewById(R.id.tvAllMoney);
            if (tvAllMoney == null) {
                break missingId;
            }
            id = R.id.tvMoneyStr;
            TextView tvMoneyStr = rootView.findViewById(R.id.tvMoneyStr);
            if (tvMoneyStr == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = rootView.findViewById(R.id.tvNext);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tvNo;
            TextView tvNo = rootView.findViewById(R.id.tvNo);
            if (tvNo == null) {
                break missingId;
            }
            // The cast requires the view given to bind to be a LinearLayout; any other root type
            // fails with ClassCastException before a binding exists.
            return new ActivityWithdrawalBinding((LinearLayout) rootView, editMoney, ivLogo,
                    llytFinance, tvAllMoney, tvMoneyStr, tvName, tvNext, tvNo);
        }
        // Converts the failing integer id to its package:type/entry resource name, so the message
        // identifies the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
