/*
 * Binds the LinearLayout root of the activity_binding layout, two LinearLayout rows and three
 * TextViews. bind resolves each id in turn and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;

public final class ActivityBindingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * 支付宝
   */
  @NonNull
  public final LinearLayout llytAlipay;

  /**
   * 微信
   */
  @NonNull
  public final LinearLayout llytWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private. bind passes the views by position, so the argument order must match the field order.
   */
  private ActivityBindingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytAlipay,
      @NonNull LinearLayout llytWechat, @NonNull TextView tvAlipay, @NonNull TextView tvExpand,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.llytAlipay = llytAlipay;
    this.llytWechat = llytWechat;
    this.tvAlipay = tvAlipay;
    this.tvExpand = tvExpand;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's LayoutParams without being
    // added. The addView below does the adding, and only when asked.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    int id;
    // If llyt_alipay resolves but llyt_wechat does not, the break leaves id as llyt_wechat and the
    // thrown message carries its resource name.
    missingId: {
      id = R.id.llyt_alipay;
      LinearLayout llytAlipay = rootView.findViewById(id);
      if (llytAlipay == null) {
        break missingId;
      }

      id = R.id.llyt_wechat;
      LinearLayout llytWechat = rootView.findViewById(id);
      if (llytWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null views.
      return new ActivityBindingBinding((LinearLayout) rootView, llytAlipay, llytWechat, tvAlipay,
          tvExpand, tvWechat);
    }
    // Runs only after a break. getResourceName yields the package:type/entry form, which concat
    // appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
