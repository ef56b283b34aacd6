package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.WebHistory;

/**
 * Binds a WebHistory to the visited-site cell: siteIcon goes into iconView and siteName into the
 * name text. Dirty bit 0x1 means webHistory was set, and 0x2 means everything is rebound.
 */
public class ItemIndexMineViewSiteBindingImpl extends ItemIndexMineViewSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view with id v_1 has no binding expression, so mapBindings finds it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView siteNameView;

    public ItemIndexMineViewSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the icon, 2 the name and 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexMineViewSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.siteNameView = (android.widget.TextView) bindings[2];
        this.siteNameView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is itemData, the one variable of the item layouts.
        if (6 == variableId) {
            setWebHistory((WebHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebHistory(@Nullable WebHistory WebHistory) {
        this.mWebHistory = WebHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webHistorySiteIcon = null;
        WebHistory webHistory = mWebHistory;
        java.lang.String webHistorySiteName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null history clears the name and passes a null URL to the icon.
                if (webHistory != null) {
                    // read webHistory.siteIcon
                    webHistorySiteIcon = webHistory.getSiteIcon();
                    // read webHistory.siteName
                    webHistorySiteName = webHistory.getSiteName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.ImageBindings.bindDraweeUrl(this.iconView, webHistorySiteIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, webHistorySiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
