/*
 * Declares the home index layout's binding. Five views are exposed as public fields, and three
 * bindable variables (a home view model, an app view model and a lifecycle handler) each sit in an
 * m-prefixed protected field with an abstract setter and a getter. The static inflate and bind
 * helpers resolve fragment_index_home and return the subclass the library creates for it. Callers
 * inflate or bind first, then set the variables so the subclass can apply them to the views.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.IndexHomeViewModel;

import handler.FragmentLifecycle;

public abstract class FragmentIndexHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setHomeViewModel is called; the subclass setter assigns it.
   */
  @Bindable
  protected IndexHomeViewModel mHomeViewModel;

  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * Held here so the subclass can read it when binding runs; getHandler returns it unchanged.
   */
  @Bindable
  protected FragmentLifecycle mHandler;

  /**
   * The subclass resolves each listed view from the inflated layout and passes them in this order;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected FragmentIndexHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout container, ImageView searchTag, ImageView settingTag,
      LinearLayout actionLayout, RecyclerView categoryList, RecyclerView bannerList,
      RecyclerView gridList, TextView titleText, TextView sizeText, TextView starsText,
      TextView dailyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.categoryList = categoryList;
    this.bannerList = bannerList;
    this.gridList = gridList;
    this.titleText = titleText;
  }

  public abstract void setHomeViewModel(@Nullable IndexHomeViewModel homeViewModel);

  @Nullable
  public IndexHomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setHandler(@Nullable FragmentLifecycle handler);

  @Nullable
  public FragmentLifecycle getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentIndexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters come from the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndexHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_index_home into a new binding; with attachToRoot false, a non-null root
    // still supplies the root view's layout parameters.
    return ViewDataBinding.<FragmentIndexHomeBinding>inflateInternal(inflater, R.layout.fragment_index_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIndexHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the root is not attached and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentIndexHomeBinding>inflateInternal(inflater, R.layout.fragment_index_home, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static FragmentIndexHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, which bind(Object, View, int) resolves for this layout id.
    return (FragmentIndexHomeBinding)bind(component, view, R.layout.fragment_index_home);
  }
}
