/*
 * Inflates or wraps the layout_agentweb_error_page layout and checks that it holds five required
 * child views, failing fast with the missing view's resource name. inflate builds the tree
 * detached, attaches it when asked and calls bind. bind looks up each child in a fixed order, and
 * only the root is kept for getRoot.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class LayoutAgentwebErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAgentwebErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull TextView tvText1, @NonNull TextView tvText3,
      @NonNull TextView tvWebErrorTip, @NonNull TextView tvWebReload) {
    // Only the root is stored; bind has already checked every child argument for null.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand lets parent supply layout params
    // without attaching twice; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_agentweb_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentwebErrorPageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      // The checks run in the order iv_1, tv_text_1, tv_text_3, tv_web_error_tip, tv_web_reload,
      // so only the first missing view is reported.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_web_error_tip;
      TextView tvWebErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWebErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_web_reload;
      TextView tvWebReload = ViewBindings.findChildViewById(rootView, id);
      if (tvWebReload == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when every child is found.
      return new LayoutAgentwebErrorPageBinding((ConstraintLayout) rootView, iv1, tvText1, tvText3,
          tvWebErrorTip, tvWebReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
