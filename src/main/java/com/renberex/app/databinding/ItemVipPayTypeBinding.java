/*
 * Declares the icon view handle and the MenuItem variable for the item_vip_pay_type layout, with
 * static helpers that bind an existing view or inflate the layout. The helpers pass
 * R.layout.item_vip_pay_type to ViewDataBinding.bind or inflateInternal and cast the result. When
 * no component is given, they use DataBindingUtil's default component. A subclass implements
 * setMenuItem and writes the item into the views.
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

public abstract class ItemVipPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconImage;

  /**
   * Stored by the subclass's setMenuItem and handed back by getMenuItem. It is null until a value
   * is set.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * The local field count goes to ViewDataBinding, which sizes the slots used for observed
   * variables.
   */
  protected ItemVipPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconImage, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @Deprecated
  public static ItemVipPayTypeBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_vip_pay_type.
    return (ItemVipPayTypeBinding)bind(component, root, R.layout.item_vip_pay_type);
  }

  public static ItemVipPayTypeBinding bind(@NonNull View root) {
    return ItemVipPayTypeBinding.bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPayTypeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return (ItemVipPayTypeBinding)inflateInternal(inflater, R.layout.item_vip_pay_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipPayTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ItemVipPayTypeBinding)inflateInternal(inflater, R.layout.item_vip_pay_type, null, false, component);
  }

  @NonNull
  public static ItemVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemVipPayTypeBinding.inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemVipPayTypeBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
