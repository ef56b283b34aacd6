/*
 * Declares the abstract binding for item_index_search_hint, which exposes no view fields and
 * carries one bindable hint. getHint returns the stored field, and setHint is abstract for the
 * concrete binding to implement. The inflate and bind methods that take no component forward the
 * default component to the deprecated overloads, which are where the layout id reaches the
 * library.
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
 * Base binding for a search-hint row: one text, the hint, kept as CharSequence so styled spans
 * reach the view.
 */
public abstract class ItemIndexSearchHintBinding extends ViewDataBinding {
  /**
   * Starts null; getHint returns it exactly as stored, spans included.
   */
  @Bindable
  protected CharSequence mHint;

  /**
   * Takes no view arguments, so callers have no field for any view in the layout apart from
   * getRoot().
   */
  protected ItemIndexSearchHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so writing mHint directly would skip whatever the concrete setter does to schedule a
   * rebind.
   */
  public abstract void setHint(@Nullable CharSequence hint);

  @Nullable
  public CharSequence getHint() {
    return mHint;
  }

  @NonNull
  public static ItemIndexSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchHintBinding>inflateInternal(inflater, R.layout.item_index_search_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchHintBinding>inflateInternal(inflater, R.layout.item_index_search_hint, null, false, component);
  }

  public static ItemIndexSearchHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_index_search_hint.
    return (ItemIndexSearchHintBinding)bind(component, view, R.layout.item_index_search_hint);
  }
}
