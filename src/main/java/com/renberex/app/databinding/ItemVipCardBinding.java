/*
 * Declares the six typed view handles and the ProductListBean variable for the item_vip_card
 * layout, along with static factory methods. All bind and inflate helpers route into
 * ViewDataBinding.bind or inflateInternal with R.layout.item_vip_card and cast the result to this
 * type. When no component is passed, the helpers use DataBindingUtil's default component. The
 * concrete subclass implements setProduct and maps the product's fields onto these views.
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
import com.renberex.app.model.bean.ProductListBean;

public abstract class ItemVipCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView selectionText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final View dividerView;

  /**
   * Holds the product last passed to setProduct. getProduct returns it unchanged, and it is null
   * before any set.
   */
  @Bindable
  protected ProductListBean mProduct;

  /**
   * The order of the view parameters must match the subclass's casts from its bindings array,
   * which runs from slot 1 through slot 6.
   */
  protected ItemVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productNameText, TextView selectionText, TextView amountText, TextView discountText,
      TextView mainText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameText = productNameText;
    this.selectionText = selectionText;
    this.amountText = amountText;
    this.discountText = discountText;
    this.mainText = mainText;
    this.dividerView = dividerView;
  }

  public abstract void setProduct(@Nullable ProductListBean product);

  @Nullable
  public ProductListBean getProduct() {
    return mProduct;
  }

  @Deprecated
  public static ItemVipCardBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The returned binding is of this type only when the view came from the item_vip_card layout.
    return (ItemVipCardBinding)bind(component, root, R.layout.item_vip_card);
  }

  public static ItemVipCardBinding bind(@NonNull View root) {
    // Delegates to bindWithComponent and only adds the default component.
    return ItemVipCardBinding.bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVipCardBinding)inflateInternal(inflater, R.layout.item_vip_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return (ItemVipCardBinding)inflateInternal(inflater, R.layout.item_vip_card, null, false, component);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return ItemVipCardBinding.inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemVipCardBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
