/*
 * Wraps the activity_map_select layout, rooted at a RelativeLayout, in a holder of ten views found
 * by id. These are a ClearEditTextView, two ImageViews, two layouts, a com.amap MapView, a
 * ContentRecyclerView, a RecyclerView, a ScrollLayout and a TextView. inflate loads the layout and
 * forwards the root to bind, which checks each lookup in turn and throws a NullPointerException
 * naming the first absent view. The binding only stores the MapView reference and calls none of
 * its methods.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;


/**
 * All references are final and fixed to one root, so binding a new root needs a new bind call.
 */
public final class ActivityMapSelectBinding implements ViewBinding {
    @NonNull
    public final ClearEditTextView editSearch;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ImageView ivLocation;
    /**
     * Typed as RelativeLayout, and bind casts the llyt_list view to that class.
     */
    @NonNull
    public final RelativeLayout llytList;
    @NonNull
    public final LinearLayout llytSearch;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A ContentRecyclerView rather than a plain RecyclerView, so recy_list must be declared with
     * that class. recy_tip_list is a plain RecyclerView.
     */
    @NonNull
    public final ContentRecyclerView recyList;
    @NonNull
    public final RecyclerView recyTipList;
    @NonNull
    public final ScrollLayout scrollDownLayout;
    @NonNull
    public final TextView tvCity;

    private ActivityMapSelectBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditTextView editSearch, @NonNull ImageView ivEmpty, @NonNull ImageView ivLocation, @NonNull RelativeLayout llytList, @NonNull LinearLayout llytSearch, @NonNull MapView mapView, @NonNull ContentRecyclerView recyList, @NonNull RecyclerView recyTipList, @NonNull ScrollLayout scrollDownLayout, @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.ivEmpty = ivEmpty;
        this.ivLocation = ivLocation;
        this.llytList = llytList;
        this.llytSearch = llytSearch;
        this.mapView = mapView;
        this.recyList = recyList;
        this.recyTipList = recyTipList;
        this.scrollDownLayout = scrollDownLayout;
        this.tvCity = tvCity;
    }

    /**
     * Returns the RelativeLayout that bind cast and stored.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the inflated RelativeLayout rather than the
        // parent, and bind relies on that for its root cast.
        View root = inflater.inflate(R.layout.activity_map_select, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapSelectBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.edit_search;
        // findViewById searches rootView and its subtree. A view found under this id but of
        // another class throws ClassCastException here instead of reaching the missing-view
        // message.
        ClearEditTextView editSearch = (ClearEditTextView) rootView.findViewById(R.id.edit_search);
        if (editSearch != null) {
            id = R.id.iv_empty;
            ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
            if (ivEmpty != null) {
                id = R.id.iv_location;
                ImageView ivLocation = (ImageView) rootView.findViewById(R.id.iv_location);
                if (ivLocation != null) {
                    id = R.id.llyt_list;
                    RelativeLayout llytList = (RelativeLayout) rootView.findViewById(R.id.llyt_list);
                    if (llytList != null) {
                        id = R.id.llyt_search;
                        LinearLayout llytSearch = (LinearLayout) rootView.findViewById(R.id.llyt_search);
                        if (llytSearch != null) {
                            id = R.id.map_view;
                            // Looked up and cast like any other view; bind only keeps the
                            // reference.
                            MapView mapView = (MapView) rootView.findViewById(R.id.map_view);
                            if (mapView != null) {
                                id = R.id.recy_list;
                                ContentRecyclerView recyList = (ContentRecyclerView) rootView.findViewById(R.id.recy_list);
                                if (recyList != null) {
                                    id = R.id.recy_tip_list;
                                    RecyclerView recyTipList = (RecyclerView) rootView.findViewById(R.id.recy_tip_list);
                                    if (recyTipList != null) {
                                        id = R.id.scroll_down_layout;
                                        ScrollLayout scrollDownLayout = (ScrollLayout) rootView.findViewById(R.id.scroll_down_layout);
                                        if (scrollDownLayout != null) {
                                            id = R.id.tv_city;
                                            TextView tvCity = (TextView) rootView.findViewById(R.id.tv_city);
                                            if (tvCity != null) {
                                                // Reached only when all ten lookups succeeded.
                                                // rootView must itself be a RelativeLayout, or this
                                                // cast throws.
                                                return new ActivityMapSelectBinding((RelativeLayout) rootView, editSearch, ivEmpty, ivLocation, llytList, llytSearch, mapView, recyList, recyTipList, scrollDownLayout, tvCity);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If map_view is missing, for example, id holds R.id.map_view here, and recy_list and the
        // later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
