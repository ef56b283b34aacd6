/*
 * Binding for the inner download-center list layout; it exposes one RecyclerView and declares no
 * bindable variables. The static inflate methods build the view tree for
 * fragment_download_center_inner, optionally attaching it to a parent. The bind methods wrap a
 * view that already holds that layout. Each falls back to the default binding component when none
 * is passed.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;

public abstract class FragmentDownloadCenterInnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Receives the list view the subclass found in its lookup; _localFieldCount tells the base class
   * how many observables it may watch.
   */
  protected FragmentDownloadCenterInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentDownloadCenterInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadCenterInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadCenterInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadCenterInnerBinding>inflateInternal(inflater, R.layout.fragment_download_center_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadCenterInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadCenterInnerBinding>inflateInternal(inflater, R.layout.fragment_download_center_inner, null, false, component);
  }

  public static FragmentDownloadCenterInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadCenterInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for this layout id, so the view must hold this
    // layout's tree.
    return (FragmentDownloadCenterInnerBinding)bind(component, view, R.layout.fragment_download_center_inner);
  }
}
