/*
 * Binds a grid of after-sale images in which one entry, marked by its mime type string, is the add
 * placeholder and every other entry is picked media. Add and delete clicks go to an
 * OnAfterImageListener. Tapping an image opens a preview of the list without the placeholder.
 * setListener must be called before the first add or delete click, because those handlers call the
 * listener directly.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.R;
import android.app.Activity;
import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemAfterLayoutBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class AfterSaleImageAdapter extends BindingAdapter<ItemAfterLayoutBinding, LocalMedia> {

    /**
     * Receives add and delete clicks; assigned through setListener.
     */
    private OnAfterImageListener listener;

    @Override
    protected void bindItem(ItemAfterLayoutBinding binding, int position, LocalMedia item) {
        // "after_add_img" marks the placeholder entry for adding a new image
        if (item.getMimeType().equals("after_add_img")) {
            binding.rlytAdd.setVisibility(View.VISIBLE);
            binding.ivDelect.setVisibility(View.GONE);
            binding.ivImg.setImageResource(R.drawable.business_img_add);
        } else {
            binding.rlytAdd.setVisibility(View.GONE);
            binding.ivDelect.setVisibility(View.VISIBLE);
            // Real entries show the delete icon and load the image from the path AppUtils resolves
            // for the media.
            ImageLoader.loadImage(context, binding.ivImg, AppUtils.resolveMediaPath(item));
        }

        // 新增按钮点击
        binding.rlytAdd.setOnClickListener(v -> {
            listener.onAddClick();
        });

        // 删除按钮点击
        binding.ivDelect.setOnClickListener(v -> {
            // The adapter position bound here is passed, so it counts the placeholder if the
            // placeholder sits earlier in the list.
            listener.onDeleteClick(position);
        });

        binding.ivImg.setOnClickListener(v -> {
            // The add placeholder is removed from a copy of the list before preview, so the
            // adapter's data keeps that entry.
            ArrayList<LocalMedia> previewList = new ArrayList<>(items);
            // Only the first placeholder found is removed. The break also ends the loop right
            // after removal, so the iterator never steps over the changed list.
            for (LocalMedia media : previewList) {
                if (media.getMimeType().equals("after_add_img")) {
                    previewList.remove(media);
                    break;
                }
            }
            AppUtils.openPreview((Activity) context, previewList, position);
        });
    }

    public void setListener(OnAfterImageListener listener) {
        this.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface OnAfterImageListener {
        //新增回调
        void onAddClick();

        //移除图片回调
        void onDeleteClick(int position);
    }
}
