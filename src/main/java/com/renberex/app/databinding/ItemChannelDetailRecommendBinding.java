/*
 * Declares the binding for the recommended-item layout. It exposes the poster view and holds one
 * bindable VodInfoBean, and leaves the setter abstract so the concrete subclass can mark the item
 * dirty and schedule a rebind. Every static bind and inflate helper resolves to
 * ViewDataBinding.bind or inflateInternal with the item_channel_detail_recommend layout. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.renberex.app.model.bean.VodInfoBean;

public abstract class ItemChannelDetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView posterImage;

  /**
   * Written only through setVodInfo; getVodInfo returns the last value set, which may be null.
   */
  @Bindable
  protected VodInfoBean vodInfo;

  protected ItemChannelDetailRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView posterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views update on
   * the next binding pass rather than during this call.
   */
  public abstract void setVodInfo(@Nullable VodInfoBean vodInfo);

  @Nullable
  public VodInfoBean getVodInfo() {
    return vodInfo;
  }

  @Deprecated
  public static ItemChannelDetailRecommendBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only when root was inflated from this layout; the component may be null.
    return (ItemChannelDetailRecommendBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_channel_detail_recommend);
  }

  public static ItemChannelDetailRecommendBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelDetailRecommendBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChannelDetailRecommendBinding>inflateInternal(inflater, R.layout.item_channel_detail_recommend, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChannelDetailRecommendBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns a detached root, and LayoutInflater
    // then ignores the root element's layout_ parameters.
    return ViewDataBinding.<ItemChannelDetailRecommendBinding>inflateInternal(inflater, R.layout.item_channel_detail_recommend, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChannelDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated views are added to parent at once; when false,
    // parent still supplies the root's layout parameters.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
