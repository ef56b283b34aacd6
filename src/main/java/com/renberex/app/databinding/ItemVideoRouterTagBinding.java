/*
 * Declares the typed binding for the item_video_router_tag layout. It exposes a single text view
 * and holds the tag string shown in it. The inflate and bind factories pass the layout id and a
 * binding component to ViewDataBinding, which builds the concrete subclass that implements
 * setTagText; the default component is used unless one is supplied.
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

public abstract class ItemVideoRouterTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagView;

  /**
   * Holds the last value given to setTagText, which getTagText returns unchanged. It is null until
   * set.
   */
  @Bindable
  protected String mTagText;

  /**
   * The single view argument becomes tagView.
   */
  protected ItemVideoRouterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tvBtn1;
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  @NonNull
  public static ItemVideoRouterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRouterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterTagBinding>inflateInternal(inflater, R.layout.item_video_router_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoRouterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * later.
   */
  @Deprecated
  @NonNull
  public static ItemVideoRouterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRouterTagBinding>inflateInternal(inflater, R.layout.item_video_router_tag, null, false, component);
  }

  public static ItemVideoRouterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding for an existing view. The cast relies on that view having been inflated from
   * item_video_router_tag.
   */
  @Deprecated
  public static ItemVideoRouterTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoRouterTagBinding)bind(component, view, R.layout.item_video_router_tag);
  }
}
