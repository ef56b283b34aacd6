/*
 * Finds the two id'd views of activity_main and holds three variables without drawing anything
 * from them. The public constructor maps a three-slot array. The private constructor passes
 * host_view and iv_shared to the superclass, keeps the root FrameLayout and calls invalidateAll.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock, notifies its
 * property id and requests a rebind. executeBindings then only clears the flags, and
 * hasPendingBindings is true while any bit is set.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

/**
 * Implementation for activity_main. The layout binds no expression: the variables are kept for the
 * activity, and the two views are found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // host_view lands in slot 1 and iv_shared in slot 2, the indexes the private constructor
        // casts; slot 0 is the root.
        sViewsWithIds.put(R.id.host_view, 1);
        sViewsWithIds.put(R.id.iv_shared, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root, 1-2 the ids in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.renberex.app.widget.SmoothImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction only bit 0x8 is set, so hasPendingBindings reports work until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits. Nothing is lost, since executeBindings reads none of them.
                mDirtyFlags = 0x8L;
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
        // 13 vm, 14 vmApp, 2 click (the presenter)
        if (13 == variableId) {
            setVm((com.renberex.app.viewmodel.MainViewModel) variable);
        }
        else if (14 == variableId) {
            setAppViewModel((com.renberex.app.viewmodel.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((presenter.MainPresenter) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renberex.app.viewmodel.MainViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 mark vm, appViewModel and presenter. Example: setting vm and
            // presenter before a rebind leaves 0x5, which executeBindings resets to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 13, the same number setVariable routes to setVm.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable com.renberex.app.viewmodel.AppViewModel AppViewModel) {
        this.appViewModel = AppViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 14 matches the setVariable branch for setAppViewModel.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.MainPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a racing setter either runs first and is cleared, or
            // runs after and schedules its own rebind through requestRebind.
            mDirtyFlags = 0;
        }
        // no binding expressions
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): appViewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
