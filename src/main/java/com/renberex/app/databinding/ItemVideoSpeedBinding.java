/*
 * Declares the typed binding for the item_video_speed layout. It carries no view fields, only the
 * VideoSpeedItem it displays, held in a @Bindable field. The inflate and bind factories pass
 * R.layout.item_video_speed and a binding component to ViewDataBinding, which creates the concrete
 * binding; the default component is used unless one is given. setSpeedItem is abstract, so the
 * subclass decides how the item reaches the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.VideoSpeedItem;

public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
  /**
   * Holds the item most recently passed to setSpeedItem, which getSpeedItem returns. It is null
   * until set.
   */
  @Bindable
  protected VideoSpeedItem mSpeedItem;

  /**
   * Keeps no views; _localFieldCount is forwarded unchanged to the base class.
   */
  protected ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpeedItem(@Nullable VideoSpeedItem speedItem);

  @Nullable
  public VideoSpeedItem getSpeedItem() {
    return mSpeedItem;
  }

  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root at once. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemVideoSpeedBinding>inflateInternal(inflater, R.layout.item_video_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSpeedBinding>inflateInternal(inflater, R.layout.item_video_speed, null, false, component);
  }

  /**
   * Binds an existing view using the default component. The cast holds only for a view inflated
   * from item_video_speed.
   */
  public static ItemVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoSpeedBinding)bind(component, view, R.layout.item_video_speed);
  }
}
