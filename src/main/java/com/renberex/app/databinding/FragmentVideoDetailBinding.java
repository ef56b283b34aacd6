/*
 * Abstract binding for the video detail layout: it keeps references to eleven views and two
 * bindable variables, a VideoDetailViewModel and a VideoDetailPresenter. It provides static
 * inflate and bind entry points that all resolve R.layout.fragment_video_detail. A concrete
 * subclass supplies the views through the constructor and implements both setters.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.viewmodel.VideoDetailViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import presenter.VideoDetailPresenter;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusBarView sbvView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final XQuickRecyclerView xrvList;

  /**
   * Both bindable fields are returned as-is by their getters, and only the subclass's setters
   * write them; each is null until set.
   */
  @Bindable
  protected VideoDetailViewModel mViewModel;

  @Bindable
  protected VideoDetailPresenter mPresenter;

  /**
   * Not every view passed in is kept in a field. xrvList comes from the xrvEpisodes parameter,
   * so argument order must match the subclass call.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clContainer, FrameLayout flVideo, ImageView ivBack,
      RecyclerView rvList, StatusBarView sbvView, SimpleDraweeView sdvKf,
      SimpleDraweeView sdvCover, TitleBar tbBar, TextView tvLabel, TextView tvTitle, TextView tvAuthor,
      TextView tvText2, TextView tvTime, XQuickRecyclerView xrvEpisodes) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.sbvView = sbvView;
    this.sdvCover = sdvCover;
    this.tbBar = tbBar;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.xrvList = xrvEpisodes;
  }

  /**
   * The setters are abstract so the subclass can store the value and schedule a rebind;
   * getViewModel and getPresenter simply return what was last stored.
   */
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @Nullable
  public VideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable VideoDetailPresenter presenter);

  @Nullable
  public VideoDetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed straight to inflateInternal along with this
    // layout.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's result is cast to this type, so the view is expected to be the root of
    // fragment_video_detail.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
