/*
 * Declares the typed binding for the item_video_router row layout. It exposes the poster, title
 * and tag-container views and holds the VodInfoBean currently shown. Callers get an instance
 * through inflate or bind, and each of those hands the layout id to ViewDataBinding with the
 * default binding component unless one is supplied. The concrete subclass implements setVodInfo
 * and writes the bean's fields into the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.VodInfoBean;

public abstract class ItemVideoRouterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final TextView title;

  /**
   * Holds the bean last passed to setVodInfo, which getVodInfo returns. It is null until set, and
   * the subclass reads it on each rebind pass.
   */
  @Bindable
  protected VodInfoBean mVodInfo;

  /**
   * Keeps three of the passed views as public fields. The subclass calls this constructor with
   * views taken from its bindings array in this parameter order.
   */
  protected ItemVideoRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvTag, LinearLayout llTag, SimpleDraweeView poster, TextView tvBtn1,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.poster = poster;
    this.title = title;
  }

  public abstract void setVodInfo(@Nullable VodInfoBean vodInfo);

  @Nullable
  public VodInfoBean getVodInfo() {
    return mVodInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the row is not added to it.
   */
  @NonNull
  public static ItemVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterBinding>inflateInternal(inflater, R.layout.item_video_router, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemVideoRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterBinding>inflateInternal(inflater, R.layout.item_video_router, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload holds only for a view built
   * from item_video_router.
   */
  public static ItemVideoRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRouterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoRouterBinding)bind(component, view, R.layout.item_video_router);
  }
}
