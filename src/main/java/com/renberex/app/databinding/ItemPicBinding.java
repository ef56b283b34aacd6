/*
 * View binding for the item_pic layout, with a ConstraintLayout root and a required ImageView.
 * inflate loads the layout and then hands the root to bind. bind checks that the child view exists
 * and wraps the root.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemReultImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent but never attaches here, so LayoutInflater can use the parent for layout
    // parameters while the attach step below stays explicit.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // Searches the root's children for item_reult_img; a null result means the inflated layout
    // lacks the required view.
    ImageView itemReultImg = ViewBindings.findChildViewById(rootView, R.id.item_reult_img);
    if (itemReultImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_reult_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the passed view to be a ConstraintLayout, otherwise it throws
    // ClassCastException.
    return new ItemPicBinding((ConstraintLayout) rootView, itemReultImg);
  }
}
