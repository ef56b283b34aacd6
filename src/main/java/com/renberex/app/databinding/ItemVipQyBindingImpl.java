/*
 * Binds a row of the item_vip_qy layout to a MenuItem. A plain ImageView is set from the item's
 * icon resource via ImageBindings.bindImageResId, and a TextView is set from the item's name. The
 * setter, the observed item's change callback and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the instance lock and, when
 * any bit is set, rewrites both views together.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVipQyBindingImpl extends ItemVipQyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemVipQyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipQyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; together with 0x1 from setMenuItem it makes up the 0x3
                // mask tested in executeBindings.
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
        // Observes the new item in field slot 0 and drops the old item's observer, so the new
        // item's change notifications reach onFieldChange below.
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
                return onMenuItemChanged((com.renberex.app.model.bean.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onMenuItemChanged(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the row dirty. A notification for any
        // single property returns false, and the views stay as they are until the next setMenuItem
        // or invalidateAll.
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
        synchronized(this) {
            // Read-and-clear under the lock, so bits set during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer menuItemMenuIcon = null;
        com.renberex.app.model.bean.MenuItem menuItem = mMenuItem;
        java.lang.String menuItemMenuName = null;

        // Example: after setMenuItem only 0x1 is set, 0x1 & 0x3 is nonzero, and both icon and name
        // are re-read. With a null item both stay null, and null is passed to the binders.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.bindImageResId(this.mboundView1, menuItemMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
