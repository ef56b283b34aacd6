/*
 * Declares the typed handle for the item_history_group_title layout. It binds a single String
 * title and exposes no view fields. Every inflate overload reaches inflateInternal with that
 * layout id, and bind casts the base bind result. A subclass implements setTitle and writes the
 * text.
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

public abstract class ItemHistoryGroupTitleBinding extends ViewDataBinding {
  /**
   * The last value given to setTitle. It is null until then, and getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are passed up because none are exposed. The subclass keeps its own references.
   */
  protected ItemHistoryGroupTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, with the caller's
   * parent and attach choice.
   */
  @NonNull
  public static ItemHistoryGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryGroupTitleBinding>inflateInternal(inflater, R.layout.item_history_group_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryGroupTitleBinding>inflateInternal(inflater, R.layout.item_history_group_title, null, false, component);
  }

  /**
   * The cast in the overload assumes the view was inflated from item_history_group_title.
   */
  public static ItemHistoryGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryGroupTitleBinding)bind(component, view, R.layout.item_history_group_title);
  }
}
