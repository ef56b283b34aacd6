/*
 * View binding for the item_pic_horizontal layout, with a ConstraintLayout root and a required
 * SimpleDraweeView. inflate loads the layout without attaching it, optionally adds the root to the
 * parent, and then runs bind on it. bind fails with a NullPointerException that names the missing
 * resource when the child cannot be found.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;

public final class ItemPicHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPicHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView itemReultImg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater size the root from the parent's layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pic_horizontal, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicHorizontalBinding bind(@NonNull View rootView) {
    // The child is expected to be a SimpleDraweeView; the generic lookup returns it typed to the
    // assigned variable.
    SimpleDraweeView itemReultImg = ViewBindings.findChildViewById(rootView, R.id.item_reult_img);
    if (itemReultImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_reult_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemPicHorizontalBinding((ConstraintLayout) rootView, itemReultImg);
  }
}
