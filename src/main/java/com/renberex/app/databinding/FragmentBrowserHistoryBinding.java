/*
 * Declares the abstract binding for the browser history layout. It exposes the layout's views as
 * public final fields and holds two bindable variables. Static inflate and bind factories return
 * the subclass for this layout resource. The abstract setters are implemented by the generated
 * subclass, and the getters only return whatever those setters stored.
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

import com.google.android.material.tabs.TabLayout;
import com.renberex.app.R;
import com.renberex.app.viewmodel.BrowserHistoryViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import u6.HistoryPage;

public abstract class FragmentBrowserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * The subclass setter assigns this field, and onClick reads it when the back image is clicked.
   */
  @Bindable
  protected HistoryPage eventHandler;

  @Bindable
  protected BrowserHistoryViewModel viewModel;

  protected FragmentBrowserHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StatusBarView sbvView, TabLayout tabView, TitleBar tbBar,
      View vLine1, View vLine2, ViewPager2 vpView) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.sbvView = sbvView;
    this.tabView = tabView;
    this.tbBar = tbBar;
    this.vpView = vpView;
  }

  public abstract void setViewModel(@Nullable BrowserHistoryViewModel viewModel);

  public abstract void setEventHandler(@Nullable HistoryPage eventHandler);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public BrowserHistoryViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public HistoryPage getEventHandler() {
    return eventHandler;
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This goes through ViewDataBinding.inflateInternal with this layout resource, so the result
    // is the binding subclass for it.
    return ViewDataBinding.<FragmentBrowserHistoryBinding>inflateInternal(inflater, R.layout.fragment_browser_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserHistoryBinding>inflateInternal(inflater, R.layout.fragment_browser_history, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBrowserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrowserHistoryBinding)bind(component, view, R.layout.fragment_browser_history);
  }
}
