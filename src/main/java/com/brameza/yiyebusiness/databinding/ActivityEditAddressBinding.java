/*
 * Holds typed references to the views of the edit address activity layout, whose root is a
 * LinearLayout. The inflate overloads inflate R.layout.activity_edit_address and call bind, which
 * looks up eight child views in a fixed order, five of them EditText fields, and throws naming the
 * first id that is missing. Only a fully resolved layout yields an instance.
 */
package com.brameza.yiyebusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yiyebusiness.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next four input fields are typed as EditText, so the assignment in bind throws
   * ClassCastException if the view found at one of these ids is some other TextView.
   */
  @NonNull
  public final EditText editAddCode;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final LinearLayout llytCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSave;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddCode,
      @NonNull EditText editAddress, @NonNull EditText editDesc, @NonNull EditText editName,
      @NonNull EditText editTel, @NonNull LinearLayout llytCity, @NonNull TextView tvCity,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editAddCode = editAddCode;
    this.editAddress = editAddress;
    this.editDesc = editDesc;
    this.editName = editName;
    this.editTel = editTel;
    this.llytCity = llytCity;
    this.tvCity = tvCity;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, then adds to parent only when attachToParent is
   * true; in that case parent must be non-null.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first missing id breaks out of this block, skipping the later lookups and the return,
    // and leads to the exception below.
    missingId: {
      id = R.id.edit_add_code;
      EditText editAddCode = rootView.findViewById(id);
      if (editAddCode == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.llyt_city;
      LinearLayout llytCity = rootView.findViewById(id);
      if (llytCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditAddressBinding((LinearLayout) rootView, editAddCode, editAddress,
          editDesc, editName, editTel, llytCity, tvCity, tvSave);
    }
    // Reports the missing view by its full resource name, such as one ending in id/tv_save, rather
    // than by the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
