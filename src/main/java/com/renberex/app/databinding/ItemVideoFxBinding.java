/*
 * Declares the typed binding for the item_video_fx layout. It exposes the video-name and URL text
 * views publicly and holds the bound VideoHistory behind an abstract setter. Each inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_video_fx. They use the default binding component unless one is passed, and the
 * concrete subclass writes the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.VideoHistory;

public abstract class ItemVideoFxBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView urlText;

  /**
   * Holds the entry last passed to setVideo, which getVideo returns. It is null until a setter or
   * setVariable supplies one.
   */
  @Bindable
  protected VideoHistory video;

  /**
   * The concrete subclass passes in views it located in the inflated layout. Only the name and URL
   * views are kept as fields.
   */
  protected ItemVideoFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn1, TextView videoName, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoName = videoName;
    this.urlText = urlText;
  }

  public abstract void setVideo(@Nullable VideoHistory video);

  @Nullable
  public VideoHistory getVideo() {
    return video;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. When attachToRoot
   * is true, the row is added to root.
   */
  @NonNull
  public static ItemVideoFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params apply.
   */
  @NonNull
  public static ItemVideoFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFxBinding>inflateInternal(inflater, R.layout.item_video_fx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFxBinding>inflateInternal(inflater, R.layout.item_video_fx, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_video_fx, through the default binding
   * component.
   */
  public static ItemVideoFxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoFxBinding)bind(component, view, R.layout.item_video_fx);
  }
}
