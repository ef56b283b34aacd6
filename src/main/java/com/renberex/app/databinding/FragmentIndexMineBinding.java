/*
 * Declares the typed binding for the fragment_index_mine layout. Public final fields expose that
 * layout's views directly. Two bindable fields hold an IndexMineViewModel and a FragmentCallbacks
 * click target, and the concrete binding supplies their abstract setters. The static inflate and
 * bind methods create or attach a binding through ViewDataBinding, and every one of them resolves
 * to R.layout.fragment_index_mine.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.viewmodel.IndexMineViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;

import ui.FragmentCallbacks;

public abstract class FragmentIndexMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RecyclerView recentRecycler;
    @NonNull
    public final RecyclerView toolsRecycler;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final SimpleDraweeView avatarView;
    /**
     * getViewModel reads this field, while writes happen in the concrete setViewModel.
     */
    @Bindable
    protected IndexMineViewModel indexMineViewModel;
    /**
     * Exposed as the click target through setClick and getClick, not under its own field name.
     */
    @Bindable
    protected FragmentCallbacks mineController;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position, and many neighbouring parameters share a type. Passing
     * views in the wrong order still compiles but stores the wrong view in a field.
     */
    protected FragmentIndexMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RecyclerView listRecycler, RecyclerView recentRecycler, RecyclerView toolsRecycler
        , StatusBarView sbvView, SimpleDraweeView avatarView, TextView textView1, TextView textView2
        , TextView textView3, TextView labelText, TextView subtitleText, TextView titleText, View lineView
        , View recentLine, LayoutEmptyMiniBinding listEmptyLayout, LayoutEmptyMiniBinding recentNoData1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listRecycler = listRecycler;
        this.recentRecycler = recentRecycler;
        this.toolsRecycler = toolsRecycler;
        this.sbvView = sbvView;
        this.avatarView = avatarView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setClick(@Nullable FragmentCallbacks mineController);

    /**
     * Returns whatever the concrete setClick last stored, or null before any call.
     */
    @Nullable
    public FragmentCallbacks getClick() {
        return mineController;
    }
    public abstract void setViewModel(@Nullable IndexMineViewModel indexMineViewModel);

    @Nullable
    public IndexMineViewModel getViewModel() {
        return indexMineViewModel;
    }
    @NonNull
    public static FragmentIndexMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIndexMineBinding>inflateInternal(inflater, R.layout.fragment_index_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIndexMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIndexMineBinding>inflateInternal(inflater, R.layout.fragment_index_mine, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_index_mine, using the default binding
     * component.
     */
    public static FragmentIndexMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIndexMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIndexMineBinding)bind(component, view, R.layout.fragment_index_mine);
    }
}
