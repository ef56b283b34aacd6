/*
 * Wraps the root LinearLayout of the line_layout resource so callers can inflate it or bind an
 * existing view and then reach it through getRoot. Both inflate overloads end in bind, which only
 * rejects a null view and casts it.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renberex.app.R;

public final class LineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching the view. Attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineLayoutBinding((LinearLayout) rootView);
  }
}
