/*
 * Declares the typed binding for the item_video_detail_record layout. It exposes the cover image
 * and the video-name and view-time text views publicly, and holds the bound VideoHistory behind an
 * abstract setter. Each inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_video_detail_record. They use the default binding
 * component unless one is passed, and the concrete subclass does the view writes.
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

public abstract class ItemVideoDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView viewTime;

  /**
   * Holds the history entry last given to setRecord, returned by getRecord. It is null until a
   * setter or setVariable supplies one.
   */
  @Bindable
  protected VideoHistory record;

  /**
   * Receives the cover, name and time views that the concrete subclass located in the inflated
   * layout, plus the number of observed fields the base tracks.
   */
  protected ItemVideoDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover, TextView videoName, TextView viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.videoName = videoName;
    this.viewTime = viewTime;
  }

  public abstract void setRecord(@Nullable VideoHistory record);

  @Nullable
  public VideoHistory getRecord() {
    return record;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. With attachToRoot
   * true, the row is added to root.
   */
  @NonNull
  public static ItemVideoDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so parent layout params are not applied.
   */
  @NonNull
  public static ItemVideoDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailRecordBinding>inflateInternal(inflater, R.layout.item_video_detail_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailRecordBinding>inflateInternal(inflater, R.layout.item_video_detail_record, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from item_video_detail_record, using the
   * default binding component.
   */
  public static ItemVideoDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailRecordBinding)bind(component, view, R.layout.item_video_detail_record);
  }
}
