/*
 * Declares the abstract binding for the browser history list layout. Its only view field is the
 * recycler view. Static inflate and bind factories resolve this layout resource to the binding
 * subclass. It declares no bindable variables, so callers just inflate the layout and then use
 * rvList.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;

public abstract class FragmentBrowserHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final XQuickRecyclerView rvList;

  protected FragmentBrowserHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XQuickRecyclerView rvList) {
    // The base class takes the local field count, meaning the number of observable slots the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This goes through ViewDataBinding.inflateInternal with this layout resource, so the cast
    // result is the subclass for it.
    return ViewDataBinding.<FragmentBrowserHistoryListBinding>inflateInternal(inflater, R.layout.fragment_browser_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserHistoryListBinding>inflateInternal(inflater, R.layout.fragment_browser_history_list, null, false, component);
  }

  public static FragmentBrowserHistoryListBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrowserHistoryListBinding)bind(component, view, R.layout.fragment_browser_history_list);
  }
}
