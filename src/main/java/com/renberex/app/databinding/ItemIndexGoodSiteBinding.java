/*
 * Abstract binding for the item_index_good_site layout, exposing the site icon view and holding a
 * SiteInfoBean in the field siteInfo that setSiteInfo is declared to fill. Static inflate
 * overloads create the binding for that layout, and bind overloads wrap an existing view from it.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import com.renberex.app.model.bean.SiteInfoBean;

public abstract class ItemIndexGoodSiteBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView siteIconView;
    @Bindable
    protected SiteInfoBean siteInfo;

    protected ItemIndexGoodSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.facebook.drawee.view.SimpleDraweeView siteIconView,
            android.view.View customView) {
        // The local field count is decided by the subclass and tells ViewDataBinding how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.siteIconView = siteIconView;
    }
    public abstract void setSiteInfo(@Nullable SiteInfoBean siteInfoBean);

    @NonNull
    public static ItemIndexGoodSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIndexGoodSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for item_index_good_site, cast to this type; attachToRoot
        // decides whether the inflated view is added to root.
        return (ItemIndexGoodSiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_good_site, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIndexGoodSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIndexGoodSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root view.
        return (ItemIndexGoodSiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_good_site, null, false, component);
    }
    public static ItemIndexGoodSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndexGoodSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_index_good_site layout.
        return (ItemIndexGoodSiteBinding) ViewDataBinding.bind(component, view, R.layout.item_index_good_site);
    }
}
