/*
 * Inflates or wraps layout_float_controller, a FrameLayout root that must contain six children:
 * two ProgressBars, a SeekBar and three ImageViews. inflate builds the tree without attaching,
 * adds it to parent on request and passes it to bind. bind checks each child in a fixed order and
 * throws naming the first one missing. getRoot returns the root, the only view stored.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class LayoutFloatControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutFloatControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ImageView btnClose,
      @NonNull ImageView btnSkip, @NonNull ProgressBar loading, @NonNull SeekBar seekBar,
      @NonNull ImageView startPlay) {
    // All six child arguments are non-null by the time bind calls this; only the root is stored.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_controller, parent, false);
    // parent must be non-null whenever attachToParent is true, because the view is added here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatControllerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      // The order is bottom_progress, btn_close, btn_skip, loading, seekBar, start_play, so if
      // both btn_skip and seekBar are absent, only btn_skip is reported.
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup is generic, so a view with this id that is not a SeekBar throws
      // ClassCastException here rather than NullPointerException.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      return new LayoutFloatControllerBinding((FrameLayout) rootView, bottomProgress, btnClose,
          btnSkip, loading, seekBar, startPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
