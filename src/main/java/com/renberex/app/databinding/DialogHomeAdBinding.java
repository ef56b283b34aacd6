/*
 * Builds the binding for the home ad dialog layout, a LinearLayout root that must contain a view
 * with id sdv_icon. Inflation always goes through bind, which verifies the icon view exists and
 * otherwise throws with that view's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;

public final class DialogHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHomeAdBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvIcon) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so bind searches the right tree.
    // The parent, when given, is used only for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for a failed lookup: break skips the return and
    // leaves id set to the missing view's id.
    missingId: {
      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogHomeAdBinding((LinearLayout) rootView, sdvIcon);
    }
    // The resource name, not the raw int id, goes into the exception text so the failure can be
    // traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
