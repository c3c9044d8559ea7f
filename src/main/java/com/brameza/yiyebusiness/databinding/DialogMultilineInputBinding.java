/*
 * Binds the dialog_multiline_input layout. It has the same view set and id names as the
 * single-line input binding: a root LinearLayout, a ClearEditTextView, a close ImageView and the
 * TextViews tvSure and tvTitle. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and then call bind. bind resolves the four ids in order, and on the first miss
 * it throws a NullPointerException with that id's resource name instead of returning a partial
 * binding.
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


public final class DialogMultilineInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ClearEditTextView, so the editText entry in this layout must be that class or a
     * subclass for bind's assignment to succeed.
     */
    @NonNull
    public final ClearEditTextView editText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogMultilineInputBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditTextView editText, @NonNull ImageView ivClose,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        // Invoked only from bind once all lookups succeeded, so each field stays non-null.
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
    public static DialogMultilineInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMultilineInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent; parent still provides
        // layout params when given.
        View root = inflater.inflate(R.layout.dialog_multiline_input, parent, false);
        // attachToParent true requires a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMultilineInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was
            // missing; for example, an absent tvSure reports tvSure even if tvTitle is also
            // absent.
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
            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogMultilineInputBinding((LinearLayout) rootView, editText, ivClose,
                    tvSure, tvTitle);
        }
        // getResourceName turns the integer id into package:type/entry text, making the failure
        // message name the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
