/*
 * Binds the capture viewer layout: it finds the views once, shows two LiveData values from the
 * view model, and sends five clicks to the event handler. Setters and LiveData change callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. The message
 * LiveData (slot 0, bit 0x1) sets the second text view's text, the loading LiveData (slot 1, bit
 * 0x2) sets the group's visibility, and bit 0x10 from invalidateAll attaches the click listeners.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

import callback.ClickHandler;

import handler.CaptureActions;

public class FragmentCaptureViewerBindingImpl extends FragmentCaptureViewerBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Pending bits: 0x1 message LiveData changed, 0x2 loading LiveData changed, 0x4 view model
     * set, 0x8 event handler set, 0x10 full invalidation. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression and their slot in the array that mapBindings fills;
        // slot 0 is the root, and slots 1 to 7 hold the views the expressions and listeners use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 8);
        sViewsWithIds.put(R.id.tb_bar, 9);
        sViewsWithIds.put(R.id.photo_drawee_view, 10);
        sViewsWithIds.put(R.id.v_1, 11);
        sViewsWithIds.put(R.id.tv_label_2, 12);
        sViewsWithIds.put(R.id.tv_label_3, 13);
        sViewsWithIds.put(R.id.tv_label_4, 14);
        sViewsWithIds.put(R.id.tv_label_5, 15);
        sViewsWithIds.put(R.id.iv_1, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
    }

    public FragmentCaptureViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentCaptureViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1. The casts
        // must follow the order of the base constructor's view parameters.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (me.relex.photodraweeview.PhotoDraweeView) bindings[10]
                , (com.renberex.base.widget.titlebar.StatusBarView) bindings[8]
                , (com.renberex.base.widget.titlebar.TitleBar) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.group.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing any pending bits with 0x10. Every mask in
            // executeBindings contains 0x10, so all views rebind.
            mDirtyFlags = 0x10L;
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
        // Only ids 13 and 2 are accepted, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false and leaves the object unused. An object of the wrong type for
        // a known id fails in the cast.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.CaptureViewerViewModel) variable);
        } else if (2 == variableId) {
            setEventHandler((CaptureActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.CaptureViewerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both the 0x15 and 0x16 masks, so a new view model re-reads both
            // LiveData values and moves both observers to its own LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable CaptureActions EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings. onClick reads eventHandler when the click
            // happens, so a new handler takes effect with no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the message
        // LiveData, 1 for the loading LiveData. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // A LiveData observer reports fieldId 0 for a value change. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // update then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmVisibleGet = null;
        java.lang.String vmTitleGet = null;
        com.renberex.app.viewmodel.CaptureViewerViewModel viewModel = this.viewModel;
        java.lang.String stringValueOfVmTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        boolean vmVisibleGetUnboxed = false;
        int vmVisibleGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVisible = null;

        // Worked case: only the message LiveData changes, so dirtyFlags is 0x1. 0x1 & 0x15 is
        // nonzero but 0x1 & 0x16 is zero, so only the text is rebuilt, and the group's visibility
        // and the listeners stay as they are.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    vmTitle = viewModel.getMessage();
                }
                // Observes this LiveData in slot 0 and drops the observer on any earlier one. With
                // no view model it passes null and observes nothing.
                updateLiveDataRegistration(0, vmTitle);

                if (vmTitle != null) {
                    vmTitleGet = vmTitle.getValue();
                }

                // Builds a fixed prefix plus the value. A null value, from a missing view model or
                // unset LiveData, is appended by Java string concatenation as the letters null.
                stringValueOfVmTitleGet = ("已保存你的截图内容到") + (vmTitleGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    vmVisible = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, vmVisible);

                if (vmVisible != null) {
                    vmVisibleGet = vmVisible.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value hides the group with View.GONE.
                vmVisibleGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmVisibleGetUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                vmVisibleGetViewVISIBLEViewGONE = vmVisibleGetUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.group.setVisibility(vmVisibleGetViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation and are not replaced later.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstTextView.setOnClickListener(mCallback5);
            this.firstView.setOnClickListener(mCallback1);
            this.secondView.setOnClickListener(mCallback2);
            this.thirdView.setOnClickListener(mCallback3);
            this.fourthView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, stringValueOfVmTitleGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean eventHandlerNotNull = false;
        // Each case reads eventHandler into a local once and calls it only when it is non-null, so
        // clicks before setEventHandler do nothing.
        switch(sourceId) {
            case 1: {
                CaptureActions eventHandler = this.eventHandler;
                eventHandlerNotNull = (eventHandler) != (null);
                if (eventHandlerNotNull) {
                    eventHandler.saveToAlbum();
                }
                break;
            }
            case 2: {
                CaptureActions eventHandler = this.eventHandler;
                eventHandlerNotNull = (eventHandler) != (null);
                if (eventHandlerNotNull) {
                    eventHandler.saveToPrivateSpace();
                }
                break;
            }
            case 3: {
                CaptureActions eventHandler = this.eventHandler;
                eventHandlerNotNull = (eventHandler) != (null);
                if (eventHandlerNotNull) {
                    eventHandler.shareCapture();
                }
                break;
            }
            case 4: {
                CaptureActions eventHandler = this.eventHandler;
                eventHandlerNotNull = (eventHandler) != (null);
                if (eventHandlerNotNull) {
                    eventHandler.recycleAndClose();
                }
                break;
            }
            case 5: {
                CaptureActions eventHandler = this.eventHandler;
                eventHandlerNotNull = (eventHandler) != (null);
                if (eventHandlerNotNull) {
                    eventHandler.onFirstTextViewClick();
                }
                break;
            }
        }
    }
}
