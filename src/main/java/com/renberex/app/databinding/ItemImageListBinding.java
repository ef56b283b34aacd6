/*
 * Abstract binding for the image-list item layout. It exposes the picture view and the selection
 * mark and holds the WebImageBean variable set through setWebImageBean. Static inflate overloads
 * create the binding for R.layout.item_image_list, and bind overloads attach one to an existing
 * view; the overloads without a component supply DataBindingUtil's default component. The concrete
 * subclass decides which bean properties drive these views.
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
import com.renberex.app.model.bean.WebImageBean;

public abstract class ItemImageListBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeImage;
    @NonNull
    public final android.widget.ImageView selectionMark;
    @Bindable
    protected WebImageBean mWebImageBean;

    protected ItemImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.facebook.drawee.view.SimpleDraweeView draweeImage,
            android.widget.ImageView selectionMark) {
        // The local field count comes from the subclass; the image-list implementation passes 1
        // for its observed bean.
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeImage = draweeImage;
        this.selectionMark = selectionMark;
    }
    public abstract void setWebImageBean(@Nullable WebImageBean webImageBean);

    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for item_image_list, cast to this type; attachToRoot decides
        // whether the inflated view is added to root.
        return (ItemImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placement to the caller.
        return (ItemImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_list, null, false, component);
    }
    public static ItemImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_image_list layout.
        return (ItemImageListBinding) ViewDataBinding.bind(component, view, R.layout.item_image_list);
    }
}
