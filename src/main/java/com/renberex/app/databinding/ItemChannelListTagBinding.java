/*
 * Declares the binding for a single tag chip that shows one string. The bindable tagName is
 * written through an abstract setter implemented by the subclass. Every bind and inflate helper
 * resolves to ViewDataBinding with the item_channel_list_tag layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.renberex.app.R;

public abstract class ItemChannelListTagBinding extends ViewDataBinding {
  @Bindable
  protected String tagName;

  /**
   * No views are exposed here; the text view stays private to the subclass.
   */
  protected ItemChannelListTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The new name reaches the text view on the next binding pass, not during this call.
   */
  public abstract void setTagName(@Nullable String tagName);

  @Nullable
  public String getTagName() {
    return tagName;
  }

  @Deprecated
  public static ItemChannelListTagBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Root must come from item_channel_list_tag for the cast to hold; the component may be null.
    return (ItemChannelListTagBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_channel_list_tag);
  }

  public static ItemChannelListTagBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListTagBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemChannelListTagBinding>inflateInternal(inflater, R.layout.item_channel_list_tag, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChannelListTagBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root; with no parent, the root element's layout_ parameters are dropped.
    return ViewDataBinding.<ItemChannelListTagBinding>inflateInternal(inflater, R.layout.item_channel_list_tag, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChannelListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the target container as parent keeps the root's layout parameters even when
    // attachToParent is false.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
