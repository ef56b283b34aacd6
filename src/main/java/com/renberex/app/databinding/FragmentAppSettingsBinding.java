/*
 * Declares the abstract binding for fragment_app_settings with its status bar view and title bar
 * as fields, plus two bindable variables. The getters return the protected fields, and the
 * abstract setters leave it to the concrete binding to record each change. The public inflate and
 * bind methods without a component delegate to deprecated overloads that take one, passing the
 * default component. Those overloads are the only methods here that hand the layout id to the
 * library.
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
import com.renberex.app.viewmodel.AppSettingsViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import u6.SettingsActionHandler;

/**
 * Base type for the fragment_app_settings layout: the status bar, the title bar and two variables,
 * the view model (cache size and version) and the handler of the three setting rows.
 */
public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @Bindable
  protected AppSettingsViewModel viewModel;

  @Bindable
  protected SettingsActionHandler actionHandler;

  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView sbvView, TitleBar tbBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  /**
   * Implemented by the concrete binding; setting the field directly would skip any dirty marking
   * that the setter does.
   */
  public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

  @Nullable
  public AppSettingsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActionHandler(@Nullable SettingsActionHandler actionHandler);

  @Nullable
  public SettingsActionHandler getActionHandler() {
    return actionHandler;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_app_settings tree.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
