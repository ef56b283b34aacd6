/*
 * Gives typed access to the views of the fragment_channel_list layout, using the Android data
 * binding ViewDataBinding base, and holds a nullable view model slot. Each static bind and inflate
 * entry point ends in either the base bind or inflateInternal, passing
 * R.layout.fragment_channel_list, and casts the result to this type. The shorter overloads pass
 * DataBindingUtil's default binding component. The concrete subclass supplies setVm and decides
 * whether storing a view model schedules any rebinding.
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
import com.renberex.app.viewmodel.ChannelListViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final XQuickRecyclerView rvList;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Written only through the subclass's setVm and returned unchanged by getVm, so it stays null
   * until a view model is stored.
   */
  @Bindable
  protected ChannelListViewModel vm;

  /**
   * The views arrive already located in the inflated layout, so these final fields are fixed for
   * the life of the binding. _localFieldCount goes straight to the base, which uses it to track
   * observable fields.
   */
  protected FragmentChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XQuickRecyclerView rvList, StatusBarView sbvView, TitleBar tbBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  public abstract void setVm(@Nullable ChannelListViewModel viewModel);

  @Nullable
  public ChannelListViewModel getVm() {
    return vm;
  }

  @Deprecated
  public static FragmentChannelListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_channel_list. The cast relies on the binding
    // built for that layout id being this class.
    return (FragmentChannelListBinding)bind(component, view, R.layout.fragment_channel_list);
  }

  public static FragmentChannelListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // caller still has to add the returned view.
    return (FragmentChannelListBinding)inflateInternal(inflater, R.layout.fragment_channel_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChannelListBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned root unattached and without container layout
    // params.
    return (FragmentChannelListBinding)inflateInternal(inflater, R.layout.fragment_channel_list, null, false, component);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, the same as inflate with a null root and attachToRoot false.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
