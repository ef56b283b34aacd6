/*
 * Binds the layout_dialogx_popmenu_material_dark layout and requires the same three children as
 * the light popmenu binding: box_body, box_custom and listMenu. Only the layout resource differs.
 * inflate creates the tree and calls bind, which verifies the ids in order, casts the root to
 * DialogXBaseRelativeLayout and throws on the first gap.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.kongzue.dialogx.util.views.PopMenuListView;

public final class LayoutDialogxPopmenuMaterialDarkBinding implements ViewBinding {
  /**
   * The bound root; assigned once and exposed through getRoot.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  /**
   * Private, so instances exist only after bind has found all three children; the constructor
   * stores just the root.
   */
  private LayoutDialogxPopmenuMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull DialogXBaseRelativeLayout root, @NonNull PopMenuListView listMenu) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; adding the root to a container is left to the caller.
   */
  @NonNull
  public static LayoutDialogxPopmenuMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it
   * otherwise.
   */
  @NonNull
  public static LayoutDialogxPopmenuMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view and is what bind
    // checks.
    View root = inflater.inflate(R.layout.layout_dialogx_popmenu_material_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DialogXBaseRelativeLayout; each required child must exist under it with the
   * declared class.
   */
  @NonNull
  public static LayoutDialogxPopmenuMaterialDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id is the id of the lookup that returned null. For example, with box_body
    // absent, id stays R.id.box_body and nothing else is looked up.
    missingId: {
      id = R.id.box_body;
      MaxRelativeLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // Cast placed after two lookups, so a root of the wrong type shows as ClassCastException
      // only when box_body and box_custom exist.
      DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

      id = R.id.listMenu;
      PopMenuListView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      return new LayoutDialogxPopmenuMaterialDarkBinding((DialogXBaseRelativeLayout) rootView,
          boxBody, boxCustom, root, listMenu);
    }
    // The missing view's full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
