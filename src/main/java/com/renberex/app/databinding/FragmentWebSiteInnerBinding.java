/*
 * Declares the typed view fields of fragment_web_site_inner, a FrameLayout container and a
 * RecyclerView, together with a WebSiteInnerViewModel variable. Static inflate and bind factories
 * pass DataBindingUtil.getDefaultComponent() to their deprecated overloads, which inflate
 * R.layout.fragment_web_site_inner or attach to an existing view. A subclass supplies setViewModel
 * and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.WebSiteInnerViewModel;

public abstract class FragmentWebSiteInnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected WebSiteInnerViewModel viewModel;

  /**
   * The two views are stored as given, and _localFieldCount goes to the base class as the number
   * of observable slots.
   */
  protected FragmentWebSiteInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WebSiteInnerViewModel viewModel);

  @Nullable
  public WebSiteInnerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToParent decides whether the new root is added to parent, which may be null.
   */
  @NonNull
  public static FragmentWebSiteInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentWebSiteInnerBinding)inflateInternal(inflater, R.layout.fragment_web_site_inner, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params apply.
   */
  @NonNull
  public static FragmentWebSiteInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSiteInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebSiteInnerBinding)inflateInternal(inflater, R.layout.fragment_web_site_inner, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_web_site_inner instead of inflating a new one.
   */
  public static FragmentWebSiteInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSiteInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebSiteInnerBinding)bind(component, view, R.layout.fragment_web_site_inner);
  }
}
