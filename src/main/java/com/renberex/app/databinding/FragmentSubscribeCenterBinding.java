/*
 * Abstract binding for the subscribe center layout: it holds the six views the layout exposes and
 * a bindable view model, and offers static inflate and bind entry points. Every entry point ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_subscribe_center. A concrete
 * subclass implements setViewModel and the rebind logic.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.SubscribeCenterViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentSubscribeCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final XQuickRecyclerView rvList;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SubscribeCenterViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass watches;
   * the views arrive already located by the subclass.
   */
  protected FragmentSubscribeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, XQuickRecyclerView rvList, RecyclerView rvLine,
      StatusBarView sbvView, TitleBar tbBar, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvList = rvList;
    this.rvLine = rvLine;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this, and it also marks the binding dirty so that the new model's data
   * reaches the views.
   */
  public abstract void setViewModel(@Nullable SubscribeCenterViewModel viewModel);

  @Nullable
  public SubscribeCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped to inflateInternal, which inflates this layout and
    // returns its binding.
    return ViewDataBinding.<FragmentSubscribeCenterBinding>inflateInternal(inflater, R.layout.fragment_subscribe_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeCenterBinding>inflateInternal(inflater, R.layout.fragment_subscribe_center, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of
   * fragment_subscribe_center.
   */
  public static FragmentSubscribeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscribeCenterBinding)bind(component, view, R.layout.fragment_subscribe_center);
  }
}
