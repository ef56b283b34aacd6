/*
 * Declares the binding type for the item_index_search_history_tag layout. It keeps the bound
 * SearchHistory in a bindable field and leaves setting that field to the concrete Impl, which also
 * marks the view for rebinding. The static inflate and bind helpers pass the layout id and a
 * binding component to ViewDataBinding; without an explicit component they use DataBindingUtil's
 * default.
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
import com.renberex.app.model.bean.SearchHistory;

/**
 * Base binding for a search-history tag: shows the keyword of one SearchHistory.
 */
public abstract class ItemIndexSearchHistoryTagBinding extends ViewDataBinding {
  /**
   * Written by the Impl's setter and read back in executeBindings. Null is allowed and shows no
   * text.
   */
  @Bindable
  protected SearchHistory mSearchHistory;

  protected ItemIndexSearchHistoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchHistory(@Nullable SearchHistory searchHistory);

  @Nullable
  public SearchHistory getSearchHistory() {
    return mSearchHistory;
  }

  /**
   * root supplies the parent for layout parameters. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemIndexSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ItemIndexSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchHistoryTagBinding>inflateInternal(inflater, R.layout.item_index_search_history_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSearchHistoryTagBinding>inflateInternal(inflater, R.layout.item_index_search_history_tag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemIndexSearchHistoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchHistoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_index_search_history_tag.
    return (ItemIndexSearchHistoryTagBinding)bind(component, view, R.layout.item_index_search_history_tag);
  }
}
