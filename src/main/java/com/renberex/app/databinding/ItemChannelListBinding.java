/*
 * Declares the binding for a history list row. It exposes the tag container, poster, name and time
 * views and holds one bindable VodHistory, whose setter the concrete subclass implements. Every
 * static bind and inflate helper goes through ViewDataBinding with the item_channel_list layout,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.VodHistory;

public abstract class ItemChannelListBinding extends ViewDataBinding {
  /**
   * executeBindings never writes to this container, so any content placed in it comes from code
   * outside the binding pass.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final SimpleDraweeView posterImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected VodHistory vodHistory;

  /**
   * Receives views already cast by the subclass from its bindings array; the int is the count of
   * observed local fields, which the subclass passes as zero.
   */
  protected ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView tagScrollView, LinearLayout tagLayout, SimpleDraweeView posterImage,
      TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.posterImage = posterImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * Setting a new history marks the row dirty and schedules a rebind; the views change only when
   * that pass runs.
   */
  public abstract void setVodHistory(@Nullable VodHistory vodHistory);

  @Nullable
  public VodHistory getVodHistory() {
    return vodHistory;
  }

  @Deprecated
  public static ItemChannelListBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Succeeds only for a root inflated from item_channel_list; the component may be null.
    return (ItemChannelListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_channel_list);
  }

  public static ItemChannelListBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChannelListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the row comes back detached and the root element's layout_
    // parameters are not applied.
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout parameters for the root without the
    // row being added to it.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
