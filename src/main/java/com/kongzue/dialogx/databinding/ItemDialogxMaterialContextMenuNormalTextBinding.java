/*
 * Inflates the context-menu text item layout and wraps its root LinearLayout in a binding. Both
 * inflate overloads end in bind. bind casts the root first, then looks up the icon image, the
 * right padding space and the menu text in that order, and throws on the first one that is
 * missing.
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

public final class ItemDialogxMaterialContextMenuNormalTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDialogxMaterialContextMenuNormalTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView imgDialogxMenuIcon,
      @NonNull Space spaceDialogxRightPadding, @NonNull TextView txtDialogxMenuText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogxMaterialContextMenuNormalTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and only then added to parent. So when attachToParent
   * is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemDialogxMaterialContextMenuNormalTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialogx_material_context_menu_normal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogxMaterialContextMenuNormalTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when every id is present.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // The lookup order fixes which id is reported: if both the icon and the text are missing,
      // only img_dialogx_menu_icon appears in the message.
      id = R.id.img_dialogx_menu_icon;
      ImageView imgDialogxMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogxMenuIcon == null) {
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

      // itemRoot is the root view itself, so the same object fills both the root and the itemRoot
      // arguments.
      return new ItemDialogxMaterialContextMenuNormalTextBinding(itemRoot, itemRoot,
          imgDialogxMenuIcon, spaceDialogxRightPadding, txtDialogxMenuText);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into the full
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
