/*
 * Inflates the bottom-menu text item layout and wraps its root LinearLayout in a binding once four
 * descendants are confirmed present: the icon image, the selection image, the right padding space
 * and the menu text. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind returns only when every lookup succeeds and throws on the first id it
 * cannot find.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;

public final class ItemDialogxMaterialBottomMenuNormalTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance is built by bind and so comes from a root that passed all four
   * lookups.
   */
  private ItemDialogxMaterialBottomMenuNormalTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDialogxMenuIcon, @NonNull ImageView imgDialogxMenuSelection,
      @NonNull Space spaceDialogxRightPadding, @NonNull TextView txtDialogxMenuText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogxMaterialBottomMenuNormalTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand afterwards, so the binding is built
   * the same way whichever value attachToParent has.
   */
  @NonNull
  public static ItemDialogxMaterialBottomMenuNormalTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater use parent for the root's
    // layout params without adding the root to it.
    View root = inflater.inflate(R.layout.item_dialogx_material_bottom_menu_normal_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogxMaterialBottomMenuNormalTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the exception, with id still
    // holding the failed lookup. Lookups run top to bottom, so only the first missing view is
    // named.
    missingId: {
      id = R.id.img_dialogx_menu_icon;
      ImageView imgDialogxMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogxMenuIcon == null) {
        break missingId;
      }

      id = R.id.img_dialogx_menu_selection;
      ImageView imgDialogxMenuSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogxMenuSelection == null) {
        break missingId;
      }

      id = R.id.space_dialogx_right_padding;
      Space spaceDialogxRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogxRightPadding == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_menu_text;
      TextView txtDialogxMenuText = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxMenuText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views are found, so a root of another type
      // reaches this line and fails here with a ClassCastException.
      return new ItemDialogxMaterialBottomMenuNormalTextBinding((LinearLayout) rootView,
          imgDialogxMenuIcon, imgDialogxMenuSelection, spaceDialogxRightPadding,
          txtDialogxMenuText);
    }
    // Example: if img_dialogx_menu_selection is absent, id is R.id.img_dialogx_menu_selection at
    // the break. The message then ends in that id's full package:id/name form, and the space and
    // text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
