/*
 * Abstract binding for the web-history row layout. It exposes the site icon and site name views,
 * holds the WebHistory variable set through setWebHistory, and offers static inflate and bind
 * factories that produce the concrete binding for R.layout.item_history_web. The factories without
 * a component argument forward to the overloads that take one, passing DataBindingUtil's default
 * component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.WebHistory;

public abstract class ItemHistoryWebBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView siteIconView;
    @NonNull
    public final android.widget.TextView siteNameView;
    @Bindable
    protected WebHistory mWebHistory;

    protected ItemHistoryWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconBtn,
            com.facebook.drawee.view.SimpleDraweeView siteIconView,
            android.widget.TextView siteNameView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the web-history implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.siteIconView = siteIconView;
        this.siteNameView = siteNameView;
    }
    public abstract void setWebHistory(@Nullable WebHistory webHistory);

    @NonNull
    public static ItemHistoryWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type; with attachToRoot false the root only supplies layout parameters.
        return (ItemHistoryWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_web, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHistoryWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root view gets no parent layout parameters and is not
        // attached anywhere.
        return (ItemHistoryWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_web, null, false, component);
    }
    public static ItemHistoryWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_history_web layout.
        return (ItemHistoryWebBinding) ViewDataBinding.bind(component, view, R.layout.item_history_web);
    }
}
