/*
 * Binds the fragment_income_shop layout, a SmartRefreshLayout root containing a RecyclerView and
 * two TextViews, to typed fields. inflate creates the tree, optionally adds it to a parent, and
 * defers to bind. bind checks the three child views by id and throws a NullPointerException naming
 * the first missing one.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentIncomeShopBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyList;

    /**
     * Not looked up by id: bind casts the root into this field, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvAllPrice;

    private FragmentIncomeShopBinding(@NonNull SmartRefreshLayout rootView,
                                      @NonNull RecyclerView recyList, @NonNull SmartRefreshLayout smartLayout,
                                      @NonNull TextView tvAllNum, @NonNull TextView tvAllPrice) {
        this.rootView = rootView;
        this.recyList = recyList;
        this.smartLayout = smartLayout;
        this.tvAllNum = tvAllNum;
        this.tvAllPrice = tvAllPrice;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomeShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeShopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets fitting layout params and
        // the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_income_shop, parent, false);
        // When true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiler's ability to reference concrete types.
        int id;
        missingId:
        {
            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            // Here the root cast runs after the recy_list lookup, so a missing recy_list is
            // reported by id before a wrong root type could raise ClassCastException.
            SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_all_num;
            TextView tvAllNum = rootView.findViewById(id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tv_all_price;
            TextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
                break missingId;
            }

            // All three children were found, so every constructor argument is non-null, and the
            // root appears twice, as rootView and as smartLayout.
            return new FragmentIncomeShopBinding((SmartRefreshLayout) rootView, recyList,
                    smartLayout, tvAllNum, tvAllPrice);
        }
        // Reached only by a break; e.g. if tv_all_price is missing, id holds R.id.tv_all_price and
        // the message ends in id/tv_all_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
