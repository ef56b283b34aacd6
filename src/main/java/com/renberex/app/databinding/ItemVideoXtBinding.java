/*
 * Declares the typed view handles and the VideoHistory variable for the item_video_xt layout, plus
 * static helpers that create a binding either from an existing view or by inflating that layout.
 * Each helper routes into ViewDataBinding.bind or inflateInternal with R.layout.item_video_xt and
 * casts the result. When the caller passes no component, the helpers use DataBindingUtil's default
 * component. The concrete subclass supplies setVideoHistory and performs the view updates.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.VideoHistory;

public abstract class ItemVideoXtBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView urlText;

  /**
   * Written by the subclass's setVideoHistory and returned unchanged by getVideoHistory. It is
   * null until a value is set.
   */
  @Bindable
  protected VideoHistory mVideoHistory;

  protected ItemVideoXtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvIcon, TextView nameText, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.urlText = urlText;
  }

  public abstract void setVideoHistory(@Nullable VideoHistory videoHistory);

  @Nullable
  public VideoHistory getVideoHistory() {
    return mVideoHistory;
  }

  @Deprecated
  public static ItemVideoXtBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast to this type holds only if the view came from the item_video_xt layout.
    return (ItemVideoXtBinding)bind(component, root, R.layout.item_video_xt);
  }

  public static ItemVideoXtBinding bind(@NonNull View root) {
    // This is the non-deprecated entry point. It differs from bindWithComponent only in supplying
    // the default component.
    return ItemVideoXtBinding.bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoXtBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoXtBinding)inflateInternal(inflater, R.layout.item_video_xt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoXtBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (ItemVideoXtBinding)inflateInternal(inflater, R.layout.item_video_xt, null, false, component);
  }

  @NonNull
  public static ItemVideoXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemVideoXtBinding.inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoXtBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemVideoXtBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
