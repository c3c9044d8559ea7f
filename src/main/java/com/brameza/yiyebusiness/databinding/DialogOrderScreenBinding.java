/*
 * Binds the dialog_order_screen layout: a root LinearLayout with a ClearEditTextView search field
 * and five TextViews for cancel, start time, end time, reset and confirm. The inflate overloads
 * inflate the layout detached, optionally attach it to a parent, and then call bind. bind resolves
 * the six children in alphabetical id order and constructs the binding only after every lookup has
 * succeeded. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class DialogOrderScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a ClearEditTextView or a subclass in the layout; bind's assignment from findViewById
     * otherwise throws ClassCastException.
     */
    @NonNull
    public final ClearEditTextView editSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSure;

    /**
     * Reached only from bind once all six lookups returned non-null, so every field is non-null.
     */
    private DialogOrderScreenBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditTextView editSearch, @NonNull TextView tvCancel,
            @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.tvCancel = tvCancel;
        this.tvEndTime = tvEndTime;
        this.tvReset = tvReset;
        this.tvStartTime = tvStartTime;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller adds getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.dialog_order_screen, parent, false);
        // attachToParent true requires a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so a break leaves it naming the missing view;
            // because the checks run in order, if tvReset and tvSure are both absent the message
            // names tvReset.
            id = R.id.editSearch;
            ClearEditTextView editSearch = rootView.findViewById(R.id.editSearch);
            if (editSearch == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvEndTime;
            TextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
            if (tvEndTime == null) {
                break missingId;
            }
            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(R.id.tvReset);
            if (tvReset == null) {
                break missingId;
            }
            id = R.id.tvStartTime;
            TextView tvStartTime = rootView.findViewById(R.id.tvStartTime);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(R.id.tvSure);
            if (tvSure == null) {
                break missingId;
            }
            // The view given to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogOrderScreenBinding((LinearLayout) rootView, editSearch, tvCancel,
                    tvEndTime, tvReset, tvStartTime, tvSure);
        }
        // Converts the failing id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
