/*
 * Binds the activity_edit_shop_tag layout: a LinearLayout root holding a RecyclerView (recyList)
 * and a TextView (tvSure). inflate builds the root and passes it to bind. bind finds recy_list,
 * then tv_sure, and either returns a binding with both set or throws a NullPointerException naming
 * the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


public final class ActivityEditShopTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
     * this class.
     */
    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final TextView tvSure;

    private ActivityEditShopTagBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyList, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.recyList = recyList;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditShopTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditShopTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching is done with
        // addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_shop_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditShopTagBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // recy_list is checked first, so when both views are missing the exception names
        // recy_list.
        missingId: {
            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException.
            return new ActivityEditShopTagBinding((LinearLayout) rootView, recyList, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
