/*
 * Holds the title and value text views of an item_consumption_child layout. bind checks tv_title
 * and then tv_value, and builds the binding only when both exist.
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


public final class ItemConsumptionChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * bind is the only caller and passes views it has already checked for null.
     */
    private ItemConsumptionChildBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsumptionChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsumptionChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params. Adding the root to it is done below, only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_consumption_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsumptionChildBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when tv_title was found. If tv_value is absent, id now holds its value
            // and the exception names tv_value.
            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            return new ItemConsumptionChildBinding((LinearLayout) rootView, tvTitle, tvValue);
        }
        // The readable resource name replaces the bare int in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
