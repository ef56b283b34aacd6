/*
 * Declares the typed view fields and the viewModel variable for the fragment_web_site layout, with
 * static factories to build the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which inflate
 * R.layout.fragment_web_site through inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. A subclass supplies setViewModel and the binding logic.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renberex.app.R;
import com.renberex.app.viewmodel.WebSiteViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

/**
 * Typed access to the views of fragment_web_site: a status bar, a title bar, and tabs over a
 * ViewPager2 inside llContent.
 */
public abstract class FragmentWebSiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * 状态栏
   */
  @NonNull
  public final StatusBarView sbvView;

  /**
   * Tab标签
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleBar tbBar;

  /**
   * 分页界面
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, which is null
   * until it is set.
   */
  @Bindable
  protected WebSiteViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view references
   * are stored as given.
   */
  protected FragmentWebSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, StatusBarView sbvView, TabLayout tablayout,
      TitleBar tbBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.sbvView = sbvView;
    this.tablayout = tablayout;
    this.tbBar = tbBar;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable WebSiteViewModel viewModel);

  @Nullable
  public WebSiteViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent may be null.
   */
  @NonNull
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentWebSiteBinding)inflateInternal(inflater, R.layout.fragment_web_site, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebSiteBinding)inflateInternal(inflater, R.layout.fragment_web_site, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_web_site instead of inflating a new one.
   */
  public static FragmentWebSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebSiteBinding)bind(component, view, R.layout.fragment_web_site);
  }
}
