/*
 * Binds the activity_data_statistics layout, whose root is a RelativeLayout, exposing two
 * ImageViews (ivLeft, ivRight) and a ViewPager. inflate produces the root and delegates to bind.
 * bind checks iv_left, iv_right and view_pager in that order and throws a NullPointerException
 * with the resource name of the first missing one, so a returned binding has all three set.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brameza.yiyebusiness.R;


public final class ActivityDataStatisticsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that type; getRoot returns this same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ViewPager viewPager;

    private ActivityDataStatisticsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root equal to the layout's own RelativeLayout, which
        // the cast in bind relies on; a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_data_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataStatisticsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // If iv_left is present but iv_right is not, the block is left with id holding iv_right's
        // value, and view_pager is never looked up.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all three
            // lookups have succeeded.
            return new ActivityDataStatisticsBinding((RelativeLayout) rootView, ivLeft, ivRight,
                    viewPager);
        }
        // Produces a name such as <package>:id/view_pager for the message, instead of the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
