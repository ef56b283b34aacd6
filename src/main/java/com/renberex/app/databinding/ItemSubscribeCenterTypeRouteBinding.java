/*
 * Declares the binding type for the subscribe-route item: it exposes an avatar view and a divider
 * as public final fields set once in the constructor, holds the bindable SubscribeRouteListBean,
 * and offers static helpers that inflate R.layout.item_subscribe_center_type_route or bind an
 * existing view. The setter is abstract and left to the subclass; the getter returns the last
 * stored bean, null before any set. The plain bind and inflate methods pass DataBindingUtil's
 * default component to the deprecated variants.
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
import com.renberex.app.model.bean.SubscribeRouteListBean;
import com.renberex.app.widget.TextAvatarView;

public abstract class ItemSubscribeCenterTypeRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextAvatarView iconAvatar;

  @NonNull
  public final View dividerView;

  @Bindable
  protected SubscribeRouteListBean mSubscribeRoute;

  protected ItemSubscribeCenterTypeRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextAvatarView iconAvatar, View dividerView) {
    // The subclass passes a local field count of 0, so no bean property is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAvatar = iconAvatar;
    this.dividerView = dividerView;
  }

  public abstract void setSubscribeRoute(@Nullable SubscribeRouteListBean subscribeRoute);

  @Nullable
  public SubscribeRouteListBean getSubscribeRoute() {
    return mSubscribeRoute;
  }

  @Deprecated
  public static ItemSubscribeCenterTypeRouteBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_subscribe_center_type_route.
    return (ItemSubscribeCenterTypeRouteBinding)bind(component, view, R.layout.item_subscribe_center_type_route);
  }

  public static ItemSubscribeCenterTypeRouteBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCenterTypeRouteBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemSubscribeCenterTypeRouteBinding)inflateInternal(inflater, R.layout.item_subscribe_center_type_route, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCenterTypeRouteBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemSubscribeCenterTypeRouteBinding)inflateInternal(inflater, R.layout.item_subscribe_center_type_route, null, false, component);
  }

  @NonNull
  public static ItemSubscribeCenterTypeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeCenterTypeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
