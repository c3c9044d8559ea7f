/*
 * Holds the views of one item_apply_residence layout, a progress bar and seven text views, so
 * callers can set them without searching the tree again. The inflate methods build the tree and
 * pass it to bind, and bind can also be called on its own for a tree that already exists. bind
 * finds every child by id and calls the private constructor only when all eight are present;
 * otherwise it throws.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ItemApplyResidenceBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProgressbar;

    @NonNull
    public final TextView tvQrcode;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ItemApplyResidenceBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressbar, @NonNull TextView tvDesc, @NonNull TextView tvName,
            @NonNull TextView tvProgressbar, @NonNull TextView tvQrcode,
            @NonNull TextView tvStatus, @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvProgressbar = tvProgressbar;
        this.tvQrcode = tvQrcode;
        this.tvStatus = tvStatus;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyResidenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from that parent, while
        // false keeps it detached. Attaching is done by hand below, so parent must not be null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_residence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyResidenceBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves id set to the first view that was not found.
        int id;
        missingId: {
            // Lookups run in this fixed order. If progressbar is found but tv_desc is not, id
            // holds R.id.tv_desc when the block is left, and the exception names tv_desc.
            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progressbar;
            TextView tvProgressbar = rootView.findViewById(id);
            if (tvProgressbar == null) {
                break missingId;
            }

            id = R.id.tv_qrcode;
            TextView tvQrcode = rootView.findViewById(id);
            if (tvQrcode == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ItemApplyResidenceBinding((LinearLayout) rootView, progressbar, tvDesc,
                    tvName, tvProgressbar, tvQrcode, tvStatus, tvText, tvTime);
        }
        // getResourceName turns the int id back into its full readable name, such as one ending in
        // id/tv_time, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
