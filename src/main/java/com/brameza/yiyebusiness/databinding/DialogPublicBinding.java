/*
 * Binds the dialog_public layout: a root LinearLayout with two plain Views, line and line1, and
 * four TextViews tvBtn, tvCancel, tvHint and tvSure. Each inflate overload inflates the layout
 * detached, optionally adds it to a parent, and then passes the root to bind. bind looks up all
 * six ids in order and creates the binding only when every one resolves. Otherwise it throws a
 * NullPointerException with the resource name of the first id that was not found.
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


public final class DialogPublicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any widget class with id line satisfies the lookup; there is no
     * narrower type to cast to.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSure;

    /**
     * Only bind calls this, after all six lookups succeeded, so every final field is non-null.
     */
    private DialogPublicBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull View line1, @NonNull TextView tvBtn, @NonNull TextView tvCancel,
            @NonNull TextView tvHint, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.line = line;
        this.line1 = line1;
        this.tvBtn = tvBtn;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs; with
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_public, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the missing view; if
            // line1 and tvHint are both absent, line1 is reported because it is checked earlier.
            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.tvBtn;
            TextView tvBtn = rootView.findViewById(R.id.tvBtn);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = rootView.findViewById(R.id.tvHint);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(R.id.tvSure);
            if (tvSure == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast; any other type throws
            // ClassCastException.
            return new DialogPublicBinding((LinearLayout) rootView, line, line1, tvBtn, tvCancel,
                    tvHint, tvSure);
        }
        // getResourceName maps the failing integer id to its package:type/entry name, giving a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
