/*
 * Shows a MenuItem's name in a text view and a checked or unchecked round icon, refreshing only
 * the views whose inputs changed. setMenuItem and the item's change callbacks set bits in
 * mDirtyFlags under the object lock, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears those bits and reads only the item properties they cover. In the flag map,
 * 0x1 is the item, 0x2 its checked state and 0x4 the full invalidation.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;
import com.renberex.app.model.bean.MenuItem;

public class ItemBottomMenuChoiceListBindingImpl extends ItemBottomMenuChoiceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView menuNameView;
    @NonNull
    private final android.widget.ImageView iconView;

    public ItemBottomMenuChoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBottomMenuChoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the MenuItem.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuNameView = (android.widget.TextView) bindings[1];
        this.menuNameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Registers the new item as local field 0, replacing the previously watched item, so that
        // its change notifications reach onFieldChange.
        updateRegistration(0, MenuItem);
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Marks the whole item as changed, so the next pass re-reads both the name and the
            // checked state.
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
        // fieldId 0 means the whole item reported a change, which sets 0x1. fieldId 1 sets only
        // 0x2, the checked bit in the flag map. Any other field is ignored by returning false.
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
        MenuItem menuItem = null;
        java.lang.String menuItemMenuName = null;
        boolean menuItemChecked = false;
        android.graphics.drawable.Drawable iconViewAndroidDrawableDrawableCheckRoundNiconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundHIconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundNIconViewContextAndroidDrawableDrawableCheckRoundHIconViewContextAndroidDrawableDrawableCheckRoundN = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        menuItem = mMenuItem;
        // Mask 0x7 covers the item, its checked state and full invalidation. A null item leaves
        // menuItemChecked false, so the unchecked drawable is chosen.
        if ((dirtyFlags & 0x7L) != 0) {
                if (menuItem != null) {
                    // read menuItem.checked
                    menuItemChecked = menuItem.getChecked();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(menuItemChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Mask 0x5 leaves out the checked bit. If only checked changed, dirtyFlags is 0x2 and 0x2
        // & 0x5 is 0, so the name text is not touched. Meanwhile 0x2 & 0x7 is nonzero, so the icon
        // is still refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (menuItem != null) {
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // read menuItem.checked ? @drawable/ic_check_round_h : @drawable/ic_check_round_n
            iconViewAndroidDrawableDrawableCheckRoundNiconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundHIconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundNIconViewContextAndroidDrawableDrawableCheckRoundHIconViewContextAndroidDrawableDrawableCheckRoundN = ((menuItemChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_check_round_h)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_check_round_n)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuNameView, menuItemMenuName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableDrawableCheckRoundNiconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundHIconViewMenuItemCheckedAndroidDrawableDrawableCheckRoundNIconViewContextAndroidDrawableDrawableCheckRoundHIconViewContextAndroidDrawableDrawableCheckRoundN);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): menuItem.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
