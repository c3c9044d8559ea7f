/*
 * Holds the parts of an item_city_layout row: a FlowTagLayout, two plain views, two LinearLayouts
 * and two text views. Either inflate method builds the tree and calls bind. bind finds each child
 * by id, stops and throws at the first that is missing, and otherwise passes them all to the
 * private constructor. llytCity is not searched for, because it is the root view itself, so
 * getRoot and llytCity refer to the same LinearLayout.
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
import com.brameza.yiyebusiness.widget.tag.FlowTagLayout;


public final class ItemCityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowTagLayout flytTag;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llytCity;

    @NonNull
    public final LinearLayout llytLetter;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvLetter;

    private ItemCityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FlowTagLayout flytTag, @NonNull View line, @NonNull View line2,
            @NonNull LinearLayout llytCity, @NonNull LinearLayout llytLetter,
            @NonNull TextView tvCity, @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.flytTag = flytTag;
        this.line = line;
        this.line2 = line2;
        this.llytCity = llytCity;
        this.llytLetter = llytLetter;
        this.tvCity = tvCity;
        this.tvLetter = tvLetter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, and attaching comes from the explicit addView that
        // follows, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // If flyt_tag is found but line is not, id is R.id.line when the block is left, so
            // line is the view named in the exception.
            id = R.id.flyt_tag;
            FlowTagLayout flytTag = rootView.findViewById(id);
            if (flytTag == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            // The root itself serves as llytCity, so no lookup or null check is done. A root that
            // is not a LinearLayout throws ClassCastException here, before llyt_letter is
            // searched.
            LinearLayout llytCity = (LinearLayout) rootView;

            id = R.id.llyt_letter;
            LinearLayout llytLetter = rootView.findViewById(id);
            if (llytLetter == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_letter;
            TextView tvLetter = rootView.findViewById(id);
            if (tvLetter == null) {
                break missingId;
            }

            return new ItemCityLayoutBinding((LinearLayout) rootView, flytTag, line, line2,
                    llytCity, llytLetter, tvCity, tvLetter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
