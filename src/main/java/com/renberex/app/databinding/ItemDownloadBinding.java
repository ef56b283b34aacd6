/*
 * Declares the typed handle for the item_download row layout. It holds four view references, the
 * bound DownloadRecord and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.item_download, and bind casts the base bind result for that layout. A concrete subclass
 * implements setDownloadRecord and decides when the views are written.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.DownloadRecord;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the record last passed to setDownloadRecord. It is null until then, and
   * getDownloadRecord returns it unchanged.
   */
  @Bindable
  protected DownloadRecord mDownloadRecord;

  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView statusIcon, SimpleDraweeView thumbnail, TextView fileNameText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.thumbnail = thumbnail;
    this.fileNameText = fileNameText;
    this.statusText = statusText;
  }

  public abstract void setDownloadRecord(@Nullable DownloadRecord downloadRecord);

  @Nullable
  public DownloadRecord getDownloadRecord() {
    return mDownloadRecord;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, so every
   * non-deprecated factory uses that same component.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload assumes the view's layout is
   * item_download.
   */
  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
