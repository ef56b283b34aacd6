/*
 * Binds the views of the layout_dialogx_material_dark layout, checking the same twelve child ids
 * in the same order as the light material binding. Only the inflated layout resource differs. The
 * inflate overloads create the view tree and hand it to bind, which looks up each required child,
 * casts the root to DialogXBaseRelativeLayout and stops at the first missing id. The returned
 * binding exposes just that root through getRoot.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.BottomDialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxMaterialDarkBinding implements ViewBinding {
  /**
   * Root of the bound tree, fixed at construction and handed out unchanged by getRoot.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  /**
   * Private, so every instance comes from bind after all fourteen arguments have been checked; the
   * constructor keeps only rootView.
   */
  private LayoutDialogxMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull LinearLayout boxButton,
      @NonNull RelativeLayout boxCustom, @NonNull FrameLayout boxList,
      @NonNull DialogXBaseRelativeLayout root, @NonNull TextView btnSelectNegative,
      @NonNull TextView btnSelectOther, @NonNull TextView btnSelectPositive,
      @NonNull BottomDialogScrollView scrollView, @NonNull Space spaceOtherButton,
      @NonNull TextView txtDialogTip, @NonNull TextView txtDialogTitle,
      @NonNull EditText txtInput) {
    this.rootView = rootView;
  }

  /**
   * Returns the root given to bind, typed as DialogXBaseRelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless, unattached inflation. The caller owns adding the root somewhere and giving it
   * layout params.
   */
  @NonNull
  public static LayoutDialogxMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView, since only
   * the inflater tolerates a null parent.
   */
  @NonNull
  public static LayoutDialogxMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view. A
    // non-null parent still supplies the layout params built for it.
    View root = inflater.inflate(R.layout.layout_dialogx_material_dark, parent, false);
    // Attaching separately means bind always sees the layout root, whether or not the view was
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree rooted in a DialogXBaseRelativeLayout that contains all required ids. A
   * child with the right id but another class fails with ClassCastException at its assignment,
   * because the generic lookup result is cast there.
   */
  @NonNull
  public static LayoutDialogxMaterialDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. For example, when
    // txt_dialog_tip is absent, every earlier lookup has passed and id equals R.id.txt_dialog_tip.
    missingId: {
      id = R.id.bkg;
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_list;
      FrameLayout boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      // Casting after four lookups means a mistyped root surfaces as ClassCastException only if
      // bkg, box_button, box_custom and box_list all exist.
      DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

      id = R.id.btn_selectNegative;
      TextView btnSelectNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectOther;
      TextView btnSelectOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      TextView btnSelectPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BottomDialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_other_button;
      Space spaceOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceOtherButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      EditText txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      // Only reached when no break ran, so every constructor argument is non-null.
      return new LayoutDialogxMaterialDarkBinding((DialogXBaseRelativeLayout) rootView, bkg,
          boxButton, boxCustom, boxList, root, btnSelectNegative, btnSelectOther, btnSelectPositive,
          scrollView, spaceOtherButton, txtDialogTip, txtDialogTitle, txtInput);
    }
    // The resource name of the last id tried is placed in the message, so the log shows which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
