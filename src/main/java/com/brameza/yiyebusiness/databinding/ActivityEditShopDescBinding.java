/*
 * Binds the activity_edit_shop_desc layout: a LinearLayout root with an EditText (editDesc) and a
 * TextView (tvSure). inflate creates the root and delegates to bind. bind looks up edit_desc and
 * then tv_sure, throwing a NullPointerException with the resource name of the first missing one.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ActivityEditShopDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain EditText; bind's typed lookup throws ClassCastException if the view with this id is
     * of an unrelated type.
     */
    @NonNull
    public final EditText editDesc;

    @NonNull
    public final TextView tvSure;

    private ActivityEditShopDescBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editDesc, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.editDesc = editDesc;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditShopDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditShopDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_shop_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditShopDescBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // With edit_desc present and tv_sure missing, id is left at tv_sure's value and the
        // exception names <package>:id/tv_sure.
        missingId: {
            id = R.id.edit_desc;
            EditText editDesc = rootView.findViewById(id);
            if (editDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
            // throws.
            return new ActivityEditShopDescBinding((LinearLayout) rootView, editDesc, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
