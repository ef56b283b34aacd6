/*
 * Exposes the RecyclerView and the TextView button of dialog_video_fx. It creates bindings for
 * that layout through inflate, which inflates a new tree, or bind, which wraps an existing root,
 * both using the default binding component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;

/**
 * Base type for dialog_video_fx, the list of videos found on the current web page.
 */
public abstract class DialogVideoFxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  /**
   * Receives both views already found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogVideoFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static DialogVideoFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return ViewDataBinding.<DialogVideoFxBinding>inflateInternal(inflater, R.layout.dialog_video_fx,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoFxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root the view stays detached until the dialog sets it as its content.
    return ViewDataBinding.<DialogVideoFxBinding>inflateInternal(inflater, R.layout.dialog_video_fx,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoFxBinding bind(@NonNull View view) {
    // Valid only for a view inflated from dialog_video_fx, since the result is cast to this type.
    return (DialogVideoFxBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_video_fx);
  }
}
