/*
 * Binds a VideoSpeedItem to a row made of a constraint layout, a speed label and a separator line.
 * Calling setSpeedItem or setVariable stores the item, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, reads speed,
 * selected and showLine, and writes the label text, its color and the line's visibility. Nothing
 * inside the item is observed, so a later change to its properties shows only after another set or
 * an invalidateAll.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoSpeedBindingImpl extends ItemVideoSpeedBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all three views through their binding tags.
     */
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
    @NonNull
    private final android.view.View lineView;

    public ItemVideoSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the speed text and 2
        // the line view. The private constructor's casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after lookup removes the marker the binding layout placed on the view
        // so that mapBindings could find it.
        this.rootLayout.setTag(null);
        this.speedText = (android.widget.TextView) bindings[1];
        this.speedText.setTag(null);
        this.lineView = (android.view.View) bindings[2];
        this.lineView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so before any item is set the views already show the null-item
        // defaults: "0.0X" in "#000000" with the line GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 1 alone already marks everything stale, and it
            // also replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding unchanged and returns
        // false.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mSpeedItem = SpeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id 6 that setVariable accepts, and then the rebind
        // is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the item is registered for observation, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a set that arrives during
            // this pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null, which produces the text "0.0X", the color
        // "#000000" and a GONE line.
        float androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed = 0f;
        boolean androidXDatabindingViewDataBindingSafeUnboxSpeedItemShowLine = false;
        com.renberex.app.model.bean.VideoSpeedItem speedItem = mSpeedItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected = false;
        java.lang.String speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat = null;
        java.lang.String speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000 = null;
        int speedItemShowLineBooleanTrueViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both the item-changed bit and the full-rebind bit, and either one
        // re-reads all three properties.
        if ((dirtyFlags & 0x3L) != 0) {



                if (speedItem != null) {
                    // read speedItem.speed
                    androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed = speedItem.getSpeed();
                    // read speedItem.showLine
                    androidXDatabindingViewDataBindingSafeUnboxSpeedItemShowLine = speedItem.getShowLine();
                    // read speedItem.selected
                    androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected = speedItem.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxSpeedItemShowLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read (speedItem.speed) + ("X")
                    speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat = (java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxSpeedItemSpeed)) + ("X");


                // read speedItem.selected ? "#AF3BBE" : "#000000"
                speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000 = ((androidXDatabindingViewDataBindingSafeUnboxSpeedItemSelected) ? ("#AF3BBE") : ("#000000"));


                // read speedItem.showLine ? View.VISIBLE : View.GONE
                speedItemShowLineBooleanTrueViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxSpeedItemShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: speed 1.5 with selected true and showLine false gives the text "1.5X" in
        // "#AF3BBE" and hides the line with GONE. An unselected item gets "#000000" instead.
        if ((dirtyFlags & 0x3L) != 0) {

            // The color string is passed to ViewBindings2.bindTextColor, while the text goes
            // through TextViewBindingAdapter.setText.
            ViewBindings2.bindTextColor(this.speedText, speedItemSelectedBooleanTrueAFBiJavaLangObjectNull00000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedItemSelectedBooleanTrueSpeedItemSpeedJavaLangObjectNullSpeedItemSpeedFloat);
            this.lineView.setVisibility(speedItemShowLineBooleanTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bit 0 = speedItem changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
