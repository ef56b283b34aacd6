/*
 * Connects the activity_dk_player views to the base fields and installs the play button's click
 * listener. The public constructor maps the view tree into a four-slot array. The private
 * constructor passes the player and the address field to the superclass, keeps the root and the
 * button, creates mCallback1 and calls invalidateAll. mDirtyFlags is guarded by
 * synchronized(this): setters and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them. Only bit 0x4 makes executeBindings act, attaching mCallback1 to the
 * button. A click then reaches onClick, which calls the presenter current at that moment.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

/**
 * Implementation for activity_dk_player. The play button (tag binding_1) calls
 * presenter.startPlayback(); the player and the address field are found by id.
 */
public class ActivityDkPlayerBindingImpl extends ActivityDkPlayerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vv_player maps to slot 2 and et_url to slot 3, the indexes the private constructor
        // casts. Slots 0 and 1 hold the root and the tagged button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_player, 2);
        sViewsWithIds.put(R.id.et_url, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDkPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the play button, 2-3 the ids in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDkPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Sets only bit 0x4, so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping pending vm or presenter bits. No work is
                // lost, because executeBindings acts only on 0x4.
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
        // Id 13 routes to setVm and id 2 to setPresenter. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (13 == variableId) {
            setVm((com.renberex.app.viewmodel.DkPlayerViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((presenter.DkPlayerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renberex.app.viewmodel.DkPlayerViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm. executeBindings clears it without touching a view, so a new vm
            // only costs an empty rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * onClick reads this.presenter on every click, so the listener installed once keeps working
     * for any later presenter.
     */
    @Override
    public void setPresenter(@Nullable presenter.DkPlayerPresenter Presenter) {
        this.presenter = Presenter;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll followed by setPresenter before the rebind gives 0x4 | 0x2 = 0x6.
        // Since 0x6 & 0x4 is nonzero, the listener is set and the flags return to 0. A later
        // setPresenter alone gives 0x2 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        presenter.DkPlayerPresenter presenter = this.presenter;
        // With no presenter set, a click is ignored. The sourceId is never checked because this
        // class has only one callback.
        if (presenter != null) {
            presenter.startPlayback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
