/*
 * Holds typed references to the views of the activity_business_input_one layout so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the tree and
 * passes its root to bind, which finds every required view by id, wraps the two included item
 * layouts in their own ItemAfterLayoutBinding, and only then constructs the object. All references
 * are final and set once, so a binding stays tied to the one tree it was built from, and a layout
 * lacking any listed id fails in bind instead of yielding a partial object.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ActivityBusinessInputOneBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind casts it to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editName;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editNo;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editShopAddr;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editShopName;
    @NonNull
    public final com.brameza.yiyebusiness.widget.ClearEditTextView editTel;
    /**
     * A nested binding over an included layout rather than a plain view; its own fields reach the
     * views inside that include, and shopInImg works the same way.
     */
    @NonNull
    public final ItemAfterLayoutBinding frontImg;
    @NonNull
    public final android.widget.ImageView ivQrcode;
    @NonNull
    public final ItemAfterLayoutBinding shopInImg;
    @NonNull
    public final android.widget.TextView tvShopCity;
    @NonNull
    public final android.widget.TextView tvShopType;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Only stores the references; every null check has already happened in bind, which is the sole
     * caller.
     */
    private ActivityBusinessInputOneBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editName,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editNo,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editShopAddr,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editShopName,
            @NonNull com.brameza.yiyebusiness.widget.ClearEditTextView editTel,
            @NonNull ItemAfterLayoutBinding frontImg,
            @NonNull android.widget.ImageView ivQrcode,
            @NonNull ItemAfterLayoutBinding shopInImg,
            @NonNull android.widget.TextView tvShopCity,
            @NonNull android.widget.TextView tvShopType,
            @NonNull android.widget.TextView tvSure) {
        this.rootView = rootView;
        this.editName = editName;
        this.editNo = editNo;
        this.editShopAddr = editShopAddr;
        this.editShopName = editShopName;
        this.editTel = editTel;
        this.frontImg = frontImg;
        this.ivQrcode = ivQrcode;
        this.shopInImg = shopInImg;
        this.tvShopCity = tvShopCity;
        this.tvShopType = tvShopType;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinessInputOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinessInputOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only supplies layout
        // params; attaching with true would make inflate return the parent instead of the layout
        // root that bind needs.
        android.view.View root = inflater.inflate(R.layout.activity_business_input_one, parent, false);
        // parent must be non-null when attachToParent is true, since addView on a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinessInputOneBinding bind(@NonNull android.view.View rootView) {

        // id is overwritten just before each lookup, so after a failed lookup it still holds that
        // view's resource id for the message built below the block.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null: a layout missing both
            // edit_no and tv_sure reports only edit_no.
            id = R.id.edit_name;
            com.brameza.yiyebusiness.widget.ClearEditTextView editName = rootView.findViewById(id);
            if (editName != null) {
                id = R.id.edit_no;
                com.brameza.yiyebusiness.widget.ClearEditTextView editNo = rootView.findViewById(id);
                if (editNo != null) {
                    id = R.id.edit_shop_addr;
                    com.brameza.yiyebusiness.widget.ClearEditTextView editShopAddr = rootView.findViewById(id);
                    if (editShopAddr != null) {
                        id = R.id.edit_shop_name;
                        com.brameza.yiyebusiness.widget.ClearEditTextView editShopName = rootView.findViewById(id);
                        if (editShopName != null) {
                            id = R.id.edit_tel;
                            com.brameza.yiyebusiness.widget.ClearEditTextView editTel = rootView.findViewById(id);
                            if (editTel != null) {
                                id = R.id.front_img;
                                // The include is found as a plain View and handed to
                                // ItemAfterLayoutBinding.bind, which receives the include's root
                                // rather than the outer tree.
                                android.view.View _frontImg = rootView.findViewById(id);
                                if (_frontImg != null) {
                                    ItemAfterLayoutBinding frontImg = ItemAfterLayoutBinding.bind(_frontImg);
                                    id = R.id.iv_qrcode;
                                    android.widget.ImageView ivQrcode = rootView.findViewById(id);
                                    if (ivQrcode != null) {
                                        id = R.id.shop_in_img;
                                        android.view.View _shopInImg = rootView.findViewById(id);
                                        if (_shopInImg != null) {
                                            ItemAfterLayoutBinding shopInImg = ItemAfterLayoutBinding.bind(_shopInImg);
                                            id = R.id.tv_shop_city;
                                            android.widget.TextView tvShopCity = rootView.findViewById(id);
                                            if (tvShopCity != null) {
                                                id = R.id.tv_shop_type;
                                                android.widget.TextView tvShopType = rootView.findViewById(id);
                                                if (tvShopType != null) {
                                                    id = R.id.tv_sure;
                                                    android.widget.TextView tvSure = rootView.findViewById(id);
                                                    if (tvSure != null) {
                                                        // Reached only after all eleven lookups return
                                                        // non-null; the cast runs last, so a root that is
                                                        // not a LinearLayout throws ClassCastException even
                                                        // though every child was found.
                                                        return new ActivityBusinessInputOneBinding((android.widget.LinearLayout) rootView, editName, editNo, editShopAddr, editShopName, editTel, frontImg, ivQrcode, shopInImg, tvShopCity, tvShopType, tvSure);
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

            }

        }
        // Reached only when a lookup returned null. For a missing edit_tel the message reads
        // "Missing required view with ID: com.brameza.yiyebusiness:id/edit_tel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
