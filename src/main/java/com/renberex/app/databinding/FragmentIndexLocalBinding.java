/*
 * Declares the typed handle for the fragment_index_local layout: six of its views as public
 * fields, three bindable variables with getters, and static bind and inflate entry points. The
 * setters are abstract, so values reach the views only through a subclass, and each getter returns
 * whatever was last stored, which is null until then. Each bind and inflate form without a
 * component argument delegates to its counterpart with DataBindingUtil.getDefaultComponent(). All
 * of them cast the library's result to this type.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.IndexLocalViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;

import listener.FragmentListener;

public abstract class FragmentIndexLocalBinding extends ViewDataBinding {
    @NonNull
    public final EditText et1;
    @NonNull
    public final XQuickRecyclerView rvRecent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusBarView sbvView;
    @NonNull
    public final SimpleDraweeView tvAvatar;
    @NonNull
    public final View vBottom;

    /**
     * Subclass setters write these three protected fields, and the getters below read them back.
     * The Bindable marking gives each one a property id.
     */
    @Bindable
    protected IndexLocalViewModel mLocalViewModel;
    @Bindable
    protected AppViewModel mAppViewModel;
    @Bindable
    protected FragmentListener mListener;

    /**
     * Only six of the views passed in are kept as fields. localListView is stored as
     * rvRecent, ivAvatar as tvAvatar, and view as vBottom.
     */
    protected FragmentIndexLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer, EditText et1, XQuickRecyclerView localListView,
        RecyclerView recyclerView, StatusBarView sbvView, SimpleDraweeView ivAvatar,
        SimpleDraweeView mSimpleDraweeView, TextView mTextView, TextView mTextView0,
        TextView mTextView1, View line, View view) {
        // _localFieldCount is passed up unchanged and sets how many observable slots a subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.et1 = et1;
        this.rvRecent = localListView;
        this.recyclerView = recyclerView;
        this.sbvView = sbvView;
        this.tvAvatar = ivAvatar;
        this.vBottom = view;
    }
    @Deprecated
    public static FragmentIndexLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_index_local layout for the cast to
        // this type to hold.
        return (FragmentIndexLocalBinding)ViewDataBinding.bind(component, view, R.layout.fragment_index_local);
    }
    public static FragmentIndexLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIndexLocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentIndexLocalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index_local,
            root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentIndexLocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This form never attaches the view: the parent is null and attachToRoot is false, so the
        // caller adds the returned binding's root view to a parent itself.
        return (FragmentIndexLocalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index_local,
            null, false, component);
    }

    @NonNull
    public static FragmentIndexLocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setLocalViewModel(@Nullable IndexLocalViewModel localViewModel);

    @Nullable
    public IndexLocalViewModel getLocalViewModel() {
        return mLocalViewModel;
    }

    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    public abstract void setListener(@Nullable FragmentListener listener);

    @Nullable
    public FragmentListener getListener() {
        return mListener;
    }
}
