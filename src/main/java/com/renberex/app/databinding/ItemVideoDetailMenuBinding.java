/*
 * Declares the typed binding for the item_video_detail_menu layout. It exposes the icon view
 * publicly and holds the bound MenuItem behind an abstract setter. Each inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_video_detail_menu. They use the default binding component unless a caller passes
 * one, and the concrete subclass writes the views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.MenuItem;

public abstract class ItemVideoDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icon;

  /**
   * Holds the item last given to setMenuItem. getMenuItem returns it, and it is null until a
   * setter or setVariable supplies one.
   */
  @Bindable
  protected MenuItem menuItem;

  /**
   * The concrete subclass finds the icon in the inflated layout and passes it in, together with
   * how many observed fields the base must track.
   */
  protected ItemVideoDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return menuItem;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. When attachToRoot
   * is true, the row is added to root.
   */
  @NonNull
  public static ItemVideoDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemVideoDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailMenuBinding>inflateInternal(inflater, R.layout.item_video_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailMenuBinding>inflateInternal(inflater, R.layout.item_video_detail_menu, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_video_detail_menu, going through the
   * default binding component.
   */
  public static ItemVideoDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailMenuBinding)bind(component, view, R.layout.item_video_detail_menu);
  }
}
