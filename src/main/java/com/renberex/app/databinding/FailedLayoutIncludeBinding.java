/*
 * Declares the abstract binding for failed_layout_include with three view fields that the subclass
 * constructor fills. Every factory funnels into two deprecated methods that take an explicit
 * component. inflate forwards to inflateWithComponent and bind forwards to bindWithComponent, each
 * passing the default component, so any change to how this layout is inflated or bound belongs in
 * those two methods.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

/**
 * Data binding base for failed_layout_include, the failure counterpart of loding_layout. It has
 * no variables; the root, the reload image and the message are exposed.
 */
public abstract class FailedLayoutIncludeBinding extends ViewDataBinding {
  /**
   * Holds slot 0 of the mapped views, the same RelativeLayout that serves as the binding's root
   * view; it is a separate field from the getRoot() method inherited from ViewDataBinding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView relodingImage;

  @NonNull
  public final TextView failedMessage;

  protected FailedLayoutIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView relodingImage, TextView failedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.relodingImage = relodingImage;
    this.failedMessage = failedMessage;
  }

  @Deprecated
  public static FailedLayoutIncludeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from failed_layout_include.
    return (FailedLayoutIncludeBinding)bind(component, view, R.layout.failed_layout_include);
  }

  public static FailedLayoutIncludeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FailedLayoutIncludeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FailedLayoutIncludeBinding>inflateInternal(inflater, R.layout.failed_layout_include, root, attachToRoot, component);
  }

  @NonNull
  public static FailedLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FailedLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the caller must add the returned root itself.
    return inflateWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
