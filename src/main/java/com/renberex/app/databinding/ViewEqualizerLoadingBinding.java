/*
 * Binds view_equalizer_loading, which has the same shape as view_equalizer: a LinearLayout root
 * with four views under music_bar1 through music_bar4. Every factory path ends in bind, which
 * requires all four bars and throws a NullPointerException naming the first absent id. getRoot
 * returns the LinearLayout.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class ViewEqualizerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEqualizerLoadingBinding(@NonNull LinearLayout rootView, @NonNull View musicBar1,
      @NonNull View musicBar2, @NonNull View musicBar3, @NonNull View musicBar4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEqualizerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEqualizerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it. The
    // addView below runs only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_equalizer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEqualizerLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Lookups search within the root's children and their descendants, so the bars may sit in
      // nested containers.
      id = R.id.music_bar1;
      View musicBar1 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar1 == null) {
        break missingId;
      }

      id = R.id.music_bar2;
      View musicBar2 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar2 == null) {
        break missingId;
      }

      id = R.id.music_bar3;
      View musicBar3 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar3 == null) {
        break missingId;
      }

      id = R.id.music_bar4;
      View musicBar4 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar4 == null) {
        break missingId;
      }

      // The root cast runs after all four bars are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ViewEqualizerLoadingBinding((LinearLayout) rootView, musicBar1, musicBar2,
          musicBar3, musicBar4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
