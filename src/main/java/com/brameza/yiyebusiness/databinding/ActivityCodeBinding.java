/*
 * Binds the activity_code layout: an EditText, a back ImageView and six TextViews under a
 * LinearLayout root. inflate turns the layout into views and hands the root to bind, which
 * resolves the eight ids in order and passes them to the private constructor. A lookup returning
 * null stops the sequence and raises NullPointerException naming that id, so no instance exists
 * with an unset field.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;


public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain EditText, so the layout may use EditText or any subclass under edit_code.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeFour;

  @NonNull
  public final TextView tvCodeOne;

  @NonNull
  public final TextView tvCodeThree;

  @NonNull
  public final TextView tvCodeTwo;

  @NonNull
  public final TextView tvText;

  /**
   * The six TextView parameters follow the alphabetical order of their names (code, four, one,
   * three, two, text), not numeric order, and bind passes them in that same order. Because they
   * share a type, any reordering would compile and silently swap fields.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull ImageView ivBack, @NonNull TextView tvCode, @NonNull TextView tvCodeFour,
      @NonNull TextView tvCodeOne, @NonNull TextView tvCodeThree, @NonNull TextView tvCodeTwo,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvCodeFour = tvCodeFour;
    this.tvCodeOne = tvCodeOne;
    this.tvCodeThree = tvCodeThree;
    this.tvCodeTwo = tvCodeTwo;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root rather than parent. Attachment is
   * done by addView, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if only tv_code_three is absent, edit_code
    // through tv_code_one are found, id holds R.id.tv_code_three at the break, and the exception
    // names it.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(R.id.edit_code);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_four;
      TextView tvCodeFour = rootView.findViewById(R.id.tv_code_four);
      if (tvCodeFour == null) {
        break missingId;
      }

      id = R.id.tv_code_one;
      TextView tvCodeOne = rootView.findViewById(R.id.tv_code_one);
      if (tvCodeOne == null) {
        break missingId;
      }

      id = R.id.tv_code_three;
      TextView tvCodeThree = rootView.findViewById(R.id.tv_code_three);
      if (tvCodeThree == null) {
        break missingId;
      }

      id = R.id.tv_code_two;
      TextView tvCodeTwo = rootView.findViewById(R.id.tv_code_two);
      if (tvCodeTwo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // raised here.
      return new ActivityCodeBinding((LinearLayout) rootView, editCode, ivBack, tvCode, tvCodeFour,
          tvCodeOne, tvCodeThree, tvCodeTwo, tvText);
    }
    // The name string is resolved only on this failure path, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
