/*
 * Declares the typed binding for the item_video_router_detail_tab layout. It exposes the
 * play-source label and holds the PlayListBean that drives it. The static inflate and bind methods
 * hand the layout id and a binding component to ViewDataBinding, which builds the concrete
 * subclass; the default component is used unless one is supplied. That subclass implements
 * setPlayList and also watches the bean for property changes.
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
import com.renberex.app.model.bean.PlayListBean;

public abstract class ItemVideoRouterDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView playFromView;

  /**
   * Holds the bean passed to setPlayList, which getPlayList returns as is. It is null until set.
   */
  @Bindable
  protected PlayListBean mPlayList;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 1 so the bean can be watched.
   */
  protected ItemVideoRouterDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playFromView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playFromView = playFromView;
  }

  public abstract void setPlayList(@Nullable PlayListBean playList);

  @Nullable
  public PlayListBean getPlayList() {
    return mPlayList;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemVideoRouterDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterDetailTabBinding>inflateInternal(inflater, R.layout.item_video_router_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRouterDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterDetailTabBinding>inflateInternal(inflater, R.layout.item_video_router_detail_tab, null, false, component);
  }

  /**
   * Builds a binding for an existing view. The cast holds only for a view inflated from
   * item_video_router_detail_tab.
   */
  public static ItemVideoRouterDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRouterDetailTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoRouterDetailTabBinding)bind(component, view, R.layout.item_video_router_detail_tab);
  }
}
