/*
 * Binds the dialog_version layout, a RelativeLayout root holding six descendant views of mixed
 * widget types, among them a Button, a CardView and a ProgressBar. Every inflate path finishes in
 * bind. bind finds the six views one by one inside a labelled block and either returns the filled
 * instance or throws with the resource name of the first absent view.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brameza.yiyebusiness.R;


public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  /**
   * If the view carrying this id is a different class, the typed assignment in bind throws
   * ClassCastException before the null check is reached.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvText;

  private DialogVersionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpgrade,
      @NonNull CardView cardview, @NonNull ImageView ivClose, @NonNull LinearLayout llUpgrade,
      @NonNull ProgressBar progressbar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.cardview = cardview;
    this.ivClose = ivClose;
    this.llUpgrade = llUpgrade;
    this.progressbar = progressbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root rather than the parent.
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before searching, so whichever lookup fails, id names it. A layout
    // missing ivClose stops at the third check and reports ivClose.
    missingId: {
      id = R.id.btnUpgrade;
      Button btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = rootView.findViewById(id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Arguments follow the field order, which matches the lookup order above. The cast to
      // RelativeLayout happens only on this success path.
      return new DialogVersionBinding((RelativeLayout) rootView, btnUpgrade, cardview, ivClose,
          llUpgrade, progressbar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
