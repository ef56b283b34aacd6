/*
 * Binds one pay-type list row to a MenuItem. The icon view gets the item's icon resource through
 * ImageBindings.bindDraweeResId, a text view gets the item's name, and a second image shows one of
 * two check drawables chosen by the item's checked state. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and refreshes only the views whose bits are set. The MenuItem is registered
 * as observed field 0, so its own change notifications also reach the flags.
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

import com.renberex.app.R;

public class ItemVipPayTypeBindingImpl extends ItemVipPayTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The line view has no binding expression, so it is found by id and placed in slot 4 of
        // the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemVipPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root's view tree; that count must cover
        // every slot index the constructor reads, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the one setMenuItem registers.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh; it falls inside both the 0x5 and the 0x7 masks of
                // executeBindings, so on its own it redraws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings' read-and-clear; this returns true after any
        // setter or change callback until the next pass.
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
        // A value passed with id 6 must be a MenuItem or null, or the cast throws
        // ClassCastException; other ids return false without casting.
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
        // Moves the observer from the previous item to this one, or drops it when null, so later
        // changes to the old item no longer mark this row dirty.
        updateRegistration(0, MenuItem);
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 6 that setVariable routes here.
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
    /**
     * fieldId 0 means the whole item changed and sets 0x1, which redraws every view. fieldId 1
     * sets only 0x2, which executeBindings maps to the check image alone. Any other id returns
     * false and causes no rebind.
     */
    private boolean onMenuItemChanged(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer menuItemMenuIcon = null;
        android.graphics.drawable.Drawable mboundView3androidDrawableMboundView3AndroidAttrDrawableMenuItemChecked = null;
        com.renberex.app.model.bean.MenuItem menuItem = mMenuItem;
        boolean menuItemChecked = false;
        java.lang.String menuItemMenuName = null;

        // Example: after a fieldId 1 change the flags are 0x2. Since 0x2 & 0x7 is nonzero, checked
        // is re-read and the check drawable reloaded. Since 0x2 & 0x5 is zero, the icon and name
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null item, checked stays false and the unchecked drawable is shown.
                if (menuItem != null) {
                    // read menuItem.checked
                    menuItemChecked = menuItem.getChecked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(menuItemChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if(menuItemChecked) {
                    mboundView3androidDrawableMboundView3AndroidAttrDrawableMenuItemChecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_round_h);
                }
                else {
                    mboundView3androidDrawableMboundView3AndroidAttrDrawableMenuItemChecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_round_n);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the icon and name null, and null is handed to the binders
                // below.
                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindings.bindDraweeResId(this.iconImage, menuItemMenuIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3androidDrawableMboundView3AndroidAttrDrawableMenuItemChecked);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
