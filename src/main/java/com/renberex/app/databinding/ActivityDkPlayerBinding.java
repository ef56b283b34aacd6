/*
 * Declares the activity_dk_player view fields and two bindable variables, and provides static
 * factories that create a binding for R.layout.activity_dk_player. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component; bind wraps a view that is
 * already inflated. Both factories return the subclass that implements the abstract setters. Those
 * setters store vm and presenter and are where a change gets marked for rebinding.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.DkPlayerViewModel;

import presenter.DkPlayerPresenter;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Base type for the activity_dk_player layout: the player, the address field and a play button
 * that calls back into the presenter.
 */
public abstract class ActivityDkPlayerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final VideoView vvPlayer;

  @Bindable
  protected DkPlayerViewModel vm;

  /**
   * Read by the implementation on each click, so replacing it takes effect without reinstalling
   * the listener.
   */
  @Bindable
  protected DkPlayerPresenter presenter;

  /**
   * Takes views the subclass has already looked up. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityDkPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl, VideoView vvPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.vvPlayer = vvPlayer;
  }

  public abstract void setVm(@Nullable DkPlayerViewModel vm);

  @Nullable
  public DkPlayerViewModel getVm() {
    return vm;
  }

  public abstract void setPresenter(@Nullable DkPlayerPresenter presenter);

  @Nullable
  public DkPlayerPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ActivityDkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityDkPlayerBinding>inflateInternal(inflater, R.layout.activity_dk_player,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root gives the XML root's layout_* attributes no parent to resolve against, so the
    // caller sets layout params when adding the view.
    return ViewDataBinding.<ActivityDkPlayerBinding>inflateInternal(inflater, R.layout.activity_dk_player,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated activity_dk_player; the result is cast to this
   * type.
   */
  public static ActivityDkPlayerBinding bind(@NonNull View view) {
    return (ActivityDkPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_dk_player);
  }
}
