/*
 * Declares the binding type for the video-collection item: it exposes the cover image and divider
 * views as public final fields set once in the constructor, holds the bindable
 * VideoCollectionListBean, and offers static helpers that inflate
 * R.layout.item_subscribe_center_type_collection or bind an existing view. The setter is abstract
 * and left to the subclass; the getter returns the last stored bean, null before any set. The
 * plain bind and inflate methods pass DataBindingUtil's default component on to the deprecated
 * variants.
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
import com.renberex.app.model.bean.VideoCollectionListBean;

public abstract class ItemSubscribeCenterTypeCollectionBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final View dividerView;

  @Bindable
  protected VideoCollectionListBean mVideoCollection;

  protected ItemSubscribeCenterTypeCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView coverImage, View dividerView) {
    // The local field count comes from the subclass, which passes 0, so no bean property is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dividerView = dividerView;
  }

  public abstract void setVideoCollection(@Nullable VideoCollectionListBean videoCollection);

  @Nullable
  public VideoCollectionListBean getVideoCollection() {
    return mVideoCollection;
  }

  @Deprecated
  public static ItemSubscribeCenterTypeCollectionBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from item_subscribe_center_type_collection.
    return (ItemSubscribeCenterTypeCollectionBinding)bind(component, view, R.layout.item_subscribe_center_type_collection);
  }

  public static ItemSubscribeCenterTypeCollectionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCenterTypeCollectionBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemSubscribeCenterTypeCollectionBinding)inflateInternal(inflater, R.layout.item_subscribe_center_type_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeCenterTypeCollectionBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemSubscribeCenterTypeCollectionBinding)inflateInternal(inflater, R.layout.item_subscribe_center_type_collection, null, false, component);
  }

  @NonNull
  public static ItemSubscribeCenterTypeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeCenterTypeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
