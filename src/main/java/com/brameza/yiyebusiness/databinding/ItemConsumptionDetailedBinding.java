/*
 * Holds the six text views of an item_consumption_detailed layout. Either inflate method builds
 * the tree and passes it to bind. bind finds tv_consumption, tv_consumption_money, tv_order_num,
 * tv_order_price, tv_time and tv_user_id in that order. Only when all six are found does bind call
 * the private constructor; the first one missing stops the search and is named in a
 * NullPointerException, so later ones are not checked.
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

import com.brameza.yiyebusiness.R;


public final class ItemConsumptionDetailedBinding implements ViewBinding {
    /**
     * The layout root, reached through getRoot; the six public fields are views found by id under
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConsumption;

    @NonNull
    public final TextView tvConsumptionMoney;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserId;

    /**
     * Only bind calls this, after checking each view for null, so every field is non-null from
     * construction on.
     */
    private ItemConsumptionDetailedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvConsumption, @NonNull TextView tvConsumptionMoney,
            @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvTime,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.tvConsumption = tvConsumption;
        this.tvConsumptionMoney = tvConsumptionMoney;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvTime = tvTime;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsumptionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsumptionDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not left to the inflater. The addView below runs only when attachToParent
        // is true, and then it needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_consumption_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsumptionDetailedBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // With a layout that has tv_consumption but lacks tv_consumption_money, the second
            // lookup returns null and the block is left with id set to R.id.tv_consumption_money.
            id = R.id.tv_consumption;
            TextView tvConsumption = rootView.findViewById(id);
            if (tvConsumption == null) {
                break missingId;
            }

            id = R.id.tv_consumption_money;
            TextView tvConsumptionMoney = rootView.findViewById(id);
            if (tvConsumptionMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = rootView.findViewById(id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = rootView.findViewById(id);
            if (tvUserId == null) {
                break missingId;
            }

            // Throws ClassCastException when the root passed in is not a LinearLayout.
            return new ItemConsumptionDetailedBinding((LinearLayout) rootView, tvConsumption,
                    tvConsumptionMoney, tvOrderNum, tvOrderPrice, tvTime, tvUserId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
