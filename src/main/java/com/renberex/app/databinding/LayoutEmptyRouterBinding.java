/*
 * Inflates or wraps layout_empty_router, a NestedScrollView root that must hold three children:
 * ll_empty, noneMessage and noneReloadImage. inflate inflates without attaching, adds the root to
 * parent when asked and hands it to bind. bind checks each child in that order and throws a
 * NullPointerException naming the first one it cannot find. Only the root is kept.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class LayoutEmptyRouterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutEmptyRouterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView noneMessage,
      @NonNull ImageView noneReloadImage) {
    // The child arguments have been checked by bind before this runs; only the root is retained.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_router, parent, false);
    // Attaching by hand after inflating with false needs a non-null parent whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyRouterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.noneMessage;
      TextView noneMessage = ViewBindings.findChildViewById(rootView, id);
      if (noneMessage == null) {
        break missingId;
      }

      id = R.id.noneReloadImage;
      // The lookup is generic, so a view with this id but another class throws ClassCastException
      // here rather than reaching the missing-view path.
      ImageView noneReloadImage = ViewBindings.findChildViewById(rootView, id);
      if (noneReloadImage == null) {
        break missingId;
      }

      return new LayoutEmptyRouterBinding((NestedScrollView) rootView, llEmpty, noneMessage,
          noneReloadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
