/*
 * Shows a MenuItem in an item_index_local_tools row: its name in a TextView and its icon resource
 * in a SimpleDraweeView. setMenuItem registers the item in observable slot 0, stores it, sets
 * dirty bit 0x1 and requests a rebind. When the observed item reports a whole-object change,
 * onFieldChange routes to onMenuItemChanged, which sets the same bit. executeBindings then
 * atomically takes and clears the bits and writes the name and icon. All three views are found by
 * binding tags, since sViewsWithIds is null.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndexLocalToolsBindingImpl extends ItemIndexLocalToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemIndexLocalToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 icon, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexLocalToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single registration slot 0 used by setMenuItem.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so both views refresh from the current
                // mMenuItem.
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
            setMenuItem((com.renberex.app.model.bean.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.renberex.app.model.bean.MenuItem MenuItem) {
        // Moves the change listener from the previous item to this one in slot 0; a null item just
        // drops the old registration.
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
        // Slot 0 is the only registered observable; any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onMenuItemChanged((com.renberex.app.model.bean.MenuItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the runtime the change matters and a rebind should follow.
     */
    private boolean onMenuItemChanged(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property (a non-zero fieldId) is ignored, so the row keeps its old
        // values until the whole item is notified or set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.MenuItem menuItem = this.mMenuItem;
        // Kept as a boxed Integer, so a null item or a null icon passes null on to
        // bindDraweeResId.
        java.lang.Integer menuItemMenuIcon = null;
        java.lang.String menuItemMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuItemMenuName);
            // The icon is set through a shared ImageBindings adapter, which receives the possibly
            // null resource id.
            app.binding.ImageBindings.bindDraweeResId(this.iconView, menuItemMenuIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
