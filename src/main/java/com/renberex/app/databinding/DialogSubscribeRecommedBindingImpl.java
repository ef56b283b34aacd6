/*
 * Locates the eleven id'd views of dialog_subscribe_recommed and passes them to the superclass;
 * apart from the root RelativeLayout it keeps no view itself. The public constructor maps a
 * 12-slot array from sViewsWithIds, and the private one casts each slot and calls invalidateAll.
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets bit 0x1, and
 * executeBindings clears it without changing any view.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

/**
 * Implementation for dialog_subscribe_recommed, the route subscribe suggestion. Like
 * dialog_subscribe_recommed_1 it has a RelativeLayout root and no variables; the fragment fills
 * the texts itself.
 */
public class DialogSubscribeRecommedBindingImpl extends DialogSubscribeRecommedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the slot indexes the private constructor casts. Slot 0 is the root, so
        // v_1 at slot 11 is the last entry.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_1, 2);
        sViewsWithIds.put(R.id.sdv_icon, 3);
        sViewsWithIds.put(R.id.tv_text_3, 4);
        sViewsWithIds.put(R.id.tv_text_2, 5);
        sViewsWithIds.put(R.id.tv_text_4, 6);
        sViewsWithIds.put(R.id.tv_text_5, 7);
        sViewsWithIds.put(R.id.tv_btn_1, 8);
        sViewsWithIds.put(R.id.tv_btn_2, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
        sViewsWithIds.put(R.id.v_1, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that value with 0x1
     * before the binding is used.
     */
    private long mDirtyFlags = -1L;

    public DialogSubscribeRecommedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot in sViewsWithIds, leaving room for the root at slot
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogSubscribeRecommedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[11]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root so it can be recovered later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Setting it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so a caller using the generic variable path learns that nothing
     * was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is touched here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
