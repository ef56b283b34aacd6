/*
 * Declares the abstract data-binding type for the item_search_engine layout, exposing a
 * SimpleDraweeView icon and one bindable SearchSiteConfigBean. Instances are created through the
 * static bind and inflate overloads. The deprecated forms take an explicit component and cast what
 * the ViewDataBinding helpers return; the others forward with
 * DataBindingUtil.getDefaultComponent(). setSearchSiteConfig is abstract, so a subclass decides
 * how the bean reaches the icon.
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
import com.renberex.app.model.bean.SearchSiteConfigBean;

public abstract class ItemSearchEngineBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  /**
   * Returned by getSearchSiteConfig; stays null until a subclass setter assigns it.
   */
  @Bindable
  protected SearchSiteConfigBean mSearchSiteConfig;

  protected ItemSearchEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view kept as a field; the superclass constructor runs first with the component,
    // root and field count.
    this.iconView = iconView;
  }

  public abstract void setSearchSiteConfig(@Nullable SearchSiteConfigBean searchSiteConfig);

  @Nullable
  public SearchSiteConfigBean getSearchSiteConfig() {
    return mSearchSiteConfig;
  }

  @Deprecated
  public static ItemSearchEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view to this layout's binding class using the given component.
    return (ItemSearchEngineBinding)bind(component, view, R.layout.item_search_engine);
  }

  public static ItemSearchEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attach flag straight through to inflateInternal along with the layout id.
    return (ItemSearchEngineBinding)inflateInternal(inflater, R.layout.item_search_engine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchEngineBinding)inflateInternal(inflater, R.layout.item_search_engine, null, false, component);
  }

  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards all arguments and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
