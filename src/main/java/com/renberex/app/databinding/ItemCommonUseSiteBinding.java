/*
 * Declares the binding for a frequently used site row. It exposes the icon and name views and
 * holds one bindable SiteInfoBean, set through an abstract setter. Every bind and inflate helper
 * resolves to ViewDataBinding with the item_common_use_site layout, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.SiteInfoBean;

public abstract class ItemCommonUseSiteBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected SiteInfoBean siteInfo;

  /**
   * Views arrive already cast from the subclass's bindings array; the int is the count of observed
   * local fields, which the subclass passes as zero.
   */
  protected ItemCommonUseSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionButton, SimpleDraweeView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  /**
   * Setting a site marks the row dirty; the icon, name and address update on the next binding
   * pass.
   */
  public abstract void setSiteInfo(@Nullable SiteInfoBean siteInfo);

  @Nullable
  public SiteInfoBean getSiteInfo() {
    return siteInfo;
  }

  @Deprecated
  public static ItemCommonUseSiteBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only for a root inflated from item_common_use_site; the component may be
    // null.
    return (ItemCommonUseSiteBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_common_use_site);
  }

  public static ItemCommonUseSiteBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonUseSiteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommonUseSiteBinding>inflateInternal(inflater, R.layout.item_common_use_site, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommonUseSiteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the row is detached and its root layout_ parameters are
    // ignored.
    return ViewDataBinding.<ItemCommonUseSiteBinding>inflateInternal(inflater, R.layout.item_common_use_site, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; passing the list as parent with false keeps the row's layout
    // parameters without attaching it.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
