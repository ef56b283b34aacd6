/*
 * Maps the root ConstraintLayout and the list view out of the web-site dialog's inflated tree and
 * tracks pending work in a dirty-flag word guarded by the object's monitor. invalidateAll sets a
 * flag and requests a rebind, executeBindings later clears the flags, and hasPendingBindings
 * reports whether any flag is still set. setVariable routes variable ids 13 and 2 to their
 * setters.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.WebSiteDialogViewModel;

import listener.WebSiteItemClickListener;

public class ActivityWebSiteDialogBindingImpl extends ActivityWebSiteDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots in the mapped array: rv_list
        // takes slot 1, while slot 0 holds the root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWebSiteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 2, one slot for the root and one for
        // the list, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebSiteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's own tag first lets setRootTag store this binding on it, so the view
        // can later be resolved back to this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, replacing the field's initial all-ones value;
                // hasPendingBindings counts any nonzero word as pending.
                mDirtyFlags = 0x4L;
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
        // Any id other than 13 or 2 returns false, so the caller learns that this layout declares
        // no such variable.
        if (13 == variableId) {
            setViewModel((WebSiteDialogViewModel) variable);
        }
        else if (2 == variableId) {
            setSiteData((WebSiteItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebSiteDialogViewModel ViewModel) {
    }

    public void setSiteData(@Nullable WebSiteItemClickListener SiteData) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mSiteData = SiteData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
