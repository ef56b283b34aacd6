/*
 * Declares the data-binding base for the loding_layout resource and exposes its root
 * RelativeLayout, while the concrete subclass maps the views. bind goes through bindWithComponent,
 * and the inflate overloads go through the two inflateWithComponent variants. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public abstract class LodingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  protected LodingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ProgressBar mgLoading, TextView textView) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @Deprecated
  public static LodingLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.loding_layout.
    return (LodingLayoutBinding)bind(component, view, R.layout.loding_layout);
  }

  public static LodingLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LodingLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LodingLayoutBinding>inflateInternal(inflater, R.layout.loding_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LodingLayoutBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithComponent with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<LodingLayoutBinding>inflateInternal(inflater, R.layout.loding_layout, null, false, component);
  }

  @NonNull
  public static LodingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LodingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
