/*
 * Binds the dialog_share layout, whose root is the app's RadiusCardView and which holds three
 * TextViews: tvCancel, tvWechat and tvWechatMoments. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then delegate to bind. bind looks up the three
 * views in order and throws a NullPointerException naming the first missing id, so a returned
 * binding always holds all of them.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.RadiusCardView;


public final class DialogShareBinding implements ViewBinding {
    /**
     * Typed as RadiusCardView, so getRoot returns that type directly, and bind requires the layout
     * root to be one.
     */
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatMoments;

    /**
     * Reached only from bind after every lookup succeeded, keeping all fields non-null.
     */
    private DialogShareBinding(@NonNull RadiusCardView rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvWechat, @NonNull TextView tvWechatMoments) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvWechat = tvWechat;
        this.tvWechatMoments = tvWechatMoments;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself rather than parent, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        // attachToParent true requires a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the id being looked up, so after a break it names the missing view;
            // tvCancel is checked first and is reported if several are absent.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvWechat;
            TextView tvWechat = rootView.findViewById(R.id.tvWechat);
            if (tvWechat == null) {
                break missingId;
            }
            id = R.id.tvWechatMoments;
            TextView tvWechatMoments = rootView.findViewById(R.id.tvWechatMoments);
            if (tvWechatMoments == null) {
                break missingId;
            }
            // A root that is not a RadiusCardView fails this cast with ClassCastException.
            return new DialogShareBinding((RadiusCardView) rootView, tvCancel, tvWechat,
                    tvWechatMoments);
        }
        // Converts the failing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
