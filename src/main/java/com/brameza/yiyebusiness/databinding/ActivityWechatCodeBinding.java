/*
 * Wraps the activity_wechat_code layout so callers get its root LinearLayout and the
 * SquareImageView with id ivImg as typed fields. Both inflate overloads end in bind. bind throws
 * instead of returning a partial binding, so a constructed instance always holds both views.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.SquareImageView;


public final class ActivityWechatCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareImageView ivImg;

    /**
     * Only bind calls this, and only after the lookup succeeded, which keeps both final fields
     * non-null.
     */
    private ActivityWechatCodeBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the layout root itself, which bind
        // needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_wechat_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWechatCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            SquareImageView ivImg = rootView.findViewById(R.id.ivImg);
            // id is set only on this failure path; the compiler accepts it because that is the one
            // path reaching the message code below.
            if (ivImg == null) {
                id = R.id.ivImg;
                break missingId;
            }

            return new ActivityWechatCodeBinding((LinearLayout) rootView, ivImg);
        }
        // getResourceName converts the integer id into its package:type/entry name, so the message
        // ends in id/ivImg rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
