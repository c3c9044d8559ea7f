/*
 * Binds the activity_edit_shop layout, which holds four LinearLayouts (llytStatus, llytTag,
 * llytTel, llytTime) and four TextViews (tvState, tvTag, tvTel, tvTime). inflate creates the
 * LinearLayout root and passes it to bind. bind resolves the four LinearLayouts before the four
 * TextViews. It returns a binding only when all eight are present and otherwise throws a
 * NullPointerException naming the first id not found.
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


public final class ActivityEditShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and non-null, set once by the constructor after bind has
     * found it.
     */
    @NonNull
    public final LinearLayout llytStatus;

    @NonNull
    public final LinearLayout llytTag;

    @NonNull
    public final LinearLayout llytTel;

    @NonNull
    public final LinearLayout llytTime;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so a binding cannot be built with missing views; bind is the only route in.
     */
    private ActivityEditShopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llytStatus, @NonNull LinearLayout llytTag,
            @NonNull LinearLayout llytTel, @NonNull LinearLayout llytTime,
            @NonNull TextView tvState, @NonNull TextView tvTag, @NonNull TextView tvTel,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llytStatus = llytStatus;
        this.llytTag = llytTag;
        this.llytTel = llytTel;
        this.llytTime = llytTime;
        this.tvState = tvState;
        this.tvTag = tvTag;
        this.tvTel = tvTel;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the LinearLayout that bind casts; attaching,
        // when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditShopBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // The LinearLayouts are checked before the TextViews, so if llyt_tag and tv_time are both
        // missing, the break happens at llyt_tag and only that name appears in the exception.
        missingId: {
            id = R.id.llyt_status;
            LinearLayout llytStatus = rootView.findViewById(id);
            if (llytStatus == null) {
                break missingId;
            }

            id = R.id.llyt_tag;
            LinearLayout llytTag = rootView.findViewById(id);
            if (llytTag == null) {
                break missingId;
            }

            id = R.id.llyt_tel;
            LinearLayout llytTel = rootView.findViewById(id);
            if (llytTel == null) {
                break missingId;
            }

            id = R.id.llyt_time;
            LinearLayout llytTime = rootView.findViewById(id);
            if (llytTime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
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

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ActivityEditShopBinding((LinearLayout) rootView, llytStatus, llytTag, llytTel,
                    llytTime, tvState, tvTag, tvTel, tvTime);
        }
        // Converts id to a readable name such as <package>:id/tv_tel before building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
