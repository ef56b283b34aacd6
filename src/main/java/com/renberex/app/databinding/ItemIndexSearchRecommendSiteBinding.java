/*
 * Declares the abstract data-binding type for the item_index_search_recommend_site layout, holding
 * one bindable SiteInfoBean and offering static inflate and bind entry points. The deprecated
 * overloads take an explicit binding component and cast what the ViewDataBinding helpers return.
 * The other overloads forward to them with DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setSiteInfo, which is the path by which the stored bean reaches the views.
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
import com.renberex.app.model.bean.SiteInfoBean;

public abstract class ItemIndexSearchRecommendSiteBinding extends ViewDataBinding {
  /**
   * Set only through setSiteInfo in the subclass, which also marks the binding dirty; assigning
   * the field directly would not schedule a rebind.
   */
  @Bindable
  protected SiteInfoBean mSiteInfo;

  /**
   * Passes only the component, root and observed-field count to the superclass.
   */
  protected ItemIndexSearchRecommendSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View v1) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSiteInfo(@Nullable SiteInfoBean siteInfo);

  @Deprecated
  public static ItemIndexSearchRecommendSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexSearchRecommendSiteBinding)bind(component, view, R.layout.item_index_search_recommend_site);
  }

  public static ItemIndexSearchRecommendSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchRecommendSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemIndexSearchRecommendSiteBinding)inflateInternal(inflater, R.layout.item_index_search_recommend_site, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchRecommendSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a view
    // group itself.
    return (ItemIndexSearchRecommendSiteBinding)inflateInternal(inflater, R.layout.item_index_search_recommend_site, null, false, component);
  }

  @NonNull
  public static ItemIndexSearchRecommendSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexSearchRecommendSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
