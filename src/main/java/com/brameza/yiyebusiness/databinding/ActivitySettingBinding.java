/*
 * Gives typed access to the activity_setting layout: a LinearLayout root and three TextViews. Each
 * inflate overload inflates the layout detached and hands the tree to bind. bind finds the three
 * children by ID, in a fixed order, and throws at the first one that is absent. Once built, the
 * binding only reads its final fields, so the same views are returned for its whole life.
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


public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final TextView tvModifyTel;

  @NonNull
  public final TextView tvOutLogin;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModifyPassword, @NonNull TextView tvModifyTel,
      @NonNull TextView tvOutLogin) {
    this.rootView = rootView;
    this.tvModifyPassword = tvModifyPassword;
    this.tvModifyTel = tvModifyTel;
    this.tvOutLogin = tvOutLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and stays detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_modify_password;
      TextView tvModifyPassword = rootView.findViewById(id);
      if (tvModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify_tel;
      TextView tvModifyTel = rootView.findViewById(id);
      if (tvModifyTel == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were already found.
      return new ActivitySettingBinding((LinearLayout) rootView, tvModifyPassword, tvModifyTel,
          tvOutLogin);
    }
    // For example, when tv_modify_tel is absent, the first lookup succeeds and the thrown
    // NullPointerException carries the prefix followed by the full resource name ending in
    // id/tv_modify_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
