/*
 * Binds the views of R.layout.activity_modify_password to typed final fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up ten IDs in a fixed order and builds an instance only when
 * every one is found. A layout missing any of these IDs fails inside bind with a
 * NullPointerException that names the first absent ID, instead of failing later where the view is
 * used.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editCode;

  @NonNull
  public final ClearEditTextView editPassword;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final View lineCode;

  @NonNull
  public final LinearLayout llytCode;

  @NonNull
  public final LinearLayout llytPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTel;

  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editCode, @NonNull ClearEditTextView editPassword,
      @NonNull ClearEditTextView editTel, @NonNull ImageView ivEyes, @NonNull View lineCode,
      @NonNull LinearLayout llytCode, @NonNull LinearLayout llytPassword,
      @NonNull TextView tvCode, @NonNull TextView tvNext, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editTel = editTel;
    this.ivEyes = ivEyes;
    this.lineCode = lineCode;
    this.llytCode = llytCode;
    this.llytPassword = llytPassword;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root rather than the parent. The parent only lends LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, so code after the block only runs
    // with id holding the ID that was just not found. A successful run returns from inside the
    // block.
    missingId: {
      id = R.id.editCode;
      ClearEditTextView editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPassword;
      ClearEditTextView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editTel;
      ClearEditTextView editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = rootView.findViewById(id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.llyt_code;
      LinearLayout llytCode = rootView.findViewById(id);
      if (llytCode == null) {
        break missingId;
      }

      id = R.id.llyt_password;
      LinearLayout llytPassword = rootView.findViewById(id);
      if (llytPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      // findViewById also searches the root itself.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, editCode, editPassword,
          editTel, ivEyes, lineCode, llytCode, llytPassword, tvCode, tvNext, tvTel);
    }
    // getResourceName gives the package:type/entry form, so a layout missing editPassword yields a
    // message ending in id/editPassword. Only the first gap in lookup order is reported, because
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
