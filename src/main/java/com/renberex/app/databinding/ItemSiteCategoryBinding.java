/*
 * Declares the binding type for the site-category item: it holds the bindable SiteCategoryBean and
 * offers static helpers that inflate R.layout.item_site_category or bind an existing view,
 * returning the concrete binding. The setter is abstract, so storing the bean and refreshing the
 * views fall to the subclass, while the getter just returns the last stored value, null until one
 * is set. The plain bind and inflate methods pass DataBindingUtil's default component on to the
 * deprecated variants that accept one.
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
import com.renberex.app.model.bean.SiteCategoryBean;

public abstract class ItemSiteCategoryBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read in its bind pass.
   */
  @Bindable
  protected SiteCategoryBean mSiteCategory;

  protected ItemSiteCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSiteCategory(@Nullable SiteCategoryBean siteCategory);

  @Nullable
  public SiteCategoryBean getSiteCategory() {
    return mSiteCategory;
  }

  @Deprecated
  public static ItemSiteCategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_site_category.
    return (ItemSiteCategoryBinding)bind(component, view, R.layout.item_site_category);
  }

  public static ItemSiteCategoryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSiteCategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSiteCategoryBinding)inflateInternal(inflater, R.layout.item_site_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSiteCategoryBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so no parent layout params apply to it.
    return (ItemSiteCategoryBinding)inflateInternal(inflater, R.layout.item_site_category, null, false, component);
  }

  @NonNull
  public static ItemSiteCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSiteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
