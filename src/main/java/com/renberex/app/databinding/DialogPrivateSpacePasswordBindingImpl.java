/*
 * Provides the concrete data binding for the private space password dialog, which has a
 * ConstraintLayout root, seven image views and fourteen text views. A static table assigns each
 * view id a slot, and the mapping step fills an array by those slots; the constructor hands the
 * slots to the superclass in its parameter order. It declares no variables or observed fields, so
 * a rebind only clears the dirty flags.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class DialogPrivateSpacePasswordBindingImpl extends DialogPrivateSpacePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout,
     * so the views take slots 1 through 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_1, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(R.id.iv_2, 4);
        sViewsWithIds.put(R.id.iv_3, 5);
        sViewsWithIds.put(R.id.iv_4, 6);
        sViewsWithIds.put(R.id.iv_5, 7);
        sViewsWithIds.put(R.id.iv_6, 8);
        sViewsWithIds.put(R.id.tv_label_2, 9);
        sViewsWithIds.put(R.id.tv_label_3, 10);
        sViewsWithIds.put(R.id.tv_label_4, 11);
        sViewsWithIds.put(R.id.tv_label_5, 12);
        sViewsWithIds.put(R.id.tv_label_6, 13);
        sViewsWithIds.put(R.id.tv_label_7, 14);
        sViewsWithIds.put(R.id.tv_label_8, 15);
        sViewsWithIds.put(R.id.tv_label_9, 16);
        sViewsWithIds.put(R.id.tv_label_10, 17);
        sViewsWithIds.put(R.id.tv_label_11, 18);
        sViewsWithIds.put(R.id.tv_label_12, 19);
        sViewsWithIds.put(R.id.tv_label_13, 20);
        sViewsWithIds.put(R.id.tv_btn_1, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, so the binding reads as pending until the first executeBindings.
     * The constructor's invalidateAll then narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogPrivateSpacePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus 21 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogPrivateSpacePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // iv_close is slot 2, so bindings[2] is the seventh view argument, after the six image
        // views in slots 3 to 8. The 0 is the count of observed local fields, matching
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the view no longer carries that
        // marker.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are synchronized because a rebind may run on a different call path
        // than the one invalidating.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is reported as accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; there are no expressions to evaluate, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
