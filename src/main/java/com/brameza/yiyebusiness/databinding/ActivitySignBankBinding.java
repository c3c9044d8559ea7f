/*
 * Binds R.layout.activity_sign_bank to its LinearLayout root, three ClearEditTextView inputs and
 * four TextViews. inflate builds the tree and passes it to bind, which looks the seven views up in
 * a fixed order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.brameza.yiyebusiness.widget.ClearEditTextView;

import com.brameza.yiyebusiness.R;


/**
 * Typed references to R.layout.activity_sign_bank. Every field is non-null once bind returns.
 */
public final class ActivitySignBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditTextView, so the layout must declare that class under these ids for bind's
   * implicit cast to succeed.
   */
  @NonNull
  public final ClearEditTextView editIdCard;

  @NonNull
  public final ClearEditTextView editName;

  @NonNull
  public final ClearEditTextView editTel;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBankPhone;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances exist only through bind, after every view was found.
   */
  private ActivitySignBankBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextView editIdCard, @NonNull ClearEditTextView editName,
      @NonNull ClearEditTextView editTel, @NonNull TextView tvBankName, @NonNull TextView tvBankNo,
      @NonNull TextView tvBankPhone, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.editTel = editTel;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvBankPhone = tvBankPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's layout params from the XML are not generated against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only supplies layout params, and adding
    // the view afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBankBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.edit_id_card;
      // The generic findViewById casts to ClearEditTextView, so a view at this id whose class is
      // not ClearEditTextView throws ClassCastException, not the missing-view exception.
      ClearEditTextView editIdCard = rootView.findViewById(id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ClearEditTextView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      ClearEditTextView editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = rootView.findViewById(id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_phone;
      TextView tvBankPhone = rootView.findViewById(id);
      if (tvBankPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null views; the root is cast to
      // LinearLayout only here.
      return new ActivitySignBankBinding((LinearLayout) rootView, editIdCard, editName, editTel,
          tvBankName, tvBankNo, tvBankPhone, tvNext);
    }
    // id holds the failed id, so for an absent tv_next the message ends with <package>:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
