/*
 * Declares the typed view handles and the view-model slot for the developer screen layout. Static
 * factories inflate that layout, or attach to a view that already holds it, and return the
 * matching binding. The concrete subclass fills the fields from its view lookup and decides what
 * setViewModel does.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.DeveloperViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Holds whatever the subclass stores in setViewModel; getViewModel returns it unchanged, and it
   * is null until then.
   */
  @Bindable
  protected DeveloperViewModel viewModel;

  /**
   * Called by the subclass with the views it looked up; _localFieldCount is how many observables
   * the base class tracks for it.
   */
  protected FragmentDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest, Button btnTtTool, StatusBarView sbvView, TitleBar tbBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  public abstract void setViewModel(@Nullable DeveloperViewModel viewModel);

  @Nullable
  public DeveloperViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view comes back detached and without parent layout params, so
    // the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeveloperBinding>inflateInternal(inflater, R.layout.fragment_developer, null, false, component);
  }

  /**
   * Uses the default component when attaching to an existing view.
   */
  public static FragmentDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout's tree instead of inflating a new one.
    return (FragmentDeveloperBinding)bind(component, view, R.layout.fragment_developer);
  }
}
