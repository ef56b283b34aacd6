/*
 * Declares the binding type for the item_index_search_label layout, which holds one label String
 * in a bindable field. The concrete Impl sets that field and marks the view for rebinding. The
 * static inflate and bind helpers pass the layout id and a binding component to ViewDataBinding;
 * without an explicit component they use DataBindingUtil's default.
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

/**
 * Base binding for a hot-search label chip: one text, the label.
 */
public abstract class ItemIndexSearchLabelBinding extends ViewDataBinding {
  /**
   * Set through the Impl's setLabel and read in its executeBindings. A null label leaves the text
   * empty.
   */
  @Bindable
  protected String mLabel;

  protected ItemIndexSearchLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * root supplies the parent for layout parameters. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemIndexSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemIndexSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchLabelBinding>inflateInternal(inflater, R.layout.item_index_search_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchLabelBinding>inflateInternal(inflater, R.layout.item_index_search_label, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from this layout.
   */
  public static ItemIndexSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_index_search_label.
    return (ItemIndexSearchLabelBinding)bind(component, view, R.layout.item_index_search_label);
  }
}
