/*
 * Binds the dialog_input layout: a root LinearLayout with a ClearEditTextView, a close ImageView
 * and two TextViews. Each inflate overload inflates the layout detached, optionally adds it to a
 * parent, and then passes the root to bind. bind looks up the four children in declaration order
 * and builds the binding only if all are found. Otherwise it throws a NullPointerException whose
 * message is the resource name of the first missing id.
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
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class DialogInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ClearEditTextView, so the view with id editText must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ClearEditTextView editText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextView editText,
            @NonNull ImageView ivClose, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment; the caller adds getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        // attachToParent true requires a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the id about to be looked up, so a break leaves it naming the
            // missing view; if ivClose and tvTitle are both absent, ivClose is reported.
            id = R.id.editText;
            ClearEditTextView editText = rootView.findViewById(R.id.editText);
            if (editText == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(R.id.tvSure);
            if (tvSure == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast; any other type throws
            // ClassCastException.
            return new DialogInputBinding((LinearLayout) rootView, editText, ivClose, tvSure,
                    tvTitle);
        }
        // getResourceName maps the failing id to its package:type/entry form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
