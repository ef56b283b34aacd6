/*
 * Abstract base for the item_vip_qy layout binding. It holds the bound MenuItem and offers static
 * bind and inflate entry points, while the subclass supplies setMenuItem and the view updates. The
 * plain bind and inflate overloads forward to the deprecated component variants using
 * DataBindingUtil's default component. Those variants call the ViewDataBinding helpers with this
 * layout id and cast the result.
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
import com.renberex.app.model.bean.MenuItem;

public abstract class ItemVipQyBinding extends ViewDataBinding {
  @Bindable
  protected MenuItem mMenuItem;

  protected ItemVipQyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuItem(@Nullable MenuItem MenuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @Deprecated
  public static ItemVipQyBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes the root view was inflated from item_vip_qy.
    return (ItemVipQyBinding)bind(bindingComponent, root, R.layout.item_vip_qy);
  }

  @Deprecated
  @NonNull
  public static ItemVipQyBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the inflated row is returned unattached.
    return (ItemVipQyBinding)inflateInternal(layoutInflater, R.layout.item_vip_qy, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemVipQyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemVipQyBinding)inflateInternal(inflater, R.layout.item_vip_qy, parent, attachToParent, bindingComponent);
  }

  public static ItemVipQyBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
