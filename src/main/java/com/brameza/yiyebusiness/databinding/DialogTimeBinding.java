/*
 * Binds the dialog_time layout: a RadiusCardView root with cancel, confirm and title text views
 * and two WheelView pickers. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the five views in order and either constructs the instance or throws, naming the first
 * view it cannot find.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.widget.RadiusCardView;


public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelOne;

  /**
   * Resolved from R.id.wheel_two. Field names are the camel-case form of the underscored ids, so
   * the layout must keep those exact ids.
   */
  @NonNull
  public final WheelView wheelTwo;

  private DialogTimeBinding(@NonNull RadiusCardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wheelOne,
      @NonNull WheelView wheelTwo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheelOne = wheelOne;
    this.wheelTwo = wheelTwo;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is this layout's root, which bind
    // needs. Attaching, when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If wheel_one is absent the block stops here and wheel_two is never searched, so only
      // wheel_one is reported.
      id = R.id.wheel_one;
      WheelView wheelOne = rootView.findViewById(id);
      if (wheelOne == null) {
        break missingId;
      }

      id = R.id.wheel_two;
      WheelView wheelTwo = rootView.findViewById(id);
      if (wheelTwo == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must really be a RadiusCardView, or the
      // cast throws.
      return new DialogTimeBinding((RadiusCardView) rootView, tvCancel, tvSure, tvTitle, wheelOne,
          wheelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
