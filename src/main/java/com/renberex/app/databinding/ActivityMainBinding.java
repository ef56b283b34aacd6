/*
 * Declares the activity_main fields, a FrameLayout hostView and a SmoothImageView ivShared. It
 * also declares three bindable variables, vm, appViewModel and presenter, each with a getter and
 * an abstract setter. inflate and bind create the implementing subclass for R.layout.activity_main
 * using the default binding component. The subclass setters store each value and mark it dirty.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.MainViewModel;
import com.renberex.app.widget.SmoothImageView;

import presenter.MainPresenter;

/**
 * Base type for the activity_main layout: the fragment host of the page stack and the full-screen
 * image used for the window-switch animation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hostView;

  @NonNull
  public final SmoothImageView ivShared;

  @Bindable
  protected MainViewModel vm;

  @Bindable
  protected AppViewModel appViewModel;

  @Bindable
  protected MainPresenter presenter;

  /**
   * Receives views the subclass found by id. _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hostView, SmoothImageView ivShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostView = hostView;
    this.ivShared = ivShared;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return vm;
  }

  /**
   * Implementations store the value and request a rebind, so call this on the thread that owns the
   * views' rebinding.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return appViewModel;
  }

  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public MainPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and attachToRoot false leave the returned root unattached; the caller adds it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_main);
  }
}
