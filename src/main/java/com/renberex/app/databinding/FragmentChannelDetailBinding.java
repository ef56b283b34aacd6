/*
 * Declares the binding type for the channel detail layout: it holds the views the layout exposes,
 * the bindable view model and presenter, and static factories that inflate or bind the layout. The
 * setters are abstract, so storing a new view model or presenter and updating the views happen in
 * the implementing subclass. The getters only return the stored fields.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renberex.app.viewmodel.ChannelDetailViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import handler.ChannelDetailPresenter;

public abstract class FragmentChannelDetailBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XQuickRecyclerView rvList2;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TitleBar tbBar;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @Bindable
    protected ChannelDetailViewModel viewModel;
    @Bindable
    protected ChannelDetailPresenter presenter;

    /**
     * The subclass finds these views in its bindings array and passes them in, and they are kept
     * in final fields. _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout clContainer, RecyclerView recyclerView, XQuickRecyclerView rvList2
        , StatusBarView sbvView, SimpleDraweeView avatarView, TitleBar tbBar
        , TextView tvStatus, TextView tvName, TextView tvLabel22, TextView tvLabel23, TextView tvTip
        , TextView tvTime, TextView tvCount, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.recyclerView = recyclerView;
        this.rvList2 = rvList2;
        this.sbvView = sbvView;
        this.avatarView = avatarView;
        this.tbBar = tbBar;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
    }
    public abstract void setViewModel(@Nullable ChannelDetailViewModel ViewModel);

    @Nullable
    public ChannelDetailViewModel getViewModel() {
        return viewModel;
    }
    /**
     * setClick and getClick work on the presenter field, the object the implementation's click
     * listeners call.
     */
    public abstract void setClick(@Nullable ChannelDetailPresenter Presenter);

    @Nullable
    public ChannelDetailPresenter getClick() {
        return presenter;
    }
    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which DataBindingUtil returns as null unless one
        // was set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_channel_detail and returns the binding created for
        // that layout; root and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<FragmentChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_channel_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_channel_detail, null, false, component);
    }
    public static FragmentChannelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only if the view came from
        // fragment_channel_detail.
        return (FragmentChannelDetailBinding)bind(component, view, R.layout.fragment_channel_detail);
    }
}
