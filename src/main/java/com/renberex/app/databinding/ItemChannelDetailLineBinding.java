/*
 * Declares the binding type for the channel detail line item layout, carrying the UrlListBean
 * whose name it displays. The inflate overloads create item_channel_detail_line under an optional
 * parent or detached, and bind wraps an existing view of it. Each overload lacking a component
 * passes DataBindingUtil's default component to the deprecated variant.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.UrlListBean;

public abstract class ItemChannelDetailLineBinding extends ViewDataBinding {
  /**
   * Holds the current URL entry, which the subclass assigns in setUrlItem and getUrlItem returns.
   * It is null before any assignment.
   */
  @Bindable
  protected UrlListBean mUrlItem;

  protected ItemChannelDetailLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrlItem(@Nullable UrlListBean urlItem);

  @Nullable
  public UrlListBean getUrlItem() {
    return mUrlItem;
  }

  @NonNull
  public static ItemChannelDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated item_channel_detail_line, attached to root only
    // if attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemChannelDetailLineBinding>inflateInternal(inflater, R.layout.item_channel_detail_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet in any view hierarchy.
    return androidx.databinding.ViewDataBinding.<ItemChannelDetailLineBinding>inflateInternal(inflater, R.layout.item_channel_detail_line, null, false, component);
  }

  public static ItemChannelDetailLineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelDetailLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_channel_detail_line layout, or the cast to this type
    // will not hold.
    return (ItemChannelDetailLineBinding)bind(component, view, R.layout.item_channel_detail_line);
  }
}
