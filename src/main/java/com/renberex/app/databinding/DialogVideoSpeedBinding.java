/*
 * Holds the close button and the speed list of dialog_video_speed, and creates bindings for it
 * through inflate or bind with the default binding component. The constructor stores whatever the
 * subclass passes, including null for a view the variant lacks. Callers therefore check both
 * fields before use.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;

/**
 * Base type for dialog_video_speed, the playback speed list. The landscape variant (a dialog at
 * the right edge) has no close button, so ivClose is null there; callers treat both as nullable.
 */
public abstract class DialogVideoSpeedBinding extends ViewDataBinding {
  @Nullable
  public final ImageView ivClose;

  @Nullable
  public final RecyclerView rvList;

  /**
   * ivClose may be null; the landscape subclass passes null for it.
   */
  protected DialogVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_video_speed; the resource system picks the portrait or landscape
    // file, and with it the matching implementation.
    return ViewDataBinding.<DialogVideoSpeedBinding>inflateInternal(inflater, R.layout.dialog_video_speed,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root leaves the view detached for the dialog to add.
    return ViewDataBinding.<DialogVideoSpeedBinding>inflateInternal(inflater, R.layout.dialog_video_speed,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoSpeedBinding bind(@NonNull View view) {
    // Casts to the base type, so the result works for either variant.
    return (DialogVideoSpeedBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_video_speed);
  }
}
