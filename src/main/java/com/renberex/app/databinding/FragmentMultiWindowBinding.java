/*
 * Declares the binding type for the fragment_multi_window layout. It exposes the recycler view,
 * status bar, title bar and two text views as public fields. It holds the @Bindable view model and
 * listener that a subclass's setVm and setClick fill in. Every inflate and bind factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_multi_window
 * and casts the result back to this type.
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

import com.renberex.app.R;
import com.renberex.app.viewmodel.MultiWindowViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import ui.MultiWindowListener;

public abstract class FragmentMultiWindowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusBarView sbvView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView rightTextView;

    @Bindable
    protected MultiWindowListener eventHandler;

    @Bindable
    protected MultiWindowViewModel viewModel;

    /**
     * The constraintLayout and v1 parameters are not stored; only five of the views become fields.
     */
    protected FragmentMultiWindowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout,
        RecyclerView recyclerView, StatusBarView sbvView, TitleBar titleBar,
        TextView titleTextView, TextView rightTextView, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sbvView = sbvView;
        this.titleBar = titleBar;
        this.titleTextView = titleTextView;
        this.rightTextView = rightTextView;
    }

    /**
     * Subclasses store the listener in eventHandler. getClick only returns that field, so it is
     * null until setClick runs.
     */
    public abstract void setClick(@Nullable MultiWindowListener eventHandler);

    @Nullable
    public MultiWindowListener getClick() {
        return eventHandler;
    }

    /**
     * Subclasses store the model in viewModel, which getVm returns as is.
     */
    public abstract void setVm(@Nullable MultiWindowViewModel viewModel);

    @Nullable
    public MultiWindowViewModel getVm() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, the root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMultiWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentMultiWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_window, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @Deprecated
    @NonNull
    public static FragmentMultiWindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentMultiWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_window, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from fragment_multi_window, since the result is cast to this
     * type.
     */
    public static FragmentMultiWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiWindowBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentMultiWindowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_multi_window);
    }
}
