/*
 * Abstract binding for the item_index_assi_tool layout, keeping the icon view and the MenuItem
 * variable that setMenuItem supplies. The static inflate overloads build the binding for that
 * layout, and the bind overloads wrap an existing view from it. The overloads without a component
 * pass DataBindingUtil's default component.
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
import com.renberex.app.model.bean.MenuItem;

public abstract class ItemIndexAssiToolBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    @Bindable
    protected MenuItem mMenuItem;

    protected ItemIndexAssiToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.facebook.drawee.view.SimpleDraweeView iconView,
            android.widget.ImageView mark) {
        // The local field count is supplied by the subclass; the implementation passes 1 for the
        // observed MenuItem.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the icon view is kept as a public field; the name text view is held by the
        // subclass.
        this.iconView = iconView;
    }
    public abstract void setMenuItem(@Nullable MenuItem menuItem);

    @NonNull
    public static ItemIndexAssiToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIndexAssiToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for item_index_assi_tool; with attachToRoot false the root only
        // supplies layout parameters.
        return (ItemIndexAssiToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_assi_tool, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIndexAssiToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemIndexAssiToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return (ItemIndexAssiToolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_assi_tool, null, false, component);
    }
    public static ItemIndexAssiToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndexAssiToolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_index_assi_tool layout.
        return (ItemIndexAssiToolBinding) ViewDataBinding.bind(component, view, R.layout.item_index_assi_tool);
    }
}
