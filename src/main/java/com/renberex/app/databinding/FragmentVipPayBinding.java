/*
 * Declares the binding for the VIP payment fragment layout, carrying a bindable VipPayViewModel
 * and VipPayHandler. It exposes the check icon, three recycler lists, two status bar views, the
 * scroll view, the title bar and two text views that fragment code drives directly. The concrete
 * subclass implements the setters and the refresh logic. The static methods obtain an instance by
 * inflating fragment_vip_pay or by binding an existing root, and the overloads without a component
 * argument supply the default binding component.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.VipPayViewModel;
import com.renberex.app.widget.RoundFrameLayout;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import ui.VipPayHandler;

public abstract class FragmentVipPayBinding extends ViewDataBinding {
    /**
     * Protected so the generated subclass can read it while rebinding; callers change it only
     * through setViewModel.
     */
    @Bindable
    protected VipPayViewModel mViewModel;

    @Bindable
    protected VipPayHandler mEventHandler;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RecyclerView rvList1;

    @NonNull
    public final RecyclerView rvList2;

    @NonNull
    public final RecyclerView rvListQy;

    @NonNull
    public final StatusBarView sbvHead;

    @NonNull
    public final StatusBarView sbvView;

    @NonNull
    public final ScrollView svView;

    @NonNull
    public final TitleBar tbBar;

    @NonNull
    public final TextView tvPayButton;

    @NonNull
    public final TextView tvPayAmount;

    /**
     * The subclass passes the views in a fixed order, so this parameter list must match its call
     * exactly. Only the views declared as fields above are kept.
     */
    protected FragmentVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView ivCheck, RoundFrameLayout rflType, RecyclerView rvList1, RecyclerView rvList2, RecyclerView rvListQy, StatusBarView sbvHead, StatusBarView sbvView, ScrollView svView, TitleBar tbBar, TextView tvAmountPaid, TextView tvPayButton, TextView tvPayType, TextView tvPayAmount, View view6, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.rvList1 = rvList1;
        this.rvList2 = rvList2;
        this.rvListQy = rvListQy;
        this.sbvHead = sbvHead;
        this.sbvView = sbvView;
        this.svView = svView;
        this.tbBar = tbBar;
        this.tvPayButton = tvPayButton;
        this.tvPayAmount = tvPayAmount;
    }

    public abstract void setViewModel(@Nullable VipPayViewModel viewModel);

    @Nullable
    public VipPayViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEventHandler(@Nullable VipPayHandler eventHandler);

    @Nullable
    public VipPayHandler getEventHandler() {
        return mEventHandler;
    }

    @Deprecated
    public static FragmentVipPayBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The binding class is chosen from the layout id, which is why the general result is cast
        // to this type.
        return (FragmentVipPayBinding) bind(bindingComponent, rootView, R.layout.fragment_vip_pay);
    }

    public static FragmentVipPayBinding bind(@NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipPayBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflateInternal(inflater, R.layout.fragment_vip_pay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVipPayBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_vip_pay, null, false, component);
    }

    @NonNull
    public static FragmentVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view tree because inflateWithComponent passes a null parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

}
