/*
 * Binds the activity_edit_shop_time layout: a LinearLayout root with a LinearLayout (llytTag) and
 * three TextViews (tvEndTime, tvStartTime, tvSure). inflate creates the root and delegates to
 * bind. bind checks llyt_tag, tv_end_time, tv_start_time and tv_sure in that order and returns
 * only when all four are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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


public final class ActivityEditShopTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytTag;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; bind is the only caller and passes four views already checked for null.
     */
    private ActivityEditShopTimeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llytTag, @NonNull TextView tvEndTime,
            @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.llytTag = llytTag;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditShopTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditShopTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's LinearLayout for bind's cast; a
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_shop_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditShopTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // tv_end_time is checked before tv_start_time, so when both are missing the exception
        // names tv_end_time, not tv_start_time.
        missingId: {
            id = R.id.llyt_tag;
            LinearLayout llytTag = rootView.findViewById(id);
            if (llytTag == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // tvEndTime is passed before tvStartTime, matching the constructor's parameter order,
            // so swapping these two arguments would compile but mix up the fields.
            return new ActivityEditShopTimeBinding((LinearLayout) rootView, llytTag, tvEndTime,
                    tvStartTime, tvSure);
        }
        // Gives a message such as Missing required view with ID: <package>:id/tv_sure when tv_sure
        // is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
