/*
 * Declares the abstract binding type for the dialog_subscribe_recommed_1 layout and the static
 * entry points that create it. Every inflate and bind path passes the layout id to the
 * ViewDataBinding helpers with DataBindingUtil's default component. The subclass in this package
 * locates the views and passes them to the protected constructor, which keeps five of them as
 * public final fields for callers to read.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSubscribeRecommed1Binding extends ViewDataBinding {

    /**
     * The public view fields are assigned once, in the constructor, from the views the subclass
     * found. Callers read them directly rather than through lookups.
     */
    @NonNull
    public final android.widget.ImageView imageOne;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconDraweeView;

    @NonNull
    public final android.widget.TextView buttonOneText;

    @NonNull
    public final android.widget.TextView textThreeView;

    @NonNull
    public final android.widget.TextView textFourView;

    /**
     * _localFieldCount is passed up to ViewDataBinding. The view parameters must arrive in this
     * order, because the subclass's super call matches them by position.
     */
    protected DialogSubscribeRecommed1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , android.widget.ImageView imageOne
        , com.facebook.drawee.view.SimpleDraweeView iconDraweeView
        , android.widget.TextView buttonOneText
        , android.widget.TextView textTwoView
        , android.widget.TextView textThreeView
        , android.widget.TextView textFourView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.iconDraweeView = iconDraweeView;
        this.buttonOneText = buttonOneText;
        this.textThreeView = textThreeView;
        this.textFourView = textFourView;
    }

    @NonNull
    public static DialogSubscribeRecommed1Binding inflate(@NonNull LayoutInflater inflater) {
        // Both inflate overloads use the default component, so callers need not supply one.
        return inflateViewDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSubscribeRecommed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeRecommed1Binding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type, so the object returned must be a subclass of
        // it.
        return (DialogSubscribeRecommed1Binding)ViewDataBinding.<DialogSubscribeRecommed1Binding>inflateInternal(inflater, com.renberex.app.R.layout.dialog_subscribe_recommed_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSubscribeRecommed1Binding inflateViewDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSubscribeRecommed1Binding)ViewDataBinding.<DialogSubscribeRecommed1Binding>inflateInternal(inflater, com.renberex.app.R.layout.dialog_subscribe_recommed_1, null, false, component);
    }

    /**
     * Binds an existing view tree that was inflated from this layout, again using the default
     * component.
     */
    public static DialogSubscribeRecommed1Binding bind(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscribeRecommed1Binding bindView(@NonNull View view, @Nullable Object component) {
        // bind is keyed by the layout id, so the view must come from dialog_subscribe_recommed_1
        // for the cast to hold.
        return (DialogSubscribeRecommed1Binding)bind(component, view, com.renberex.app.R.layout.dialog_subscribe_recommed_1);
    }
}
