/*
 * Abstract binding for the private-space layout. It exposes the add button, list, status bar and
 * title bar as final public fields and holds two bindable variables, a proxy and a view model,
 * whose setters a generated subclass supplies. The static bind and inflate helpers route through
 * ViewDataBinding with the fragment_private_space layout id. Unless a component is passed, they
 * use the default DataBindingComponent.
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
import com.renberex.app.viewmodel.PrivateSpaceViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import proxy.PrivateSpaceProxy;

public abstract class FragmentPrivateSpaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final XQuickRecyclerView rvList;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final TitleBar tbBar;
  /**
   * Protected so the subclass setter can assign it directly; getProxy returns whatever was last
   * set, which may be null.
   */
  @Bindable
  protected PrivateSpaceProxy proxy;

  @Bindable
  protected PrivateSpaceViewModel viewModel;

    /**
     * Only stores the views it is given, without looking them up or checking them for null, so the
     * subclass must pass them in this parameter order.
     */
    protected FragmentPrivateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addImage, XQuickRecyclerView rvList, StatusBarView sbvView,
        TitleBar tbBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.rvList = rvList;
        this.sbvView = sbvView;
        this.tbBar = tbBar;
    }

  public abstract void setViewModel(@Nullable PrivateSpaceViewModel viewModel);

  @Nullable
  public PrivateSpaceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProxy(@Nullable PrivateSpaceProxy proxy);

  @Nullable
  public PrivateSpaceProxy getProxy() {
    return proxy;
  }

  @Deprecated
  public static FragmentPrivateSpaceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view
    // tree.
    return (FragmentPrivateSpaceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_private_space);
  }

  public static FragmentPrivateSpaceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateSpaceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPrivateSpaceBinding>inflateInternal(inflater, R.layout.fragment_private_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrivateSpaceBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentPrivateSpaceBinding>inflateInternal(inflater, R.layout.fragment_private_space, null, false, component);
  }

  @NonNull
  public static FragmentPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate overloads delegate to the deprecated variants with the default
    // component, so behaviour changes belong in those variants.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
