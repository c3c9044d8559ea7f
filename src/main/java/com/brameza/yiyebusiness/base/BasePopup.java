/*
 * Base for drop-down popups. The constructor inflates the subclass's ViewBinding by reflection,
 * builds a focusable, outside-touchable PopupHelper around its root and then calls initView. show
 * anchors the popup to anchorView, and dismiss and setOnDismiss act on the same helper. Any
 * exception during construction is printed and leaves the fields after that point unset.
 */
package com.brameza.yiyebusiness.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.util.ReflectUtils;
import com.brameza.yiyebusiness.util.ToastUtils;
import com.brameza.yiyebusiness.widget.PopupHelper;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Popup 基类
 *
 * @param <T> ViewBinding类型
 */
public abstract class BasePopup<T extends ViewBinding> {
    protected Context context;
    protected View anchorView;
    protected T binding;

    protected PopupHelper popupWindow;

    public BasePopup(Context context, View anchorView) {
        try {
            // context must be set before createBinding, which inflates from it.
            this.context = context;
            this.anchorView = anchorView;
            binding = createBinding();

            PopupHelper.Builder builder = new PopupHelper.Builder(this.context);
            builder.contentView(createContentView());
            builder.setOutsideTouchable(true);
            builder.setFocusable(true);
            popupWindow = builder.build();

            // Runs inside the base constructor, before the subclass's own field initializers, so
            // initView must not rely on them.
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射创建Binding
     */
    protected T createBinding() {
        T b = null;
        try {
            // Requires a direct subclass naming a concrete binding class; otherwise null is
            // returned, createContentView's binding.getRoot() throws, and the constructor's catch
            // prints it, leaving popupWindow null.
            Type type = getClass().getGenericSuperclass();
            Class<?> clazz = ReflectUtils.getRawClass(((ParameterizedType) type).getActualTypeArguments()[0]);
            Method m = clazz.getMethod("inflate", LayoutInflater.class);
            b = (T) m.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 创建内容View
     */
    protected View createContentView() {
        // Subclasses may override this to wrap or replace the binding root.
        return binding.getRoot();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 显示Popup
     */
    public void show() {
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * 关闭Popup
     */
    protected void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * 显示Toast
     */
    public void showToast(String text) {
        ToastUtils.show(text);
    }

    /**
     * 设置消失监听
     */
    protected void setOnDismiss(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.getPopupWindow().setOnDismissListener(onDismissListener);
    }
}
