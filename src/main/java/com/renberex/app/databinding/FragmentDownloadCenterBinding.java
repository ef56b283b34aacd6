/*
 * Base binding for the download-center screen. It exposes the status bar, title bar, divider and
 * ViewPager2 as fields, and holds two bindable variables, a view model and a tab listener, for the
 * subclass to apply. Static inflate and bind methods create or attach the binding for the
 * fragment_download_center layout, using the default binding component unless one is passed.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renberex.app.R;
import com.renberex.app.viewmodel.DownloadCenterInnerViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import ui.DownloadCenterTabListener;

public abstract class FragmentDownloadCenterBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Read by the subclass on each bind to fetch the tab-position LiveData.
   */
  @Bindable
  protected DownloadCenterInnerViewModel mViewModel;

  /**
   * Receives tab selections. The subclass reads it at tap time, so replacing it takes effect on
   * the next tap.
   */
  @Bindable
  protected DownloadCenterTabListener mHandler;

  /**
   * Called by the subclass with views from its lookup array; _localFieldCount sizes the observable
   * slots the base class tracks.
   */
  protected FragmentDownloadCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbnail, StatusBarView sbvView, TitleBar tbBar,
      View divider, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbvView = sbvView;
    this.tbBar = tbBar;
    this.divider = divider;
    this.vpView = vpView;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the divider and tab colors follow its
   * tab position.
   */
  public abstract void setViewModel(@Nullable DownloadCenterInnerViewModel viewModel);

  @Nullable
  public DownloadCenterInnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the listener without touching any view; it is consulted only when a tab
   * label is tapped.
   */
  public abstract void setHandler(@Nullable DownloadCenterTabListener handler);

  @Nullable
  public DownloadCenterTabListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadCenterBinding>inflateInternal(inflater, R.layout.fragment_download_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadCenterBinding>inflateInternal(inflater, R.layout.fragment_download_center, null, false, component);
  }

  public static FragmentDownloadCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return (FragmentDownloadCenterBinding)bind(component, view, R.layout.fragment_download_center);
  }
}
