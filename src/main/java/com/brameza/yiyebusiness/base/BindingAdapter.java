/*
 * Base adapter for vlayout's DelegateAdapter. Each row is a ViewBinding inflated reflectively from
 * the first generic type argument and filled by the subclass's bindItem with the item at that
 * position. Items live in one list that setItems replaces and appendItems extends, and both
 * trigger a full refresh. Row clicks go to an optional listener with the clicked layout position,
 * and the layout helper comes from LayoutHelperFactory.
 */
package com.brameza.yiyebusiness.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yiyebusiness.util.LayoutHelperFactory;
import com.brameza.yiyebusiness.util.ReflectUtils;


import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<B extends ViewBinding, T> extends DelegateAdapter.Adapter<BindingAdapter<B, T>.BindingViewHolder> {
    protected Context context;
    protected List<T> items = new ArrayList<>();

    protected BindingAdapter.OnItemClickListener itemClickListener;

    protected abstract void bindItem(B binding, int position, T item);

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never reused at
        // a different position and each position inflates its own binding. The second argument of
        // onCreateViewHolder, named position, receives this value.
        int viewType = position;
        return viewType;
    }

    public void appendItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // An index outside the list returns null instead of throwing.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        try {
            // With an empty list, bindItem receives null; any exception from get or bindItem is
            // only logged.
            T bean = items.size() > 0 ? items.get(position) : null;
            bindItem((B) holder.binding, position, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BindingAdapter<B, T>.BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // context is captured from the parent before createBinding runs, because the inflation
        // uses it.
        this.context = viewGroup.getContext();
        final B binding = this.createBinding();
        BindingViewHolder holder = new BindingViewHolder(binding);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (itemClickListener != null) {
                // getLayoutPosition is read when the click happens, so it gives the row's current
                // position, not its position at creation.
                itemClickListener.onItemClick(this, holder.getLayoutPosition());
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows fill the width and size to their
        // content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
        holder.binding.getRoot().setLayoutParams(params);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private B createBinding() {
        try {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = ReflectUtils.getRawClass(type).getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The adapter keeps its own list: it is cleared and refilled by copying, so later changes to
     * the caller's list do not reach it.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BindingAdapter.OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BindingAdapter<?, T> adapter, int position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutHelperFactory.createLayoutHelper();
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
