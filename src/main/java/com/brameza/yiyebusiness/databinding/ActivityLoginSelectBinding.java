/*
 * Binds the activity_login_select layout to a holder of one ImageView and four TextViews under a
 * LinearLayout root. inflate loads the layout and passes its root to bind, which finds each view
 * by id in a fixed order. The first lookup that returns null stops binding with a
 * NullPointerException naming that view's resource. Otherwise the views are stored in final fields
 * behind getRoot.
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


public final class ActivityLoginSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvCooperation;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSupervision;

    private ActivityLoginSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvCooperation, @NonNull TextView tvExpand, @NonNull TextView tvNext, @NonNull TextView tvSupervision) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCooperation = tvCooperation;
        this.tvExpand = tvExpand;
        this.tvNext = tvNext;
        this.tvSupervision = tvSupervision;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so root is the layout's own top
        // view. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_login_select, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginSelectBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv_back;
        // Lookups happen in field order. Setting id before each one lets the failure path report
        // exactly the absent view; for example, tv_expand is reported when iv_back and
        // tv_cooperation were found but tv_expand was not.
        ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        if (ivBack != null) {
            id = R.id.tv_cooperation;
            TextView tvCooperation = (TextView) rootView.findViewById(R.id.tv_cooperation);
            if (tvCooperation != null) {
                id = R.id.tv_expand;
                TextView tvExpand = (TextView) rootView.findViewById(R.id.tv_expand);
                if (tvExpand != null) {
                    id = R.id.tv_next;
                    TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
                    if (tvNext != null) {
                        id = R.id.tv_supervision;
                        TextView tvSupervision = (TextView) rootView.findViewById(R.id.tv_supervision);
                        if (tvSupervision != null) {
                            // rootView must itself be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ActivityLoginSelectBinding((LinearLayout) rootView, ivBack, tvCooperation, tvExpand, tvNext, tvSupervision);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
