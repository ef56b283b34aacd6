/*
 * Concrete binding for fragment_app_main that stores its two variables and tracks them in a
 * three-bit dirty mask, although no view expression reads them. Each setter stores its value, sets
 * its bit, notifies listeners and requests a rebind. invalidateAll sets only the full-rebind bit.
 * executeBindings just clears the mask, so setting either variable changes no view here.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

/**
 * Implementation for fragment_app_main. No expression is bound; the variables are only kept.
 */
public class FragmentAppMainBindingImpl extends FragmentAppMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slot numbers for mapBindings: the pager is slot 1 and the navigation bar slot
        // 2. That is why the super call below passes bindings[2] before bindings[1], matching the
        // base constructor's parameter order.
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit from the flag mapping; it is assigned rather than
                // ORed, so any pending variable bits are replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, so it stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves both variables untouched and returns false; a value of the wrong
        // type for id 14 or 2 fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 14 vmApp (the app view model), 2 click (the action handler)
        if (14 == variableId) {
            setViewModel((com.renberex.app.viewmodel.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setActionHandler((action.MainActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.AppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 14 at once, while requestRebind only schedules
        // executeBindings for a later frame.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable action.MainActionHandler ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Example: the constructor leaves the mask at 0x4, and a later setViewModel makes it
            // 0x5; either way it drops to 0 here without touching a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
