/*
 * Shows a MenuItem's icon in a Drawee view and its name in a text view, redrawing both whenever
 * the item or the whole binding is marked dirty. setMenuItem registers the item for change
 * callbacks and sets flag 0x1, while invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags under the lock, then reads the icon and name together and pushes both into their
 * views.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;
import com.renberex.app.model.bean.MenuItem;

public class ItemBottomMenuGridBindingImpl extends ItemBottomMenuGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only v_1 needs an id lookup, and it lands at slot 3. The root, icon and text take slots
        // 0 to 2, which makes the 4 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBottomMenuGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomMenuGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is reserved for the MenuItem. bindings[1] becomes the
        // inherited iconView.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.iconView.setTag(null);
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
        // Watches the new item as local field 0, so that the item's own change notifications
        // trigger another binding pass.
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
        // Only fieldId 0, a change to the whole item, is acted on. Other property ids return false
        // and leave the views as they are.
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
        java.lang.Integer menuItemMenuIcon = null;
        MenuItem menuItem = null;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes arriving mid-pass mark
            // the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        menuItem = mMenuItem;
        // Mask 0x3 matches both the item bit and full invalidation. With a null item, both the
        // icon and the name stay null, and those nulls are what reach bindDraweeResId and setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.bindDraweeResId(this.iconView, menuItemMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
