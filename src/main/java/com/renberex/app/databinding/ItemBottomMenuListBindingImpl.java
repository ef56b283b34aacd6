/*
 * Writes a MenuItem's name into a single text view. Setting an item or receiving a whole-item
 * change notification sets flag 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags, then sets the text if either bit was present.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.model.bean.MenuItem;

public class ItemBottomMenuListBindingImpl extends ItemBottomMenuListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed here. mapBindings fills its 2 slots (root and name view) from the
     * layout's binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemBottomMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBottomMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves local field slot 0 for observing the MenuItem.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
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
        if (6 == variableId) {
            setMenuItem((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MenuItem MenuItem) {
        // Registration routes the item's change notifications to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, MenuItem);
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItem((MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(MenuItem MenuItem, int fieldId) {
        // Only a whole-item notification (fieldId 0) marks the binding dirty. Any other property
        // id returns false and triggers no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String menuItemMenuName = null;
        MenuItem menuItem = null;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so no change is lost between reading and
            // clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        menuItem = mMenuItem;
        // For example, after setMenuItem the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. A null item leaves the name null, and that null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (menuItem != null) {
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuItemMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
