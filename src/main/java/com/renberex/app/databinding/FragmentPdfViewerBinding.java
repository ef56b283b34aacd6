/*
 * Declares the binding type for the fragment_pdf_viewer layout. Its only state is the @Bindable
 * PdfViewerViewModel, which a subclass's setVm stores and getVm returns. Every inflate and bind
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_pdf_viewer and casts the result to this type.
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
import com.renberex.app.viewmodel.PdfViewerViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {

  @Bindable
  protected PdfViewerViewModel vm;

  /**
   * The status bar and title bar views are accepted but kept in no field. Only the component, root
   * and local field count reach the superclass.
   */
  protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView titleBar, TitleBar titleBar1) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PdfViewerViewModel viewModel);

  /**
   * Returns null until a subclass's setVm has stored a model.
   */
  @Nullable
  public PdfViewerViewModel getVm() {
    return vm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPdfViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_viewer, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_pdf_viewer, since the result is cast to this type.
   */
  public static FragmentPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfViewerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPdfViewerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pdf_viewer);
  }
}
