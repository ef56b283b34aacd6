/*
 * Inflates or binds loding_layout_include_detail, whose LinearLayout root holds a LoadingImageView
 * under loading_view_detail and a TextView under textView2. bind checks the two children in that
 * order and stops at the first one not found. It turns that id into a resource name for the
 * NullPointerException message. Inflation always goes through bind, so a malformed layout fails at
 * inflation.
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

public final class LodingLayoutIncludeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LodingLayoutIncludeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingImageView loadingViewDetail, @NonNull LinearLayout rootLinearLayout,
      @NonNull TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LodingLayoutIncludeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LodingLayoutIncludeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false gives the root the parent's layout params without
    // adding it. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loding_layout_include_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LodingLayoutIncludeDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.loading_view_detail;
      LoadingImageView loadingViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewDetail == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LodingLayoutIncludeDetailBinding((LinearLayout) rootView, loadingViewDetail, root,
          textView2);
    }
    // id still holds whichever lookup broke out. If the loading view is absent, the message names
    // loading_view_detail even when textView2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
