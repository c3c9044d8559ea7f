/*
 * Binds the dialog_apply_residence layout, giving typed access to its root RelativeLayout and the
 * two TextViews tvAgreement and tvNext. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then delegate to bind. bind looks up both views in order and
 * throws a NullPointerException naming the first missing id, so a returned binding holds both
 * views.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class DialogApplyResidenceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvNext;

    private DialogApplyResidenceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAgreement, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogApplyResidenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyResidenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind while still using
        // parent's layout params; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_apply_residence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyResidenceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the exception names tvAgreement, not
            // tvNext.
            id = R.id.tvAgreement;
            TextView tvAgreement = rootView.findViewById(R.id.tvAgreement);
            if (tvAgreement == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = rootView.findViewById(R.id.tvNext);
            if (tvNext == null) {
                break missingId;
            }
            // The view handed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new DialogApplyResidenceBinding((RelativeLayout) rootView, tvAgreement, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
