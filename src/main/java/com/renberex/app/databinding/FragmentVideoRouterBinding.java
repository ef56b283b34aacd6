/*
 * Declares the typed binding for the fragment_video_router layout. It holds seven of the layout's
 * views as public fields plus bindable presenter and view model fields. Its static inflate and
 * bind factories all pass that layout id to ViewDataBinding. FragmentVideoRouterBindingImpl
 * supplies setPresenter and setViewModel, which store the value, mark the binding dirty and
 * schedule a rebind.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.VideoRouterViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;

import presenter.VideoRouterPresenter;

public abstract class FragmentVideoRouterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final XQuickRecyclerView rvList;

  @NonNull
  public final TextView tvLabelTwo;

  /**
   * The getters below return these fields directly. Changing them through the subclass setters is
   * what schedules a view update.
   */
  @Bindable
  protected VideoRouterPresenter mPresenter;

  @Bindable
  protected VideoRouterViewModel mViewModel;

  protected FragmentVideoRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, EditText etInput, Group groupOne, Group groupTwo,
      ImageView ivSearch, ImageView ivEmptyIcon, XQuickRecyclerView rvList, TextView tvEmptyTip,
      TextView tvLabelOne, TextView tvLabel2, TextView tvLabelTwo, TextView tvTextThree) {
    // _localFieldCount tells the base class how many observed LiveData slots the subclass
    // registers; the router subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etInput = etInput;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvLabelTwo = tvLabelTwo;
  }

  @NonNull
  public static FragmentVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoRouterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, as in the null root and false attachToRoot
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_video_router and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentVideoRouterBinding>inflateInternal(inflater, R.layout.fragment_video_router, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVideoRouterBinding>inflateInternal(inflater, R.layout.fragment_video_router, null, false, bindingComponent);
  }

  public static FragmentVideoRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoRouterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Creates the binding for a view that was already inflated from fragment_video_router.
    return (FragmentVideoRouterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_video_router);
  }

  public abstract void setPresenter(@Nullable VideoRouterPresenter Presenter);

  @Nullable
  public VideoRouterPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable VideoRouterViewModel ViewModel);

  @Nullable
  public VideoRouterViewModel getViewModel() {
    return mViewModel;
  }
}
