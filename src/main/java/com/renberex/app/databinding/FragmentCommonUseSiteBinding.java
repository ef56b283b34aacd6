/*
 * Gives typed access to the views of fragment_common_use_site: a plain RecyclerView, a status bar
 * and a title bar. It also keeps a nullable CommonUseSiteViewModel slot. The bind overloads route
 * through bindWithComponent to the base bind, and the inflate overloads route through
 * inflateWithComponent or inflateDetached to inflateInternal. All of them use the same layout id
 * and cast the result to this type. setVm is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.CommonUseSiteViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentCommonUseSiteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Returned as is by getVm. It holds only what the subclass's setVm stores and is null before
   * that.
   */
  @Bindable
  protected CommonUseSiteViewModel vm;

  /**
   * Receives views already found in the inflated hierarchy and passes the local field count
   * through to the base.
   */
  protected FragmentCommonUseSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, StatusBarView sbvView, TitleBar tbBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  public abstract void setVm(@Nullable CommonUseSiteViewModel viewModel);

  @Nullable
  public CommonUseSiteViewModel getVm() {
    return vm;
  }

  @Deprecated
  public static FragmentCommonUseSiteBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from fragment_common_use_site, because the cast assumes the
    // library builds this binding type for that id.
    return (FragmentCommonUseSiteBinding)bind(component, view, R.layout.fragment_common_use_site);
  }

  public static FragmentCommonUseSiteBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonUseSiteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root.
    return (FragmentCommonUseSiteBinding)inflateInternal(inflater, R.layout.fragment_common_use_site, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonUseSiteBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so no container layout params are applied and the
    // caller must attach the view.
    return (FragmentCommonUseSiteBinding)inflateInternal(inflater, R.layout.fragment_common_use_site, null, false, component);
  }

  @NonNull
  public static FragmentCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateDetached with the default component.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
