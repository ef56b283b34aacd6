/*
 * Declares the data-binding contract for the video router detail fragment layout. It holds the
 * bound view model and event handler, and it keeps direct references to the layout's container,
 * list, tab strip and name label. Concrete subclasses implement the two setters and decide when
 * views refresh. The static factories either inflate fragment_video_router_detail or attach to an
 * already inflated root, and each public overload fills in the default binding component before
 * delegating.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renberex.app.R;
import com.renberex.app.viewmodel.VideoRouterDetailViewModel;

import ui.VideoRouterDetailHandler;

public abstract class FragmentVideoRouterDetailBinding extends ViewDataBinding {
    /**
     * Read back through getViewModel; it changes only through the abstract setViewModel, so the
     * subclass can mark its state stale.
     */
    @Bindable
    protected VideoRouterDetailViewModel mViewModel;

    @Bindable
    protected VideoRouterDetailHandler mEventHandler;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TabLayout tabTag;

    @NonNull
    public final TextView tvVodName;

    /**
     * Receives the layout's views already resolved by the subclass and keeps the ones exposed as
     * public fields. The local field count tells the superclass how many observable slots to
     * track.
     */
    protected FragmentVideoRouterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ccContainer, RecyclerView rvList, TabLayout tabTag, TextView tvLabel1, TextView tvVodName, View line1, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = ccContainer;
        this.rvList = rvList;
        this.tabTag = tabTag;
        this.tvVodName = tvVodName;
    }

    public abstract void setViewModel(@Nullable VideoRouterDetailViewModel viewModel);

    @Nullable
    public VideoRouterDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEventHandler(@Nullable VideoRouterDetailHandler eventHandler);

    @Nullable
    public VideoRouterDetailHandler getEventHandler() {
        return mEventHandler;
    }

    @Deprecated
    public static FragmentVideoRouterDetailBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, which is why the general result
        // is cast to this type.
        return (FragmentVideoRouterDetailBinding) bind(bindingComponent, rootView, R.layout.fragment_video_router_detail);
    }

    public static FragmentVideoRouterDetailBinding bind(@NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoRouterDetailBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_video_router_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVideoRouterDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached,
        // leaving placement to the caller.
        return inflateInternal(inflater, R.layout.fragment_video_router_detail, null, false, component);
    }

    @NonNull
    public static FragmentVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoRouterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
