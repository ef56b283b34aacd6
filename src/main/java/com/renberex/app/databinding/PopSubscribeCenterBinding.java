/*
 * Binds the pop_subscribe_center resource: a LinearLayout root with three TextViews under
 * tv_btn_1, tv_btn_2 and tv_btn_3. inflate creates the view tree and hands it to bind. bind
 * requires all three buttons and reports the first missing one by resource name in a
 * NullPointerException.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class PopSubscribeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopSubscribeCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still using the parent for layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_subscribe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubscribeCenterBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      // Reached only when tv_btn_1 and tv_btn_2 were found, so if only this one is missing the
      // error names tv_btn_3.
      id = R.id.tv_btn_3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type shows as
      // ClassCastException rather than a missing-view error.
      return new PopSubscribeCenterBinding((LinearLayout) rootView, tvBtn1, tvBtn2, tvBtn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
