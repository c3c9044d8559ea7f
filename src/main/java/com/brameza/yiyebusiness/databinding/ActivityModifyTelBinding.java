/*
 * Binds the five views of R.layout.activity_modify_tel to public final fields under a LinearLayout
 * root. The inflate overloads build the view tree and hand its root to bind. bind checks each ID
 * in turn and stops at the first absent one, throwing a NullPointerException that names it. An
 * instance exists only once all five views are found, so callers can use every field without null
 * checks.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.ClearEditTextView;


public final class ActivityModifyTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextView editCode;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTel;

  /**
   * Reachable only from bind, after each lookup has succeeded.
   */
  private ActivityModifyTelBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editCode, @NonNull ClearEditTextView editTel,
      @NonNull TextView tvCode, @NonNull TextView tvNext, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editTel = editTel;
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
  public static ActivityModifyTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends LayoutParams. attachToRoot stays false so bind
    // receives the layout's own root, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_modify_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyTelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each missing view into a jump past the return. After the block, id
    // still holds the ID whose lookup came back null.
    missingId: {
      id = R.id.editCode;
      ClearEditTextView editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editTel;
      ClearEditTextView editTel = rootView.findViewById(id);
      if (editTel == null) {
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

      // If the root passed in is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new ActivityModifyTelBinding((LinearLayout) rootView, editCode, editTel, tvCode,
          tvNext, tvTel);
    }
    // For example, if tv_code is absent, editCode and editTel pass, the third check breaks out,
    // and the message names tv_code. tv_next and tv_tel are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
