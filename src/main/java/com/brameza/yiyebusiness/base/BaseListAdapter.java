/*
 * Base for ListView adapters whose rows are ViewBindings. Subclasses supply bindItem, and getView
 * inflates the row binding by reflection, wires the row click to the optional listener and passes
 * that row's item to bindItem. The data lives in items, which setData replaces wholesale before
 * asking the list to redraw.
 */
package com.brameza.yiyebusiness.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.util.ReflectUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter基类
 *
 * @param <B> ViewBinding类型
 * @param <T> 数据类型
 */
public abstract class BaseListAdapter<B extends ViewBinding, T> extends BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, int position);
    }

    /**
     * Holds the row binding; its superclass stores the root view.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        public B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected List<T> items;
    /**
     * Set from the parent in each getView call and used by createBinding, so it is null until the
     * first row is built.
     */
    protected Context context;
    protected OnItemClickListener listener;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    /**
     * 绑定Item数据
     */
    protected abstract void bindItem(B b, int position, T t);

    /**
     * 通过反射创建Binding
     */
    private B createBinding() {
        B b = null;
        try {
            // The subclass must extend BaseListAdapter directly with a concrete binding class as
            // its first type argument; otherwise the exception is printed and null is returned.
            Type type = getClass().getGenericSuperclass();
            Class<?> clazz = ReflectUtils.getRawClass(((ParameterizedType) type).getActualTypeArguments()[0]);
            Method m = clazz.getMethod("inflate", LayoutInflater.class);
            b = (B) m.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 设置数据
     */
    public void setData(List<T> data) {
        // Copies the given elements into items rather than keeping the list, so later changes to
        // the caller's list do not show until setData runs again; data must not be null.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public T getItem(@IntRange(from = 0) int position) {
        // Out-of-range positions give null instead of throwing.
        return (position >= 0 && position < items.size()) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // context must be set before createBinding, which inflates from it.
        context = parent.getContext();
        B binding = createBinding();
        final BindingHolder holder = new BindingHolder(binding);

        // The lambda captures this call's position, so the listener gets the index of the row that
        // was clicked.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(BaseListAdapter.this, position);
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.getRoot().setLayoutParams(layoutParams);

        // With an empty list, bindItem gets null for t.
        T t = items.size() > 0 ? items.get(position) : null;
        bindItem(holder.binding, position, t);
        return holder.binding.getRoot();
    }
}
