/*
 * Declares the three views the layout exposes and the entry points for inflating and binding. Each
 * entry point goes through ViewDataBinding with the default binding component and
 * R.layout.activity_common_web_view. The registered DataBinderMapper picks the concrete
 * implementation from that layout.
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
import com.renberex.app.viewmodel.CommonWebViewViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

/**
 * Base type for the activity_common_web_view layout: status bar, title bar and the container the
 * web view is added to, like fragment_common_web_view.
 */
public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  /**
   * Only the subclass writes it, through setViewModel. getViewModel returns it as is, and it is
   * null until set.
   */
  @Bindable
  protected CommonWebViewViewModel viewModel;

  /**
   * Receives views the implementation has already looked up. _localFieldCount is the number of
   * observable fields the layout watches.
   */
  protected ActivityCommonWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWeb, StatusBarView sbvView, TitleBar tbBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  public abstract void setViewModel(@Nullable CommonWebViewViewModel viewModel);

  @Nullable
  public CommonWebViewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater,
        R.layout.activity_common_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater,
        R.layout.activity_common_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated activity_common_web_view root instead of inflating one, passing the
   * default component explicitly.
   */
  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return (ActivityCommonWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_common_web_view);
  }
}
