/*
 * Declares the typed binding for the item_subscribe_list layout. It exposes the tag row, poster,
 * name and update-time views as public final references and holds the bound VodInfoBean behind an
 * abstract setter. Each inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_subscribe_list. They use the default binding component
 * unless a caller passes one, and the concrete subclass writes the views.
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

public abstract class ItemSubscribeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView updateTime;

  /**
   * Holds the item last handed to setVod, which getVod returns. It stays null until setVod or
   * setVariable supplies a value.
   */
  @Bindable
  protected VodInfoBean vod;

  /**
   * The concrete subclass finds the views in the inflated layout and passes them in. Only four of
   * the five view arguments are kept in fields.
   */
  protected ItemSubscribeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvTag, LinearLayout llTag, SimpleDraweeView poster, TextView name,
      TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTag = llTag;
    this.poster = poster;
    this.name = name;
    this.updateTime = updateTime;
  }

  public abstract void setVod(@Nullable VodInfoBean vod);

  @Nullable
  public VodInfoBean getVod() {
    return vod;
  }

  /**
   * Forwards to the four-argument form with the default binding component. When attachToRoot is
   * true, the inflated row is added to root.
   */
  @NonNull
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so parent layout params are not applied to the row.
   */
  @NonNull
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeListBinding>inflateInternal(inflater, R.layout.item_subscribe_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeListBinding>inflateInternal(inflater, R.layout.item_subscribe_list, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_subscribe_list, using the default
   * binding component.
   */
  public static ItemSubscribeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeListBinding)bind(component, view, R.layout.item_subscribe_list);
  }
}
