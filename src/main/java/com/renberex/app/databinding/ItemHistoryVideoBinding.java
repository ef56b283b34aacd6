/*
 * Declares the typed handle for the item_history_video row layout. It holds thumbnail, title, time
 * and size views, the bound VideoHistory and static factories. Each inflate overload reaches
 * inflateInternal with R.layout.item_history_video, and bind casts the base bind result.
 * setVideoHistory is left to a subclass, which decides how the record reaches the views.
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
import com.renberex.app.model.bean.VideoHistory;

public abstract class ItemHistoryVideoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sizeText;

  /**
   * Set only by the subclass's setVideoHistory, and null until then.
   */
  @Bindable
  protected VideoHistory mVideoHistory;

  /**
   * Stores the four exposed views. localFieldCount tells the base class how many observed objects
   * the subclass may register.
   */
  protected ItemHistoryVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, SimpleDraweeView thumbnail, TextView titleText, TextView timeText,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.timeText = timeText;
    this.sizeText = sizeText;
  }

  public abstract void setVideoHistory(@Nullable VideoHistory videoHistory);

  @Nullable
  public VideoHistory getVideoHistory() {
    return mVideoHistory;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, with the caller's
   * parent and attach choice.
   */
  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryVideoBinding>inflateInternal(inflater, R.layout.item_history_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryVideoBinding>inflateInternal(inflater, R.layout.item_history_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload assumes its layout is
   * item_history_video.
   */
  public static ItemHistoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryVideoBinding)bind(component, view, R.layout.item_history_video);
  }
}
