/*
 * Exposes the views and bindable variables of the fragment_image_list layout, and the static entry
 * points that inflate or bind that layout into a binding object. The concrete subclass supplies
 * the variable setters. Callers inflate or bind here, then call setViewModel and setHandler, and
 * the subclass pushes those values into the views. The public view fields are fixed at
 * construction, while the view model and handler sit in protected fields that the getters read
 * back.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.ImageListViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import u6.ImageListHandler;

public abstract class FragmentImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Protected so the subclass setter can assign it before requesting a rebind; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected ImageListViewModel viewModel;

  @Bindable
  protected ImageListHandler handler;

  /**
   * Receives views the subclass has already resolved from the inflated hierarchy; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  protected FragmentImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, StatusBarView sbvView, TitleBar tbBar, TextView hintText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable ImageListViewModel viewModel);

  @Nullable
  public ImageListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable ImageListHandler handler);

  @Nullable
  public ImageListHandler getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library default component, so binding adapters resolve through the app-wide
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_image_list and returns its binding; the inflated root is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageListBinding>inflateInternal(inflater, R.layout.fragment_image_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_image_list rather than inflating a new one.
   */
  public static FragmentImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageListBinding)bind(component, view, R.layout.fragment_image_list);
  }
}
