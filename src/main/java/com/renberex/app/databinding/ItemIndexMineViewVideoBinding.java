/*
 * Declares the abstract binding for item_index_mine_view_video, with the thumbnail as its only
 * exposed view and one bindable VideoHistory. getVideoHistory reads the field directly.
 * setVideoHistory is left to the concrete binding, which stores the value, flags it and requests a
 * rebind that loads videoThumb into the thumbnail and videoName into the title. The inflate and
 * bind methods that take no component forward the default component to the deprecated overloads,
 * which call the library with the layout id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.VideoHistory;

/**
 * Base binding for a recently-watched video cell. It exposes the thumbnail view and holds the
 * VideoHistory that setVideoHistory fills.
 */
public abstract class ItemIndexMineViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView thumbnail;

  /**
   * Null until setVideoHistory runs; in that state the concrete binding shows an empty title and
   * passes a null thumbnail URL.
   */
  @Bindable
  protected VideoHistory mVideoHistory;

  protected ItemIndexMineViewVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setVideoHistory(@Nullable VideoHistory videoHistory);

  @Nullable
  public VideoHistory getVideoHistory() {
    return mVideoHistory;
  }

  @NonNull
  public static ItemIndexMineViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexMineViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexMineViewVideoBinding>inflateInternal(inflater, R.layout.item_index_mine_view_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexMineViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexMineViewVideoBinding>inflateInternal(inflater, R.layout.item_index_mine_view_video, null, false, component);
  }

  public static ItemIndexMineViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexMineViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_index_mine_view_video.
    return (ItemIndexMineViewVideoBinding)bind(component, view, R.layout.item_index_mine_view_video);
  }
}
