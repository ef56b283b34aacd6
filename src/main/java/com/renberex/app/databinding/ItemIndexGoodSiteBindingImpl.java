/*
 * Binds a SiteInfoBean to a row layout that shows a site icon in a SimpleDraweeView and the site
 * name in a TextView. setSiteInfo, or setVariable with id 6, stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * bean's name and icon URL, and pushes them into the two views. The constructor maps four view
 * slots out of the inflated root, then calls invalidateAll so the first binding pass runs even
 * before a bean is set. mDirtyFlags is the only state shared between setters and the binding pass,
 * and every access to it is synchronized on this.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemIndexGoodSiteBindingImpl extends ItemIndexGoodSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.v_1 goes into slot 3, which the constructor hands to the superclass as a plain
        // View; mapBindings locates the other slots itself.
        sViewsWithIds.put(R.id.v_1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView siteNameView;

    public ItemIndexGoodSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root layout, 1 the icon, 2 the name,
        // and 3 the v_1 view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexGoodSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it no longer carries a
        // binding marker.
        this.rootLayout.setTag(null);
        this.siteNameView = (android.widget.TextView) bindings[2];
        this.siteNameView.setTag(null);
        this.siteIconView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the views; with no bean set,
        // both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), but executeBindings tests 0x3, so the views still rebind
                // from whatever siteInfo currently holds.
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
        // Id 6 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not applied.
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
        this.siteInfo = SiteInfo;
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
            // Copying and zeroing under the lock means a setSiteInfo that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteInfoSiteIcon = null;
        com.renberex.app.model.bean.SiteInfoBean siteInfo = this.siteInfo;
        java.lang.String siteInfoSiteName = null;

        // Mask 0x3 covers both the siteInfo bit (0x1) and the invalidate bit (0x2); the initial
        // all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the name text is cleared and
                // bindDraweeUrl receives a null URL.
                if (siteInfo != null) {
                    // read siteInfo.site_icon
                    siteInfoSiteIcon = siteInfo.getSite_icon();
                    // read siteInfo.site_name
                    siteInfoSiteName = siteInfo.getSite_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, siteInfoSiteName);
            app.binding.ImageBindings.bindDraweeUrl(this.siteIconView, siteInfoSiteIcon, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
