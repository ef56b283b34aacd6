/*
 * Shows one subscribe route in a row: the route name goes to a text view, and the selected flag
 * picks the name color and shows or hides dividerView. The bean is stored without being observed,
 * so only setSubscribeRoute or invalidateAll mark the binding dirty, and changes inside the bean
 * appear only after one of them runs again. Bit 0x1 (a new bean) and bit 0x2 (a full invalidation)
 * lead to the same complete update, while the avatar is only looked up and never written.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemSubscribeCenterTypeRouteBindingImpl extends ItemSubscribeCenterTypeRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The avatar has no bound value, so it is found by R.id.tav_icon and stored at index 3,
        // after the three views the binding writes to.
        sViewsWithIds.put(R.id.tav_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSubscribeCenterTypeRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 divider, 2 name text, 3 avatar from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterTypeRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renberex.app.widget.TextAvatarView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // iconAvatar is not untagged here because it was located by id, not by a binding tag.
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, covered by the mask 0x3 in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setSubscribeRoute((com.renberex.app.model.bean.SubscribeRouteListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeRoute(@Nullable com.renberex.app.model.bean.SubscribeRouteListBean SubscribeRoute) {
        // Stored without updateRegistration, so a null or replaced bean needs no listener
        // handling.
        this.mSubscribeRoute = SubscribeRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so nothing arrives here; false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass wait for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.SubscribeRouteListBean subscribeRoute = mSubscribeRoute;
        java.lang.String subscribeRouteNameColor = null;
        java.lang.String subscribeRouteRouteName = null;
        int subscribeRouteSelectedVisibility = 0;
        boolean subscribeRouteSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null and selected is false, so the divider is
                // GONE and the second color is used.
                if (subscribeRoute != null) {
                    // read subscribeRoute.selected
                    subscribeRouteSelected = subscribeRoute.getSelected();
                    // read subscribeRoute.route_name
                    subscribeRouteRouteName = subscribeRoute.getRoute_name();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(subscribeRouteSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read subscribeRoute.selected ? View.VISIBLE : View.GONE
                subscribeRouteSelectedVisibility = (subscribeRouteSelected) ? View.VISIBLE : View.GONE;
                // read subscribeRoute.selected ? "#262626" : "#FF777777"
                subscribeRouteNameColor = ((subscribeRouteSelected) ? ("#262626") : ("#FF777777"));
        }
        // All three writes run on any dirty pass; for example, a selected route shows the divider
        // and uses the first color, and an unselected one hides it and uses the second.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setVisibility(subscribeRouteSelectedVisibility);
            ViewBindings2.bindTextColor(this.mboundView2, subscribeRouteNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscribeRouteRouteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeRoute
        flag 1 (0x2L): null
    flag mapping end*/
}
