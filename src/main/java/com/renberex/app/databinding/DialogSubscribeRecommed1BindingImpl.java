/*
 * Provides the concrete data binding for the dialog_subscribe_recommed_1 layout, a RelativeLayout
 * root with eight mapped child views. A static table gives each view id a slot, and mapBindings
 * fills a nine-slot array that the private constructor unpacks into the superclass constructor.
 * With no variables or observed fields, invalidation and rebinding only set and clear mDirtyFlags
 * under a lock.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class DialogSubscribeRecommed1BindingImpl extends DialogSubscribeRecommed1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root layout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_1, 2);
        sViewsWithIds.put(R.id.sdv_icon, 3);
        sViewsWithIds.put(R.id.tv_text_3, 4);
        sViewsWithIds.put(R.id.tv_text_2, 5);
        sViewsWithIds.put(R.id.tv_text_4, 6);
        sViewsWithIds.put(R.id.tv_btn_1, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending. The constructor's call to
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSubscribeRecommed1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags under the same lock used by invalidateAll marks the rebind as
            // done. After this, hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }

    private DialogSubscribeRecommed1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. For example, iv_1 was registered
        // as slot 8, so bindings[8] becomes imageOne. tv_title, slot 1, is passed last as
        // titleView.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind so the new binding starts out dirty.
        invalidateAll();
    }
}
