/*
 * Declares the view fields and the two bindable variables, an ExportCallback handler and an
 * HtmlSaveViewModel, for the fragment_html_save layout. It also provides static factories that
 * inflate that layout or bind an existing view tree to it. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. Variables are stored in protected
 * fields but changed only through the abstract setters, which lets the implementation flag a
 * rebind.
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
import com.renberex.app.viewmodel.HtmlSaveViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import handler.ExportCallback;

public abstract class FragmentHtmlSaveBinding extends ViewDataBinding {
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView actionButton1;

  @NonNull
  public final TextView actionButton2;

  @NonNull
  public final TextView actionButton3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final TitleBar tbBar;

  @Bindable
  protected ExportCallback handler;

  @Bindable
  protected HtmlSaveViewModel htmlSaveViewModel;

  /**
   * Views arrive positionally in the order the implementation passes them. The three action
   * buttons and the title, description and status texts must stay in their places, or clicks and
   * text would land on the wrong views.
   */
  protected FragmentHtmlSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group firstGroup, Group secondGroup, ImageView firstIcon, ImageView ivIcon2,
      ImageView ivIcon3, ImageView ivIcon4, StatusBarView sbvView, TitleBar tbBar,
      TextView actionButton1, TextView actionButton2, TextView actionButton3, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView titleText, TextView descriptionText,
      TextView statusText, View vDivider1, View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstIcon = firstIcon;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.sbvView = sbvView;
    this.tbBar = tbBar;
  }

  /**
   * The concrete binding stores the callback and raises its dirty bit; taps read it at the moment
   * they happen.
   */
  public abstract void setHandler(@Nullable ExportCallback handler);

  @Nullable
  public ExportCallback getHandler() {
    return handler;
  }

  public abstract void setHtmlSaveViewModel(@Nullable HtmlSaveViewModel htmlSaveViewModel);

  @Nullable
  public HtmlSaveViewModel getHtmlSaveViewModel() {
    return htmlSaveViewModel;
  }

  @NonNull
  public static FragmentHtmlSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHtmlSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used as the parent only when attachToRoot is true; otherwise it just supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHtmlSaveBinding>inflateInternal(inflater, R.layout.fragment_html_save, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentHtmlSaveBinding>inflateInternal(inflater, R.layout.fragment_html_save, null, false, component);
  }

  public static FragmentHtmlSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHtmlSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only when the view is the root of a fragment_html_save layout.
    return (FragmentHtmlSaveBinding)bind(component, view, R.layout.fragment_html_save);
  }
}
