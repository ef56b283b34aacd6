/*
 * Shows a MenuItem as an icon and a label. setMenuItem registers the item as observed field 0,
 * stores it, marks bit 0x1 and asks for a rebind. executeBindings then reads the icon resource and
 * name and writes them into the two views. A change notification from the item comes back through
 * onFieldChange, which marks the row dirty for a full-change notification. mDirtyFlags is shared
 * under the object's lock by the setter, invalidateAll, the change handler and executeBindings.
 * The constructor ends with invalidateAll, so the views are written once before any item arrives.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoDetailMenuBindingImpl extends ItemVideoDetailMenuBinding {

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

    // 0x1: bound variable changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemVideoDetailMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the icon and the label. sViewsWithIds is null because no
        // id-only views need slots here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoDetailMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single observed field used by
        // updateRegistration(0, …).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, once the view is held in a
        // field.
        this.icon.setTag(null);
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
                // Overwrites the starting -1 and any pending 0x1 with 0x2. executeBindings treats
                // either bit the same way.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 6 only. Other ids return false, and a value of the wrong type fails
        // the cast with ClassCastException.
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
        // Registering must come before the field is replaced. It moves the change listener from
        // the old item to the new one, so notifications from the old item stop reaching this row.
        updateRegistration(0, MenuItem);
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so each notification routed here concerns
            // the current menu item.
            case 0 :
                return onChangeMenuItem((com.renberex.app.model.bean.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            // Any other field id returns false and leaves the flags alone. A notification for a
            // single property therefore does not rewrite the views.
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
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A change that arrives afterwards sets
            // a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.MenuItem menuItem = this.menuItem;
        java.lang.Integer menuItemMenuIcon = null;
        java.lang.String menuItemMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the icon receives a null Integer and the label receives null text.
                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is held as an Integer, so a missing item hands bindDraweeResId a null
            // rather than 0.
            ImageBindings.bindDraweeResId(this.icon, menuItemMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
        }
    }
}
