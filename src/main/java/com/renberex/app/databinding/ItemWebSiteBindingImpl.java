/*
 * Binds one website row to a SiteInfoBean. The intro and name go into two text views, and the icon
 * URL is loaded into the drawee view through ImageBindings.bindDraweeUrl. No field is observed, so
 * only setSiteInfo and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the instance lock and rewrites all three views together.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemWebSiteBindingImpl extends ItemWebSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression, so they are found by id into slots 4 and 5,
        // after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.tv_btn_1, 4);
        sViewsWithIds.put(R.id.iv_btn_1, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ItemWebSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: tagged views 0 to 3 plus the two id-mapped ones; the constructor casts each
        // slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWebSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count is 0, so changes made inside a SiteInfoBean after it is set are
        // not noticed; call setSiteInfo again or invalidateAll to redraw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.siteIconView.setTag(null);
        this.siteNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, together with the 0x1 bit from setSiteInfo, forms the 0x3 mask that
                // executeBindings tests.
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
        if (6 == variableId) {
            setSiteInfo((com.renberex.app.model.bean.SiteInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteInfo(@Nullable com.renberex.app.model.bean.SiteInfoBean SiteInfo) {
        // No observer is registered here; the bean is only stored.
        this.mSiteInfo = SiteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is registered, so no callback ever marks the row dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.SiteInfoBean siteInfo = mSiteInfo;
        java.lang.String siteInfoSiteName = null;
        java.lang.String siteInfoSiteIntro = null;
        java.lang.String siteInfoSiteIcon = null;

        // Example: after setSiteInfo the flags are 0x1, 0x1 & 0x3 is nonzero, and all three
        // getters are read. A null bean leaves the strings null, and null goes to every binder.
        if ((dirtyFlags & 0x3L) != 0) {



                if (siteInfo != null) {
                    // read siteInfo.siteName
                    siteInfoSiteName = siteInfo.getSite_name();
                    // read siteInfo.siteIntro
                    siteInfoSiteIntro = siteInfo.getSite_intro();
                    // read siteInfo.siteIcon
                    siteInfoSiteIcon = siteInfo.getSite_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteInfoSiteIntro);
            ImageBindings.bindDraweeUrl(this.siteIconView, siteInfoSiteIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, siteInfoSiteName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
