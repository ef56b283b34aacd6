/*
 * Declares the abstract binding for fragment_app_main with the bottom navigation and the pager as
 * final fields, plus two bindable variables: an AppViewModel and a MainActionHandler. The getters
 * read the protected fields directly. The setters are abstract, so the concrete binding can store
 * the value, mark it dirty and notify listeners. Instances come from inflate or bind, both using
 * the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;

import action.MainActionHandler;

/**
 * Base type for the fragment_app_main layout: the pager of the three home pages and the bottom
 * navigation bar that switches them.
 */
public abstract class FragmentAppMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @Bindable
  protected AppViewModel viewModel;

  @Bindable
  protected MainActionHandler actionHandler;

  protected FragmentAppMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBottom, ViewPager2 mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
  }

  /**
   * Abstract so the concrete binding can also flag a rebind; assigning the field directly would
   * skip that.
   */
  public abstract void setViewModel(@Nullable AppViewModel viewModel);

  @Nullable
  public AppViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActionHandler(@Nullable MainActionHandler actionHandler);

  @Nullable
  public MainActionHandler getActionHandler() {
    return actionHandler;
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAppMainBinding>inflateInternal(inflater, R.layout.fragment_app_main,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAppMainBinding>inflateInternal(inflater, R.layout.fragment_app_main,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppMainBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_app_main tree, because the result is cast to this
    // type.
    return (FragmentAppMainBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_app_main);
  }
}
