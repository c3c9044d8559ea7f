/*
 * Binds the fragment_flow_customer layout, whose root is itself a SmartRefreshLayout, to four
 * required TextView fields. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and hands it to bind, or a caller passes bind a tree it inflated elsewhere. bind casts
 * the root first, then checks each text view by id in order and throws a NullPointerException
 * naming the first missing one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentFlowCustomerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Same object as the private root: bind fills both from the single cast of rootView, so either
     * reference reaches the refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvExposure;

    @NonNull
    public final TextView tvVisit;

    private FragmentFlowCustomerBinding(@NonNull SmartRefreshLayout rootView,
                                        @NonNull SmartRefreshLayout smartLayout,
                                        @NonNull TextView tvCollection, @NonNull TextView tvEvaluate,
                                        @NonNull TextView tvExposure, @NonNull TextView tvVisit) {
        this.rootView = rootView;
        this.smartLayout = smartLayout;
        this.tvCollection = tvCollection;
        this.tvEvaluate = tvEvaluate;
        this.tvExposure = tvExposure;
        this.tvVisit = tvVisit;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but never attached by the inflater, then added manually only if
        // asked, so the returned binding always wraps the layout's own root view.
        View root = inflater.inflate(R.layout.fragment_flow_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFlowCustomerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiler's ability to reference concrete types.
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

        // The root cast just above runs before any lookup, so a root of another type fails with
        // ClassCastException before any id is checked.
        int id;
        // Each break leaves id set to the view that was not found, e.g. a missing tv_evaluate
        // breaks after tv_collection succeeded and with id equal to R.id.tv_evaluate.
        missingId:
        {
            id = R.id.tv_collection;
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            TextView tvEvaluate = rootView.findViewById(id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_exposure;
            TextView tvExposure = rootView.findViewById(id);
            if (tvExposure == null) {
                break missingId;
            }

            id = R.id.tv_visit;
            TextView tvVisit = rootView.findViewById(id);
            if (tvVisit == null) {
                break missingId;
            }

            return new FragmentFlowCustomerBinding((SmartRefreshLayout) rootView, smartLayout,
                    tvCollection, tvEvaluate, tvExposure, tvVisit);
        }
        // Converts the failed id into its resource name for the message, for example one ending in
        // id/tv_visit when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
