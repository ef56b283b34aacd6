/*
 * Holds a layout whose root is a FrameLayout containing a ProgressBar. inflate builds it from
 * brvah_leading_load_more and passes the root to bind, which checks that the progress bar exists
 * before wrapping the root. Only the root view is kept, and getRoot returns it.
 */
package com.renberex.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.base.R;

public final class BrvahLeadingLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BrvahLeadingLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrvahLeadingLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahLeadingLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters.
    // The root is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.brvah_leading_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahLeadingLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new BrvahLeadingLoadMoreBinding((FrameLayout) rootView, loadingProgress);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
