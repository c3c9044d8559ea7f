/*
 * Holds an image view, an inner LinearLayout, a RecyclerView and a title text view from an
 * item_consumption layout. The inflate methods build the tree, and bind finds the four children in
 * the order iv_img, llyt_bg, recy_list, tv_title. The binding is created only when all four are
 * present. recyList is exposed as found, and nothing here sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;


public final class ItemConsumptionBinding implements ViewBinding {
    /**
     * llytBg is found by id under this root, while this field is the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llytBg;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final TextView tvTitle;

    private ItemConsumptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull LinearLayout llytBg, @NonNull RecyclerView recyList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llytBg = llytBg;
        this.recyList = recyList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is added to parent by hand below,
        // so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.item_consumption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsumptionBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // Each lookup overwrites id before searching. So when recy_list is missing, the block
            // is left with id equal to R.id.recy_list, and that name appears in the message.
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.llyt_bg;
            LinearLayout llytBg = rootView.findViewById(id);
            if (llytBg == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemConsumptionBinding((LinearLayout) rootView, ivImg, llytBg, recyList,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
