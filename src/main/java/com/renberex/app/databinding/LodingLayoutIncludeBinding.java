/*
 * Inflates or binds the loding_layout_include resource, a LinearLayout root holding a
 * LoadingImageView and a TextView. Both inflate overloads defer to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class LodingLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LodingLayoutIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingImageView loadingView, @NonNull LinearLayout rootLinearLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LodingLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LodingLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.loding_layout_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LodingLayoutIncludeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.loading_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      LoadingImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root itself is passed as the rootLinearLayout argument. A root that is not a
      // LinearLayout throws ClassCastException here, after loading_view was found.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LodingLayoutIncludeBinding((LinearLayout) rootView, loadingView, root, textView2);
    }
    // getResourceName gives the full name, e.g. "com.renberex.app:id/textView2" when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
