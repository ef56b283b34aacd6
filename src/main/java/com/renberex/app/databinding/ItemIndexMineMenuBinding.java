/*
 * Declares the abstract data-binding type for the item_index_mine_menu layout, exposing a
 * SimpleDraweeView icon and a bindable MenuItem. Static inflate and bind factories pass this
 * layout id to ViewDataBinding, which builds the concrete binding, and use DataBindingUtil's
 * default component when none is given. Subclasses implement setMenuItem to store mMenuItem and
 * refresh the row.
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
import com.renberex.app.model.bean.MenuItem;

public abstract class ItemIndexMineMenuBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  /**
   * Assigned by the subclass setter, which also observes it for whole-object changes.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * The concrete class passes 1, one observable slot for the MenuItem.
   */
  protected ItemIndexMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @NonNull
  public static ItemIndexMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_index_mine_menu and returns the binding for that layout id.
    return ViewDataBinding.<ItemIndexMineMenuBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_mine_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexMineMenuBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_mine_menu, null, false, component);
  }

  public static ItemIndexMineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_index_mine_menu for this cast to succeed.
    return (ItemIndexMineMenuBinding)bind(component, view, com.renberex.app.R.layout.item_index_mine_menu);
  }
}
