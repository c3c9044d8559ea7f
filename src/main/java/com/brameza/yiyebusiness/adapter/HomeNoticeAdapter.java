/*
 * Lists notices with a title picture loaded through ImageLoader, the notice title, and the publish
 * time after the "发布时间：" label. Rows set no click handling of their own.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemHomeNoticeBinding;
import com.brameza.yiyebusiness.model.NoticePage;
import com.brameza.yiyebusiness.util.ImageLoader;

public class HomeNoticeAdapter extends BindingAdapter<ItemHomeNoticeBinding, NoticePage.Notice> {
    @Override
    protected void bindItem(ItemHomeNoticeBinding binding, int position, NoticePage.Notice item) {
        ImageLoader.loadImage(context, binding.ivImg, item.getN_title_pic());
        binding.tvTitle.setText(item.getN_title());
        binding.tvTime.setText("发布时间：" + item.getC_create_time());
    }
}
