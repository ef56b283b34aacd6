/*
 * Abstract base for the item_web_tools_menu layout binding. It exposes the menu icon drawee view
 * and holds the bound MenuItem. The subclass supplies setMenuItem and the view updates. The static
 * bind and inflate methods forward to the deprecated component variants using DataBindingUtil's
 * default component, which call the ViewDataBinding helpers with this layout id and cast the
 * result.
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

public abstract class ItemWebToolsMenuBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @Bindable
  protected MenuItem mMenuItem;

  protected ItemWebToolsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setMenuItem(@Nullable MenuItem MenuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @Deprecated
  public static ItemWebToolsMenuBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes the root view was inflated from item_web_tools_menu.
    return (ItemWebToolsMenuBinding)bind(bindingComponent, root, R.layout.item_web_tools_menu);
  }

  @Deprecated
  @NonNull
  public static ItemWebToolsMenuBinding inflateWithComponent(
      @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the row comes back unattached.
    return (ItemWebToolsMenuBinding)inflateInternal(layoutInflater, R.layout.item_web_tools_menu, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWebToolsMenuBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemWebToolsMenuBinding)inflateInternal(inflater, R.layout.item_web_tools_menu, parent, attachToParent, bindingComponent);
  }

  public static ItemWebToolsMenuBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
