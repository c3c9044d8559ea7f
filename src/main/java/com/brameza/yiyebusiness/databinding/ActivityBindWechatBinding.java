/*
 * Holds typed references to the views of the bind-wechat activity layout, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate R.layout.activity_bind_wechat
 * and pass the root to bind, which a caller may also use on a root it inflated itself. bind
 * resolves the sixteen child views in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. Every reference is final and set once in the private
 * constructor, so a holder never exists for a partly resolved layout.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;
import com.brameza.yiyebusiness.widget.SquareImageView;

public final class ActivityBindWechatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextView editCode;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final SquareImageView ivQrcode;

  @NonNull
  public final View lineCode;

  @NonNull
  public final LinearLayout llytBtn;

  @NonNull
  public final LinearLayout llytCode;

  @NonNull
  public final LinearLayout llytQrcode;

  @NonNull
  public final LinearLayout llytView;

  @NonNull
  public final LinearLayout llytWechat;

  @NonNull
  public final RelativeLayout rlytHint;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWechat1;

  @NonNull
  public final TextView tvWechat2;

  /**
   * Private, so instances come only from bind, and only after every child view has been found
   * there.
   */
  private ActivityBindWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextView editCode, @NonNull ImageView ivHint,
      @NonNull SquareImageView ivQrcode, @NonNull View lineCode, @NonNull LinearLayout llytBtn,
      @NonNull LinearLayout llytCode, @NonNull LinearLayout llytQrcode, @NonNull LinearLayout llytView,
      @NonNull LinearLayout llytWechat, @NonNull RelativeLayout rlytHint, @NonNull TextView tvCode,
      @NonNull TextView tvHint, @NonNull TextView tvNext, @NonNull TextView tvTel,
      @NonNull TextView tvWechat1, @NonNull TextView tvWechat2) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivHint = ivHint;
    this.ivQrcode = ivQrcode;
    this.lineCode = lineCode;
    this.llytBtn = llytBtn;
    this.llytCode = llytCode;
    this.llytQrcode = llytQrcode;
    this.llytView = llytView;
    this.llytWechat = llytWechat;
    this.rlytHint = rlytHint;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvTel = tvTel;
    this.tvWechat1 = tvWechat1;
    this.tvWechat2 = tvWechat2;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; a
   * caller that needs them uses the three-argument overload.
   */
  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent, while the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.edit_code;
      ClearEditTextView editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      SquareImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.llyt_btn;
      LinearLayout llytBtn = rootView.findViewById(id);
      if (llytBtn == null) {
        break missingId;
      }

      id = R.id.llyt_code;
      LinearLayout llytCode = rootView.findViewById(id);
      if (llytCode == null) {
        break missingId;
      }

      id = R.id.llyt_qrcode;
      LinearLayout llytQrcode = rootView.findViewById(id);
      if (llytQrcode == null) {
        break missingId;
      }

      id = R.id.llyt_view;
      LinearLayout llytView = rootView.findViewById(id);
      if (llytView == null) {
        break missingId;
      }

      id = R.id.llyt_wechat;
      LinearLayout llytWechat = rootView.findViewById(id);
      if (llytWechat == null) {
        break missingId;
      }

      id = R.id.rlyt_hint;
      RelativeLayout rlytHint = rootView.findViewById(id);
      if (rlytHint == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wechat1;
      TextView tvWechat1 = rootView.findViewById(id);
      if (tvWechat1 == null) {
        break missingId;
      }

      id = R.id.tv_wechat2;
      TextView tvWechat2 = rootView.findViewById(id);
      if (tvWechat2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast still requires the root itself
      // to be a RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ActivityBindWechatBinding((RelativeLayout) rootView, editCode, ivHint, ivQrcode,
          lineCode, llytBtn, llytCode, llytQrcode, llytView, llytWechat, rlytHint, tvCode, tvHint,
          tvNext, tvTel, tvWechat1, tvWechat2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id, such as one ending in id/tv_next, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
