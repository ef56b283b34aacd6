/*
 * Declares the abstract data-binding type for the item_index_local_recent layout, exposing its
 * icon, name and time views and a bindable FileHistory. The static inflate and bind factories pass
 * this layout id to ViewDataBinding, which builds the concrete binding; overloads without a
 * component fall back to DataBindingUtil's default component. Subclasses supply setFileHistory,
 * which stores mFileHistory and drives the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.model.bean.FileHistory;

public abstract class ItemIndexLocalRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected FileHistory mFileHistory;

  /**
   * _localFieldCount is how many observable slots the runtime tracks for this binding; the
   * concrete class passes 0.
   */
  protected ItemIndexLocalRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  public abstract void setFileHistory(@Nullable FileHistory fileHistory);

  @NonNull
  public static ItemIndexLocalRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexLocalRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexLocalRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding runtime maps to
    // this layout id.
    return ViewDataBinding.<ItemIndexLocalRecentBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_local_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexLocalRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexLocalRecentBinding>inflateInternal(inflater, com.renberex.app.R.layout.item_index_local_recent, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must be the root of item_index_local_recent.
   */
  public static ItemIndexLocalRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexLocalRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ItemIndexLocalRecentBinding)bind(component, view, com.renberex.app.R.layout.item_index_local_recent);
  }
}
