/*
 * Binds the activity_customer layout: a LinearLayout root holding a ClearEditTextView search field
 * and an included layout. The included layout is exposed as its own SmartRecyclerviewBinding
 * rather than as a plain view. Both inflate methods funnel into bind. bind resolves edit_search
 * first, then include, and throws a NullPointerException naming the first id it cannot find.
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
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditTextView editSearch;

    /**
     * Nested binding for the view with id include; that layout's child views are reached through
     * this object, not through fields of this class.
     */
    @NonNull
    public final SmartRecyclerviewBinding include;

    private ActivityCustomerBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditTextView editSearch, @NonNull SmartRecyclerviewBinding include) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.include = include;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's own root; attaching
        // happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.edit_search;
            ClearEditTextView editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            // The include is found by its id under the root, then handed to
            // SmartRecyclerviewBinding.bind, so the nested views are resolved from that view
            // rather than from the whole root.
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            SmartRecyclerviewBinding binding_include = SmartRecyclerviewBinding.bind(include);

            return new ActivityCustomerBinding((LinearLayout) rootView, editSearch, binding_include
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
