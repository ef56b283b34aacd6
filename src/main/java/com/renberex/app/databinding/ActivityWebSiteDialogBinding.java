/*
 * Supplies static factories that produce the data-binding object for the activity_web_site_dialog
 * layout, either by inflating that layout or by binding a view that is already inflated. The
 * public inflate and bind methods pass the library's default binding component into the
 * component-taking variants. Those variants hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The Impl subclass in this package supplies the rebinding logic behind
 * the returned object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;

import listener.WebSiteItemClickListener;

public abstract class ActivityWebSiteDialogBinding extends ViewDataBinding {
  /**
   * Holds the listener supplied as the layout's site-data variable; the Impl subclass writes it in
   * setSiteData.
   */
  @Bindable
  protected WebSiteItemClickListener mSiteData;

  protected ActivityWebSiteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityWebSiteDialogBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for root, and the cast relies on that
    // binding extending this class.
    return (ActivityWebSiteDialogBinding)bind(component, root, R.layout.activity_web_site_dialog);
  }

  public static ActivityWebSiteDialogBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebSiteDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_web_site_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebSiteDialogBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached tree, so the caller must attach getRoot() itself.
    return inflateInternal(inflater, R.layout.activity_web_site_dialog, null, false, component);
  }

  @NonNull
  public static ActivityWebSiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebSiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
