/*
 * Inflates or wraps layout_error, a NestedScrollView root that must contain failedMessage,
 * ll_error, relodingimag and the Button setNetwork. inflate creates the tree detached, attaches it
 * when asked and calls bind. bind checks the four children in that order and throws a
 * NullPointerException naming the first absent one. Only the root is stored for getRoot.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutErrorBinding(@NonNull NestedScrollView rootView, @NonNull TextView failedMessage,
      @NonNull LinearLayout llError, @NonNull ImageView relodingImage, @NonNull Button setNetwork) {
    // bind has checked all four child arguments for null; none of them is kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // The parent may be null only when attachToParent is false, since the view is added here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.failedMessage;
      TextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      // The resource id relodingimag differs from the local name relodingImage; the id on this
      // line is the one the layout must define.
      id = R.id.relodingimag;
      ImageView relodingImage = ViewBindings.findChildViewById(rootView, id);
      if (relodingImage == null) {
        break missingId;
      }

      id = R.id.setNetwork;
      // A view with id setNetwork that is not a Button throws ClassCastException at this
      // assignment instead of being reported as missing.
      Button setNetwork = ViewBindings.findChildViewById(rootView, id);
      if (setNetwork == null) {
        break missingId;
      }

      return new LayoutErrorBinding((NestedScrollView) rootView, failedMessage, llError,
          relodingImage, setNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
