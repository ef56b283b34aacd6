/*
 * Declares the abstract data-binding type for the item_multi_window layout, with two image views
 * exposed as fields and one bindable MultiWindowItemBean. Callers obtain instances through the
 * static bind and inflate overloads. The deprecated ones take an explicit binding component; the
 * rest forward with DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setMultiWindowItem and uses the stored item to drive the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.MultiWindowItemBean;
import com.renberex.app.widget.RoundFrameLayout;

/**
 * Base binding for item_multi_window. It exposes ivContent and contentImage, while cvView is taken by
 * the constructor but not stored.
 */
public abstract class ItemMultiWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView contentImage;

  /**
   * Written by the subclass setter, which also marks the binding dirty; getMultiWindowItem reads
   * it back without side effects.
   */
  @Bindable
  protected MultiWindowItemBean mMultiWindowItem;

  protected ItemMultiWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout cvView, ImageView ivContent, ImageView contentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.contentImage = contentImage;
  }

  public abstract void setMultiWindowItem(@Nullable MultiWindowItemBean multiWindowItem);

  @Nullable
  public MultiWindowItemBean getMultiWindowItem() {
    return mMultiWindowItem;
  }

  @Deprecated
  public static ItemMultiWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiWindowBinding)bind(component, view, R.layout.item_multi_window);
  }

  public static ItemMultiWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that passes a caller-chosen parent and attach flag through with an
    // explicit component.
    return (ItemMultiWindowBinding)inflateInternal(inflater, R.layout.item_multi_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMultiWindowBinding)inflateInternal(inflater, R.layout.item_multi_window, null, false, component);
  }

  @NonNull
  public static ItemMultiWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
