/*
 * Binds the toast layout, whose root LinearLayout doubles as the toast root and holds the
 * toast_text TextView. inflate creates the views and hands them to bind, which looks up the child.
 * If the child is missing, bind throws with that view's resource name.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final TextView toastText;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastRoot,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastRoot = toastRoot;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. When attachToParent is true, the root is added
    // to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception, with id
    // still holding the id that was not found.
    missingId: {
      // The root itself serves as toastRoot, so rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout toastRoot = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = (TextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, toastRoot, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
