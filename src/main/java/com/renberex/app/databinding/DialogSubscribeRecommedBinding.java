/*
 * Declares the abstract binding type for the dialog_subscribe_recommed layout and the static
 * methods that inflate or bind it. All creation paths pass this layout's id and DataBindingUtil's
 * default component to ViewDataBinding. A subclass supplies the found views to the protected
 * constructor, which keeps six of them as public final fields.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeRecommedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageOne;

    @NonNull
    public final android.widget.TextView textOne;

    @NonNull
    public final android.widget.TextView textTwo;

    @NonNull
    public final android.widget.TextView textThree;

    @NonNull
    public final android.widget.TextView textFour;

    @NonNull
    public final android.widget.TextView textFive;

    /**
     * Eleven views arrive positionally after the field count, and a subclass must pass them in
     * exactly this order. Only imageOne and textOne through textFive are kept as fields.
     */
    protected DialogSubscribeRecommedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView imageOne
        , com.facebook.drawee.view.SimpleDraweeView iconDraweeView
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView titleView
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView buttonOneText
        , android.view.View leftBackBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @NonNull
    public static DialogSubscribeRecommedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflateViewDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubscribeRecommedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, so root must be non-null
        // in that case.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeRecommedBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding is produced, and the cast to this type depends on it
        // matching dialog_subscribe_recommed.
        return (DialogSubscribeRecommedBinding)ViewDataBinding.<DialogSubscribeRecommedBinding>inflateInternal(inflater, com.renberex.app.R.layout.dialog_subscribe_recommed, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeRecommedBinding inflateViewDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as inflateView, with no parent and no attachment.
        return (DialogSubscribeRecommedBinding)ViewDataBinding.<DialogSubscribeRecommedBinding>inflateInternal(inflater, com.renberex.app.R.layout.dialog_subscribe_recommed, null, false, component);
    }

    public static DialogSubscribeRecommedBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscribeRecommedBinding bindView(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for the given view.
        return (DialogSubscribeRecommedBinding)bind(component, view, com.renberex.app.R.layout.dialog_subscribe_recommed);
    }
}
