/*
 * Keeps a menu row's views in step with a MenuItem. setMenuItem, or setVariable with id 6, stores
 * the item, listens to it and marks it dirty. executeBindings then copies the item's name, icon
 * and badge flag into the text, icon and badge views. The dirty flags are a long bitmask, read and
 * written under the instance lock, that records what must be redrawn.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWebToolsMenuBindingImpl extends ItemWebToolsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemWebToolsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up four views under the root and stores them by index: 0 is the root
        // layout, 1 the icon, 2 the name text and 3 the badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWebToolsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single listener slot that setMenuItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass fills every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask holds only the invalidate-all bit, which
                // executeBindings handles like a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the mask, including the
            // bit the constructor leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the menuItem variable
        if (6 == variableId) {
            setMenuItem((com.renberex.app.model.bean.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.renberex.app.model.bean.MenuItem MenuItem) {
        // Registers the item in listener slot 0, so its change events reach onFieldChange with
        // localFieldId 0.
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
                return onChangeMenuItem((com.renberex.app.model.bean.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        // field id 0 stands for any property of the item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuItemIcon = 0;
        com.renberex.app.model.bean.MenuItem menuItem = mMenuItem;
        boolean menuItemShowBudge = false;
        int menuItemShowBudgeVisibility = 0;
        java.lang.String menuItemMenuName = null;
        java.lang.Integer menuItemMenuIcon = null;

        // 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: a null name, icon 0 after safeUnbox, and the
                // badge GONE.
                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.showBudge
                    menuItemShowBudge = menuItem.getShowBudge();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemShowBudge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(menuItemMenuIcon)
                menuItemIcon = androidx.databinding.ViewDataBinding.safeUnbox(menuItemMenuIcon);
                // For example, showBudge true gives VISIBLE and false gives GONE, so a hidden
                // badge takes no layout space.
                menuItemShowBudgeVisibility = menuItemShowBudge ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
            this.mboundView3.setVisibility(menuItemShowBudgeVisibility);
            this.iconView.setActualImageResource(menuItemIcon);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: menuItem
        0x2L: invalidate all
        0x4L: menuItem.showBudge is false
        0x8L: menuItem.showBudge is true
    */
}
