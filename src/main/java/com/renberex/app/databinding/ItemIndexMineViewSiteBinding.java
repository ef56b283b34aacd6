/*
 * Declares the abstract data-binding type for the item_index_mine_view_site layout, exposing a
 * SimpleDraweeView icon and a bindable WebHistory. Static inflate and bind factories pass this
 * layout id to ViewDataBinding, which returns the concrete binding, and use DataBindingUtil's
 * default component when none is supplied. Subclasses implement setWebHistory to store mWebHistory
 * and update the row.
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
import com.renberex.app.model.bean.WebHistory;

public abstract class ItemIndexMineViewSiteBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  /**
   * Written by the subclass setter and read when the row's bindings run.
   */
  @Bindable
  protected WebHistory mWebHistory;

  protected ItemIndexMineViewSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setWebHistory(@Nullable WebHistory webHistory);

  @NonNull
  public static ItemIndexMineViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexMineViewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_index_mine_view_site and returns the binding for that layout id.
    return ViewDataBinding.<ItemIndexMineViewSiteBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_mine_view_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineViewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexMineViewSiteBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_mine_view_site, null, false, component);
  }

  public static ItemIndexMineViewSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexMineViewSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_index_mine_view_site for the cast to hold.
    return (ItemIndexMineViewSiteBinding)bind(component, view, com.renberex.app.R.layout.item_index_mine_view_site);
  }
}
