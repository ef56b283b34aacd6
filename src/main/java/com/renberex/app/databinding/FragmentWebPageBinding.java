/*
 * Declares the binding for the web page fragment layout, holding three bindable variables: a
 * WebPageViewModel, a WebPageHandler and an AppViewModel. It exposes the layout's constraint
 * containers, two text inputs, a frame layout, a set of image views, the status bar view, the
 * title label and two plain views, so fragment code can reach them without lookups. A concrete
 * subclass implements the three setters and the refresh logic. The static methods either inflate
 * fragment_web_page or bind an existing root, and the overloads lacking a component argument
 * supply the default one.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.WebPageViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;

import u6.WebPageHandler;

public abstract class FragmentWebPageBinding extends ViewDataBinding {
    @Bindable
    protected WebPageViewModel mViewModel;

    @Bindable
    protected WebPageHandler mEventHandler;

    /**
     * Unlike the other two variables, its abstract setter is declared at the end of the class, so
     * any subclass must handle three variables.
     */
    @Bindable
    protected AppViewModel mAppViewModel;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final StatusBarView sbvView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final View vDivider;

    /**
     * The parameter order is fixed by the subclass's super call, so inserting or reordering a view
     * here means changing that call to match. The local field count says how many observable slots
     * the subclass uses.
     */
    protected FragmentWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTitle, ConstraintLayout clContent, EditText et1, EditText etSearch, FrameLayout flContainer, ImageView ivBack, ImageView ivRefresh, ImageView ivForward, ImageView ivHome, ImageView ivClose, ImageView ivLoading, ImageView ivMore, ImageView ivShare, ImageView ivMenu, ImageView ivReturnRefresh, ImageView ivStop, StatusBarView sbvView, TextView tvTitle, View vLine, ConstraintLayout clBottom, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.clContent = clContent;
        this.et1 = et1;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.ivForward = ivForward;
        this.ivHome = ivHome;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivMenu = ivMenu;
        this.ivStop = ivStop;
        this.sbvView = sbvView;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.clBottom = clBottom;
        this.vDivider = vDivider;
    }

    public abstract void setViewModel(@Nullable WebPageViewModel viewModel);

    @Nullable
    public WebPageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEventHandler(@Nullable WebPageHandler eventHandler);

    @Nullable
    public WebPageHandler getEventHandler() {
        return mEventHandler;
    }

    @Deprecated
    public static FragmentWebPageBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The library picks the binding class from the layout id, so the result is cast to this
        // type.
        return (FragmentWebPageBinding) bind(bindingComponent, rootView, R.layout.fragment_web_page);
    }

    public static FragmentWebPageBinding bind(@NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebPageBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot false, the parent, if given, only
        // supplies layout parameters.
        return inflateInternal(inflater, R.layout.fragment_web_page, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWebPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_web_page, null, false, component);
    }

    @NonNull
    public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component before inflating.
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached view tree, since the delegate passes no parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract like the other setters, so the concrete binding decides how a new app view model
     * triggers a refresh; getAppViewModel returns whatever mAppViewModel holds.
     */
    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }
}
