/*
 * Declares the typed binding for the item_video_router_detail layout. It exposes the name text
 * view and holds the UrlListBean it displays. Instances come from the inflate and bind factories,
 * which pass the layout's resource id and a binding component to ViewDataBinding; the default
 * component is used unless one is given. The subclass implements setUrlBean and writes the bean's
 * name into nameView.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.UrlListBean;

public abstract class ItemVideoRouterDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  /**
   * Holds the bean passed to setUrlBean and returned by getUrlBean. It is null until set.
   */
  @Bindable
  protected UrlListBean mUrlBean;

  /**
   * Keeps only nameView out of the three views. The subclass passes them in the order button text,
   * name, second text.
   */
  protected ItemVideoRouterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn1, TextView nameView, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setUrlBean(@Nullable UrlListBean urlBean);

  @Nullable
  public UrlListBean getUrlBean() {
    return mUrlBean;
  }

  @NonNull
  public static ItemVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_video_router_detail and returns its binding. When
    // attachToRoot is true, the row is added to root at once.
    return ViewDataBinding.<ItemVideoRouterDetailBinding>inflateInternal(inflater, R.layout.item_video_router_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterDetailBinding>inflateInternal(inflater, R.layout.item_video_router_detail, null, false, component);
  }

  /**
   * Builds a binding over an existing view. The cast in the overload holds only for a view
   * inflated from item_video_router_detail.
   */
  public static ItemVideoRouterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRouterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoRouterDetailBinding)bind(component, view, R.layout.item_video_router_detail);
  }
}
