/*
 * Binds the layout_dialogx_popnotification_material_dark layout and requires the same six children
 * as the light notification binding. Only the layout resource differs. inflate builds the tree and
 * hands it to bind. bind finds box_body, box_custom, the icon image and the button, message and
 * title text views in that order, casts the root to DialogXBaseRelativeLayout, and throws on the
 * first missing id. The resulting binding holds only the root, available through getRoot.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxLinearLayout;

public final class LayoutDialogxPopnotificationMaterialDarkBinding implements ViewBinding {
  /**
   * The bound root, set once by the constructor and the only view the binding retains.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  /**
   * Private and reached only from bind once every argument is known to be non-null.
   */
  private LayoutDialogxPopnotificationMaterialDarkBinding(
      @NonNull DialogXBaseRelativeLayout rootView, @NonNull MaxLinearLayout boxBody,
      @NonNull RelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout root,
      @NonNull ImageView imgDialogxPopIcon, @NonNull TextView txtDialogxButton,
      @NonNull TextView txtDialogxPopMessage, @NonNull TextView txtDialogxPopTitle) {
    this.rootView = rootView;
  }

  /**
   * Returns the root passed to bind, with no lookup or copy.
   */
  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless, unattached inflation; the caller adds the root and supplies its layout params.
   */
  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the notification layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.layout_dialogx_popnotification_material_dark, parent,
        false);
    // Adding to parent by hand keeps the value passed to bind independent of whether attachment
    // was requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a DialogXBaseRelativeLayout root holding all six ids with matching view classes; any
   * failure throws before a binding is created.
   */
  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id names the lookup that broke out. For example, if the title view is the only one missing,
    // all five earlier lookups pass and id is R.id.txt_dialogx_pop_title.
    missingId: {
      id = R.id.box_body;
      MaxLinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // Because the cast follows two lookups, a mistyped root throws ClassCastException only when
      // box_body and box_custom are both present.
      DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

      id = R.id.img_dialogx_pop_icon;
      ImageView imgDialogxPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogxPopIcon == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_button;
      TextView txtDialogxButton = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxButton == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_pop_message;
      TextView txtDialogxPopMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxPopMessage == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_pop_title;
      TextView txtDialogxPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxPopTitle == null) {
        break missingId;
      }

      return new LayoutDialogxPopnotificationMaterialDarkBinding((DialogXBaseRelativeLayout) rootView,
          boxBody, boxCustom, root, imgDialogxPopIcon, txtDialogxButton, txtDialogxPopMessage,
          txtDialogxPopTitle);
    }
    // The package:type/entry name of the last id tried is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
