/*
 * Abstract base for the item_web_site_list layout binding. It exposes title, subtitle and URL text
 * views and holds two bindable variables: a WebSiteListItemBean with the row's data and a
 * WebSiteItemClickListener for clicks. The subclass supplies both setters and the view updates.
 * The static bind and inflate methods forward to the deprecated component variants using
 * DataBindingUtil's default component, which call the ViewDataBinding helpers with this layout id
 * and cast the result.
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
import com.renberex.app.model.bean.WebSiteListItemBean;

import listener.WebSiteItemClickListener;

public abstract class ItemWebSiteListBinding extends ViewDataBinding {
  @Bindable
  protected WebSiteItemClickListener mClickHandler;

  @Bindable
  protected WebSiteListItemBean mWebSiteListItem;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView urlView;

  /**
   * The views are stored once and never replaced; the subclass passes them in subtitle, title, URL
   * order from its bindings array.
   */
  protected ItemWebSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleView, TextView titleView, TextView urlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  public abstract void setClickHandler(@Nullable WebSiteItemClickListener ClickHandler);

  @Nullable
  public WebSiteItemClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setWebSiteListItem(@Nullable WebSiteListItemBean WebSiteListItem);

  @Nullable
  public WebSiteListItemBean getWebSiteListItem() {
    return mWebSiteListItem;
  }

  @Deprecated
  public static ItemWebSiteListBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes the root view was inflated from item_web_site_list.
    return (ItemWebSiteListBinding)bind(bindingComponent, root, R.layout.item_web_site_list);
  }

  @Deprecated
  @NonNull
  public static ItemWebSiteListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    return (ItemWebSiteListBinding)inflateInternal(layoutInflater, R.layout.item_web_site_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWebSiteListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the row is added to parent during inflation; with false, parent
    // only supplies layout params.
    return (ItemWebSiteListBinding)inflateInternal(inflater, R.layout.item_web_site_list, parent, attachToParent, bindingComponent);
  }

  public static ItemWebSiteListBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
