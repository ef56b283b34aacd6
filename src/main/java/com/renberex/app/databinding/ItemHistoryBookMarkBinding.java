/*
 * Declares the typed handle for the item_history_book_mark row layout. It holds the site icon and
 * site name views, the bound BookMarkHistory and static factories. Every inflate overload ends in
 * inflateInternal with that layout id, and bind casts the base bind result. A subclass implements
 * setBookMarkHistory and writes the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.BookMarkHistory;

public abstract class ItemHistoryBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView siteIcon;

  @NonNull
  public final TextView siteName;

  /**
   * Set only through setBookMarkHistory in the subclass, and null until then.
   */
  @Bindable
  protected BookMarkHistory mBookMarkHistory;

  protected ItemHistoryBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtn1, SimpleDraweeView siteIcon, TextView siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteIcon = siteIcon;
    this.siteName = siteName;
  }

  public abstract void setBookMarkHistory(@Nullable BookMarkHistory bookMarkHistory);

  @Nullable
  public BookMarkHistory getBookMarkHistory() {
    return mBookMarkHistory;
  }

  @NonNull
  public static ItemHistoryBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters for the inflated root, and
   * the row is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBookMarkBinding>inflateInternal(inflater, R.layout.item_history_book_mark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters have no parent to be resolved
   * against.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBookMarkBinding>inflateInternal(inflater, R.layout.item_history_book_mark, null, false, component);
  }

  public static ItemHistoryBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_history_book_mark.
   */
  @Deprecated
  public static ItemHistoryBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryBookMarkBinding)bind(component, view, R.layout.item_history_book_mark);
  }
}
