/*
 * Abstract base for the item_web_site layout binding. It exposes the site icon view and the site
 * name view as public fields and holds the bound SiteInfoBean. The subclass supplies setSiteInfo
 * and the view updates. The static bind and inflate methods forward to the deprecated component
 * variants using DataBindingUtil's default component, which call the ViewDataBinding helpers with
 * this layout id and cast the result.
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

public abstract class ItemWebSiteBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView siteIconView;

  @NonNull
  public final TextView siteNameView;

  @Bindable
  protected SiteInfoBean mSiteInfo;

  /**
   * The local field count is passed straight to ViewDataBinding, where it sizes the set of
   * observed fields.
   */
  protected ItemWebSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtn1, SimpleDraweeView siteIconView, TextView tvBtn1, TextView siteNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteIconView = siteIconView;
    this.siteNameView = siteNameView;
  }

  public abstract void setSiteInfo(@Nullable SiteInfoBean SiteInfo);

  @Nullable
  public SiteInfoBean getSiteInfo() {
    return mSiteInfo;
  }

  @Deprecated
  public static ItemWebSiteBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ItemWebSiteBinding)bind(bindingComponent, root, R.layout.item_web_site);
  }

  @Deprecated
  @NonNull
  public static ItemWebSiteBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return (ItemWebSiteBinding)inflateInternal(layoutInflater, R.layout.item_web_site, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWebSiteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the row is added to parent during inflation; with false, parent
    // only supplies layout params.
    return (ItemWebSiteBinding)inflateInternal(inflater, R.layout.item_web_site, parent, attachToParent, bindingComponent);
  }

  public static ItemWebSiteBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
