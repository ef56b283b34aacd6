/*
 * Declares the abstract data-binding type for the item_private_space layout. It exposes an icon
 * image and four text views for name, extension, size and time, plus one bindable FileHistory. The
 * static bind and inflate overloads come in pairs: the deprecated ones take an explicit component,
 * and the rest supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setFileHistory to push the record's strings into the text views.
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

import com.renberex.app.R;
import com.renberex.app.model.bean.FileHistory;

public abstract class ItemPrivateSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Changed only through setFileHistory so that the dirty bit is set along with the value.
   */
  @Bindable
  protected FileHistory mFileHistory;

  /**
   * Fields are assigned from the view arguments after the superclass constructor returns; ivOpt1
   * is received but not stored.
   */
  protected ItemPrivateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView ivOpt1, TextView tvName, TextView tvExt, TextView tvSize,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tvName = tvName;
    this.tvExt = tvExt;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  public abstract void setFileHistory(@Nullable FileHistory fileHistory);

  @Nullable
  public FileHistory getFileHistory() {
    return mFileHistory;
  }

  @Deprecated
  public static ItemPrivateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with the given component and casts the result to this type.
    return (ItemPrivateSpaceBinding)bind(component, view, R.layout.item_private_space);
  }

  public static ItemPrivateSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPrivateSpaceBinding)inflateInternal(inflater, R.layout.item_private_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (ItemPrivateSpaceBinding)inflateInternal(inflater, R.layout.item_private_space, null, false, component);
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component-taking overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
