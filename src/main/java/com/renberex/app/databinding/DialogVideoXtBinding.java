/*
 * Declares the abstract data binding for dialog_video_xt, exposing its close image and its list as
 * final fields that the concrete subclass fills from the mapped views. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps an existing one. Both
 * paths go through the library with the default binding component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;

/**
 * Base type for dialog_video_xt, shown when the web page starts playing videos: their list and a
 * close button.
 */
public abstract class DialogVideoXtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  protected DialogVideoXtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogVideoXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVideoXtBinding>inflateInternal(inflater, R.layout.dialog_video_xt,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DialogVideoXtBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogVideoXtBinding>inflateInternal(inflater, R.layout.dialog_video_xt,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of a dialog_video_xt tree.
   */
  public static DialogVideoXtBinding bind(@NonNull View view) {
    return (DialogVideoXtBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_video_xt);
  }
}
