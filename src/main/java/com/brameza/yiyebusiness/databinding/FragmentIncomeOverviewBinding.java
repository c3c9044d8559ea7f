/*
 * Binds the fragment_income_overview layout, whose root is a SmartRefreshLayout, to nine required
 * TextViews. inflate builds the tree without attaching it, optionally adds it to a parent, then
 * calls bind. bind may also be given a tree inflated elsewhere. The root is cast before any
 * lookup; the text views are then found by id in declaration order, and the first missing one
 * causes a NullPointerException that names it. smartLayout and the private root end up as the same
 * object.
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


public final class FragmentIncomeOverviewBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Not found by id: bind fills it with the cast root, so it is the very view getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvAllPrice;

    @NonNull
    public final TextView tvShopAllPrice;

    @NonNull
    public final TextView tvShopNum;

    @NonNull
    public final TextView tvShopOrderNum;

    @NonNull
    public final TextView tvShopPrice;

    @NonNull
    public final TextView tvUserAllPrice;

    @NonNull
    public final TextView tvUserNum;

    @NonNull
    public final TextView tvUserOrderNum;

    @NonNull
    public final TextView tvUserPrice;

    /**
     * Called only by bind once all nine text views were found, so every stored reference is
     * non-null.
     */
    private FragmentIncomeOverviewBinding(@NonNull SmartRefreshLayout rootView,
                                          @NonNull SmartRefreshLayout smartLayout,
                                          @NonNull TextView tvAllPrice, @NonNull TextView tvShopAllPrice,
                                          @NonNull TextView tvShopNum, @NonNull TextView tvShopOrderNum,
                                          @NonNull TextView tvShopPrice, @NonNull TextView tvUserAllPrice,
                                          @NonNull TextView tvUserNum, @NonNull TextView tvUserOrderNum,
                                          @NonNull TextView tvUserPrice) {
        this.rootView = rootView;
        this.smartLayout = smartLayout;
        this.tvAllPrice = tvAllPrice;
        this.tvShopAllPrice = tvShopAllPrice;
        this.tvShopNum = tvShopNum;
        this.tvShopOrderNum = tvShopOrderNum;
        this.tvShopPrice = tvShopPrice;
        this.tvUserAllPrice = tvUserAllPrice;
        this.tvUserNum = tvUserNum;
        this.tvUserOrderNum = tvUserOrderNum;
        this.tvUserPrice = tvUserPrice;
    }

    /**
     * Returns the SmartRefreshLayout root, identical to smartLayout.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root suitable layout params while
        // keeping the returned view the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_income_overview, parent, false);
        // A true attachToParent needs a non-null parent, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeOverviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiler's ability to reference concrete types.
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

        // Declared outside the labelled block so the code after the block can still read the last
        // id that was tried.
        int id;
        // The block ends in a return, so it is left early only by a break on a missing view. For
        // example, if tv_shop_num is absent, tv_all_price and tv_shop_all_price are found, id is
        // set to R.id.tv_shop_num, and the break skips to the throw.
        missingId:
        {
            id = R.id.tv_all_price;
            TextView tvAllPrice = rootView.findViewById(id);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_shop_all_price;
            TextView tvShopAllPrice = rootView.findViewById(id);
            if (tvShopAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_shop_num;
            TextView tvShopNum = rootView.findViewById(id);
            if (tvShopNum == null) {
                break missingId;
            }

            id = R.id.tv_shop_order_num;
            TextView tvShopOrderNum = rootView.findViewById(id);
            if (tvShopOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_shop_price;
            TextView tvShopPrice = rootView.findViewById(id);
            if (tvShopPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_all_price;
            TextView tvUserAllPrice = rootView.findViewById(id);
            if (tvUserAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_num;
            TextView tvUserNum = rootView.findViewById(id);
            if (tvUserNum == null) {
                break missingId;
            }

            id = R.id.tv_user_order_num;
            TextView tvUserOrderNum = rootView.findViewById(id);
            if (tvUserOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_user_price;
            TextView tvUserPrice = rootView.findViewById(id);
            if (tvUserPrice == null) {
                break missingId;
            }

            // rootView is cast again although smartLayout already holds the same cast reference,
            // so both constructor arguments refer to one view.
            return new FragmentIncomeOverviewBinding((SmartRefreshLayout) rootView, smartLayout,
                    tvAllPrice, tvShopAllPrice, tvShopNum, tvShopOrderNum, tvShopPrice, tvUserAllPrice,
                    tvUserNum, tvUserOrderNum, tvUserPrice);
        }
        // getResourceName turns the numeric id into a readable name, e.g. one ending in
        // id/tv_user_price if that view was the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
