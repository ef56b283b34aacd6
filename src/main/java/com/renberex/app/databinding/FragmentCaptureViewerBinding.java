/*
 * Declares the abstract binding for the capture viewer layout. It exposes the image view, title
 * bar, text views and plain views as public final fields, and holds a view model and an event
 * handler. The constructor stores only some of its view arguments: firstTextView comes from
 * textView and secondTextView from textView6. Static inflate and bind factories resolve this
 * layout resource to the binding subclass, whose setters fill in the two variables.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.CaptureViewerViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import me.relex.photodraweeview.PhotoDraweeView;

import handler.CaptureActions;

public abstract class FragmentCaptureViewerBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final PhotoDraweeView photoView;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  /**
   * The subclass's setViewModel assigns this, and no getter is declared for it in this class.
   */
  @Bindable
  protected CaptureViewerViewModel viewModel;

  /**
   * The subclass's setEventHandler assigns this, and no getter is declared for it in this class.
   */
  @Bindable
  protected CaptureActions eventHandler;

  /**
   * The argument order follows the subclass's call. A view argument that is not assigned below is
   * not kept on this binding.
   */
  protected FragmentCaptureViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageView, ImageView imageView2, PhotoDraweeView photoView,
      StatusBarView sbvView, TitleBar tbBar, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view,
      View firstView, View secondView, View thirdView, View fourthView) {
    // The local field count tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.photoView = photoView;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
    this.firstTextView = textView;
    this.secondTextView = textView6;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  public abstract void setViewModel(@Nullable CaptureViewerViewModel viewModel);

  public abstract void setEventHandler(@Nullable CaptureActions eventHandler);

  @Deprecated
  @NonNull
  public static FragmentCaptureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This goes through ViewDataBinding.inflateInternal with this layout resource, so the cast
    // result is the subclass for it.
    return ViewDataBinding.<FragmentCaptureViewerBinding>inflateInternal(inflater, R.layout.fragment_capture_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaptureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaptureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<FragmentCaptureViewerBinding>inflateInternal(inflater, R.layout.fragment_capture_viewer, null, false, component);
  }

  public static FragmentCaptureViewerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout resource, and the result is cast to this
    // type.
    return (FragmentCaptureViewerBinding)bind(component, view, R.layout.fragment_capture_viewer);
  }
}
