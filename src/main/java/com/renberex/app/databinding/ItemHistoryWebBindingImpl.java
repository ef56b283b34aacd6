/*
 * Binds one web-history row. setWebHistory stores the value, marks bit 0x1 and requests a rebind,
 * and executeBindings copies the site URL, name and icon URL into three views. The constructor
 * maps a five-slot view array, passes slots 1, 2 and 4 to the base class and keeps the root and
 * the URL text view. It then invalidates all flags so the first pass binds every view. mDirtyFlags
 * is shared between the setters and executeBindings and is swapped out under the object's lock.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemHistoryWebBindingImpl extends ItemHistoryWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_btn_1 has no binding expression, so it is found by id and put into slot 4, which
        // becomes the base class's ImageView argument.
        sViewsWithIds.put(R.id.iv_btn_1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHistoryWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root, 1 the icon, 2 the site name, 3 the URL text and 4 the
        // id-mapped image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means edits inside a WebHistory do not rebind; only a new
        // setWebHistory call does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.siteIconView.setTag(null);
        this.siteNameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first full bind.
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
        // Only id 6 is handled, the same id that notifyPropertyChanged reports in setWebHistory.
        if (6 == variableId) {
            setWebHistory((com.renberex.app.model.bean.WebHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebHistory(@Nullable com.renberex.app.model.bean.WebHistory WebHistory) {
        this.mWebHistory = WebHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there are never field callbacks to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so that bits set by a setter during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteIcon = null;
        java.lang.String siteName = null;
        com.renberex.app.model.bean.WebHistory webHistory = mWebHistory;
        java.lang.String siteUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null webHistory leaves all three strings null, which clears the texts and
                // passes a null icon URL.
                if (webHistory != null) {
                    // read webHistory.siteUrl
                    siteUrl = webHistory.getSiteUrl();
                    // read webHistory.siteName
                    siteName = webHistory.getSiteName();
                    // read webHistory.siteIcon
                    siteIcon = webHistory.getSiteIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes to the untyped text view in slot 3, the name to siteNameView and the
            // icon URL to siteIconView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteUrl);
            ImageBindings.bindDraweeUrl(this.siteIconView, siteIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameView, siteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
