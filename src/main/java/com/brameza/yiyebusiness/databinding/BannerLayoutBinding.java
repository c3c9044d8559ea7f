/*
 * Binds the banner_layout layout, whose root is itself an ImageView, so no child lookup is needed
 * and bind only checks for null and casts.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class BannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView: the layout's single root ImageView also serves as ivImg.
     */
    @NonNull
    public final ImageView ivImg;

    private BannerLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLayoutBinding bind(@NonNull View rootView) {
        // This explicit check takes the place of the per-id lookups other bindings do; a null root
        // throws here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both constructor arguments are the one root view; a root that is not an ImageView fails
        // this cast with ClassCastException.
        return new BannerLayoutBinding((ImageView) rootView, (ImageView) rootView);
    }
}
