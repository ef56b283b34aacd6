/*
 * Declares the binding type for the bottom menu grid item, exposing the icon view publicly and
 * holding the MenuItem to display. The inflate and bind overloads without a component fall through
 * to the deprecated ones, passing DataBindingUtil's default component. Those deprecated overloads
 * inflate item_bottom_menu_grid or bind an existing view of it.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.MenuItem;

public abstract class ItemBottomMenuGridBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @Bindable
  protected MenuItem mMenuItem;

  /**
   * Receives views that the subclass has already located in the layout and stores iconView for
   * direct access.
   */
  protected ItemBottomMenuGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ItemBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemBottomMenuGridBinding>inflateInternal(inflater, R.layout.item_bottom_menu_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for placing the
    // returned root view.
    return androidx.databinding.ViewDataBinding.<ItemBottomMenuGridBinding>inflateInternal(inflater, R.layout.item_bottom_menu_grid, null, false, component);
  }

  public static ItemBottomMenuGridBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bottom_menu_grid layout for the cast to this type to
    // hold.
    return (ItemBottomMenuGridBinding)bind(component, view, R.layout.item_bottom_menu_grid);
  }
}
