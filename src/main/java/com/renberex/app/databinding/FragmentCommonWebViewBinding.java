/*
 * Exposes the views of fragment_common_web_view: the root ConstraintLayout, a FrameLayout
 * container, a status bar and a title bar. Unlike the other bindings here, it keeps no view model
 * field and has no getter; only the abstract setViewModel is declared. Every bind and inflate
 * overload ends in the base bind or inflateInternal with this layout id, and the short overloads
 * fill in the default binding component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.CommonWebViewViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentCommonWebViewBinding extends ViewDataBinding {
  /**
   * The root of the layout is exposed as a field, so callers can reach it without going through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A FrameLayout reserved as the place where web content is added.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All four views are found in the inflated layout before this runs. The local field count is
   * forwarded to the base.
   */
  protected FragmentCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout webContainer, StatusBarView statusBar,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.webContainer = webContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  /**
   * Declared for the subclass. This class stores nothing, so what the binding keeps depends
   * entirely on the implementation.
   */
  public abstract void setViewModel(@Nullable CommonWebViewViewModel viewModel);

  @Deprecated
  public static FragmentCommonWebViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_common_web_view, so that the binding created
    // for it is this type.
    return (FragmentCommonWebViewBinding)bind(component, view, R.layout.fragment_common_web_view);
  }

  public static FragmentCommonWebViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the returned view is not yet
    // in the hierarchy.
    return (FragmentCommonWebViewBinding)inflateInternal(inflater, R.layout.fragment_common_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonWebViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root.
    return (FragmentCommonWebViewBinding)inflateInternal(inflater, R.layout.fragment_common_web_view, null, false, component);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
