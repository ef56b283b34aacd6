/*
 * Binds the view_equalizer resource, a LinearLayout root with four child views under music_bar1 to
 * music_bar4. bind checks them in ascending order. At the first one not found, it throws a
 * NullPointerException whose message holds that id's resource name. The inflate overloads only
 * create the view tree, optionally add it to the parent and hand it to bind.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class ViewEqualizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEqualizerBinding(@NonNull LinearLayout rootView, @NonNull View musicBar1,
      @NonNull View musicBar2, @NonNull View musicBar3, @NonNull View musicBar4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEqualizerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.music_bar1;
      // Bars are typed as plain View, so a widget of any type with these ids is accepted.
      View musicBar1 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar1 == null) {
        break missingId;
      }

      id = R.id.music_bar2;
      View musicBar2 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar2 == null) {
        break missingId;
      }

      id = R.id.music_bar3;
      View musicBar3 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar3 == null) {
        break missingId;
      }

      // If bars 1 to 3 exist but this one does not, id is left at music_bar4 and the message names
      // it.
      id = R.id.music_bar4;
      View musicBar4 = ViewBindings.findChildViewById(rootView, id);
      if (musicBar4 == null) {
        break missingId;
      }

      return new ViewEqualizerBinding((LinearLayout) rootView, musicBar1, musicBar2, musicBar3,
          musicBar4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
