/*
 * Declares the public view fields and the two bindable variables of the file detail screen, plus
 * static factories that inflate the fragment_file_detail layout or attach to an existing one. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with that layout id. When no component
 * is given, DataBindingUtil's default component is used. The variables are stored here but changed
 * only through the abstract setters, so the implementing class can mark them dirty and schedule a
 * rebind; the getters just read the stored values.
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

import com.renberex.app.R;
import com.renberex.app.viewmodel.FileDetailViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import handler.FileDetailHandler;

public abstract class FragmentFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView saveTime;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @Bindable
  protected FileDetailHandler handler;

  @Bindable
  protected FileDetailViewModel fileDetailViewModel;

  /**
   * Receives the views the implementation extracted, in a fixed positional order; the caller must
   * keep that order, since swapped TextViews would put text into the wrong views.
   */
  protected FragmentFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView sbvView, TitleBar tbBar, TextView actionButton, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView fileType,
      TextView fileSize, TextView saveTime, TextView filePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.fileType = fileType;
    this.fileSize = fileSize;
    this.saveTime = saveTime;
    this.filePath = filePath;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  /**
   * Implemented by the concrete binding, which stores the handler and raises its dirty bit.
   */
  public abstract void setHandler(@Nullable FileDetailHandler handler);

  @Nullable
  public FileDetailHandler getHandler() {
    return handler;
  }

  public abstract void setFileDetailViewModel(@Nullable FileDetailViewModel fileDetailViewModel);

  @Nullable
  public FileDetailViewModel getFileDetailViewModel() {
    return fileDetailViewModel;
  }

  @NonNull
  public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileDetailBinding>inflateInternal(inflater, R.layout.fragment_file_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileDetailBinding>inflateInternal(inflater, R.layout.fragment_file_detail, null, false, component);
  }

  public static FragmentFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_file_detail layout for the returned binding to be of
    // this type.
    return (FragmentFileDetailBinding)bind(component, view, R.layout.fragment_file_detail);
  }
}
