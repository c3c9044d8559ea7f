/*
 * Holds typed references to the views of the fragment_finance layout, so callers read fields
 * instead of searching the tree themselves. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up ten required views by id in a fixed order. The first one that is absent
 * stops the search and raises a NullPointerException naming that id. Only when all ten are present
 * does it call the private constructor, and the resulting object keeps nothing but these final
 * references.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yiyebusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentFinanceBinding implements ViewBinding {
    /**
     * The inflated layout's top view, kept private and exposed only through getRoot; bind casts
     * the view it is given to LinearLayout, so the layout's outermost element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llytBusiness;

    @NonNull
    public final LinearLayout llytTime;

    @NonNull
    public final LinearLayout llytUnion;

    @NonNull
    public final RecyclerView recyList;

    @NonNull
    public final RecyclerView recyUnionList;

    /**
     * Found by id somewhere below the root, so here the refresh layout is a descendant and not the
     * root LinearLayout itself.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Reached only from bind after every lookup has succeeded, so each stored reference is
     * non-null and, being final, never changes afterwards.
     */
    private FragmentFinanceBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout llytBusiness, @NonNull LinearLayout llytTime,
                                   @NonNull LinearLayout llytUnion, @NonNull RecyclerView recyList,
                                   @NonNull RecyclerView recyUnionList,
                                   @NonNull SmartRefreshLayout smartLayout, @NonNull RelativeLayout topBar,
                                   @NonNull TextView tvEndTime, @NonNull TextView tvRight,
                                   @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.llytBusiness = llytBusiness;
        this.llytTime = llytTime;
        this.llytUnion = llytUnion;
        this.recyList = recyList;
        this.recyUnionList = recyUnionList;
        this.smartLayout = smartLayout;
        this.topBar = topBar;
        this.tvEndTime = tvEndTime;
        this.tvRight = tvRight;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Satisfies ViewBinding by handing back the private root, the view a caller places into its
     * hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the XML root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true: inflating against
        // parent still gives the root layout params fitting that parent, and adding it manually
        // below keeps the returned view the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_finance, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiler's ability to reference concrete types.
        int id;
        // id is assigned just before each lookup, so after any break it still holds the id of the
        // view that was not found; the block can only be left by such a break because it ends in a
        // return.
        missingId:
        {
            id = R.id.llyt_business;
            LinearLayout llytBusiness = rootView.findViewById(id);
            if (llytBusiness == null) {
                break missingId;
            }

            id = R.id.llyt_time;
            LinearLayout llytTime = rootView.findViewById(id);
            if (llytTime == null) {
                break missingId;
            }

            id = R.id.llyt_union;
            LinearLayout llytUnion = rootView.findViewById(id);
            if (llytUnion == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.recy_union_list;
            RecyclerView recyUnionList = rootView.findViewById(id);
            if (recyUnionList == null) {
                break missingId;
            }

            id = R.id.smart_layout;
            SmartRefreshLayout smartLayout = rootView.findViewById(id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException here, after all lookups have already passed.
            return new FragmentFinanceBinding((LinearLayout) rootView, llytBusiness, llytTime,
                    llytUnion, recyList, recyUnionList, smartLayout, topBar, tvEndTime, tvRight,
                    tvStartTime);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so a missing tv_right yields a message ending in id/tv_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
