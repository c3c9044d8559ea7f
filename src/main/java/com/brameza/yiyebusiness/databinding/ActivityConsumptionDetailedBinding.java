/*
 * Holds typed references to the views of the activity_consumption_detailed layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and callers can also hand an existing root to
 * bind directly. bind looks up each of the eight required ids under the root and builds an
 * instance only when all of them are found. A missing view stops construction with a
 * NullPointerException naming that id, so a returned binding never holds a null view field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * 消费明细
 */
public final class ActivityConsumptionDetailedBinding implements ViewBinding {
    /**
     * The layout root that getRoot hands back, so the caller can put it on screen or into a
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lineIn;

    @NonNull
    public final View lineOut;

    @NonNull
    public final LinearLayout llytClick;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOut;

    /**
     * Private, so instances only come from bind after every view has been checked for null.
     */
    private ActivityConsumptionDetailedBinding(@NonNull LinearLayout rootView, @NonNull View lineIn,
                                               @NonNull View lineOut, @NonNull LinearLayout llytClick, @NonNull RecyclerView recyList,
                                               @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvIn, @NonNull TextView tvNumber,
                                               @NonNull TextView tvOut) {
        this.rootView = rootView;
        this.lineIn = lineIn;
        this.lineOut = lineOut;
        this.llytClick = llytClick;
        this.recyList = recyList;
        this.smartLayout = smartLayout;
        this.tvIn = tvIn;
        this.tvNumber = tvNumber;
        this.tvOut = tvOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsumptionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumptionDetailedBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout root, and bind needs the layout root. A non-null
        // parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_consumption_detailed, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsumptionDetailedBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // Lookups run in this fixed order, so when several views are missing only the first in
        // this order is reported. For example, with line_in and line_out present but llyt_click
        // absent, id is left at llyt_click's value.
        missingId: {
            id = R.id.line_in;
            View lineIn = rootView.findViewById(id);
            if (lineIn == null) {
                break missingId;
            }

            id = R.id.line_out;
            View lineOut = rootView.findViewById(id);
            if (lineOut == null) {
                break missingId;
            }

            id = R.id.llyt_click;
            LinearLayout llytClick = rootView.findViewById(id);
            if (llytClick == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = rootView.findViewById(id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = rootView.findViewById(id);
            if (tvOut == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so passing a root of another view type throws
            // ClassCastException.
            return new ActivityConsumptionDetailedBinding((LinearLayout) rootView, lineIn, lineOut,
                    llytClick, recyList, smartLayout, tvIn, tvNumber, tvOut);
        }
        // getResourceName turns the int id into package:type/entry form, such as
        // <package>:id/llyt_click, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
