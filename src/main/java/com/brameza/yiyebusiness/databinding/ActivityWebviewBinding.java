/*
 * Binds the activity_webview layout: a RelativeLayout root holding a back ImageView, a
 * ProgressBar, a plain View and a WebView from the com.tencent.smtt.sdk package. Both inflate
 * overloads inflate the layout and call bind. bind resolves the four children by ID and throws a
 * NullPointerException naming the first absent one. The public final fields then let the caller
 * drive the page and the progress bar without further lookups.
 */
package com.brameza.yiyebusiness.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.tencent.smtt.sdk.WebView;


public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Typed as a plain View, so any widget carrying the viewTop ID satisfies the lookup; bind fails
   * only if the ID is absent.
   */
  @NonNull
  public final View viewTop;

  /**
   * This WebView is from com.tencent.smtt.sdk, not android.webkit. The view under the webview ID
   * must be of this type or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbProgress, @NonNull View viewTop, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbProgress = pbProgress;
    this.viewTop = viewTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root returned here stays detached, and the caller must add
    // it, for example with setContentView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, ivBack, pbProgress, viewTop,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
