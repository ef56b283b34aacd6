/*
 * Binds a VideoSpeedItem to a row that shows only a speed label and has no separator line.
 * setSpeedItem or setVariable stores the item, sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, reads speed and selected, and
 * writes the label text and its color. showLine is not read here. Changes inside the item are not
 * observed, so the item must be set again to refresh the row.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoSpeedBindingLandImpl extends ItemVideoSpeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView speedText;

    public ItemVideoSpeedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root layout and 1 the speed text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoSpeedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speedText = (android.widget.TextView) bindings[1];
        this.speedText.setTag(null);
        setRootTag(root);
        // Runs the first bind, so the label shows "0.0X" in "#000000" until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind. Assigning it also clears the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains, including before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this binding takes. Other ids return false without touching
        // any state.
        if (6 == variableId) {
            setSpeedItem((com.renberex.app.model.bean.VideoSpeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedItem(@Nullable com.renberex.app.model.bean.VideoSpeedItem SpeedItem) {
        // The item is stored before bit 0 is set, so the scheduled pass sees it. The item is not
        // registered for change tracking.
        this.mSpeedItem = SpeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the item can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a concurrent set is not lost
            // between reading the flags and clearing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed = 0f;
        java.lang.String speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat = null;
        com.renberex.app.model.bean.VideoSpeedItem speedItem = mSpeedItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected = false;
        java.lang.String speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000 = null;

        // Either bit 0 or bit 1 triggers the recompute. A null item keeps speed at 0 and selected
        // at false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (speedItem != null) {
                    // read speedItem.speed
                    androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed = speedItem.getSpeed();
                    // read speedItem.selected
                    androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected = speedItem.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read (speedItem.speed) + ("X")
                    speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat = (java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed)) + ("X");


                // read speedItem.selected ? "#AF3BBE" : "#000000"
                speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000 = ((androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected) ? ("#AF3BBE") : ("#000000"));
        }
        // Example: speed 2 with selected false gives "2.0X" in "#000000", and selected true
        // switches the color to "#AF3BBE". Here the text is set before the color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat);
            ViewBindings2.bindTextColor(this.speedText, speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000);
        }
    }
    // dirty flag: bit 0 = speedItem changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
