/*
 * Shows tag strings, each with a delete control whose clicks are debounced and passed, with the
 * row's position and text, to an optional OnTagDeleteListener.
 */
package com.brameza.yiyebusiness.adapter;

import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.databinding.ItemEditTagBinding;

public class EditTagAdapter extends BindingAdapter<ItemEditTagBinding, String> {

    private OnTagDeleteListener listener;

    @Override
    protected void bindItem(ItemEditTagBinding binding, final int position, final String item) {
        binding.tvName.setText(item);

        // 点击删除
        binding.tvDelect.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Delete clicks are ignored until a listener is set.
                if (listener != null) {
                    listener.onDelete(position, item);
                }
            }
        });
    }

    public void setListener(OnTagDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * 删除回调
     */
    public interface OnTagDeleteListener {
        void onDelete(int position, String item);
    }
}
