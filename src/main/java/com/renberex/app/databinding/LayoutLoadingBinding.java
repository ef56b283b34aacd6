/*
 * Inflates or wraps layout_loading, a LinearLayout root that holds a LoadingImageView and a
 * TextView. inflate builds the tree detached, attaches it on request and calls bind. bind treats
 * the root itself as layoutLoading, then looks up loading_view and textView2 in that order. A
 * missing child makes bind throw a NullPointerException with that child's resource name.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;
import com.renberex.app.widget.customview.LoadingImageView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading,
      @NonNull LoadingImageView loadingView, @NonNull TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added by hand after
    // inflating with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a LinearLayout throws
    // ClassCastException before any child check.
    LinearLayout layoutLoading = (LinearLayout) rootView;

    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.loading_view;
      // The view with this id must be the app's LoadingImageView; another class throws
      // ClassCastException at this assignment.
      LoadingImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, layoutLoading, loadingView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
