/*
 * Binds the image list layout to its view model and click handler. Setters and LiveData change
 * callbacks record bits in a dirty mask, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears the mask, then updates only the views whose inputs changed.
 * The view model's selectAll LiveData drives hintText visibility and selectAllText drives
 * actionText's text, observed through local field slots 0 and 1. Clicks on the two text views pass
 * through ClickHandler objects to onClick with a source id, which forwards to the current handler.
 * The mask is read and written inside synchronized(this) blocks.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

public class FragmentImageListBindingImpl extends FragmentImageListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views located by id to slots 3, 4 and 5 of the bindings array; slots 0 to 2
     * are resolved without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 3);
        sViewsWithIds.put(R.id.tb_bar, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two text views at 1 and 2, and the id-mapped views at 3 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[3]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on these views once they have been resolved into the bindings array.
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone reaches every branch of executeBindings,
                // because each of its masks 0x17, 0x15 and 0x16 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by LiveData changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the id setViewModel passes to notifyPropertyChanged, and id 2 the one
        // setHandler passes. Any other id returns false, so the caller knows this layout has no
        // such variable.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.ImageListViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((u6.ImageListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.ImageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both LiveData branches run again, so the new view model's LiveData
            // replace the old registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable u6.ImageListHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is in no executeBindings mask, because the handler is read only when a click
            // arrives; a new handler therefore needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for selectAll and 1 for
        // selectAllText. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAllText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectAll, int fieldId) {
        // Only fieldId 0 sets the bit; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps any bits set during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectAllViewVISIBLEViewGONE = 0;
        boolean viewModelSelectAllGetValue = false;
        java.lang.Boolean viewModelSelectAllValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectAll = null;
        com.renberex.app.viewmodel.ImageListViewModel viewModel = this.viewModel;
        java.lang.String viewModelSelectAllTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectAllText = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, which are all the inputs that read the view
        // model.
        if ((dirtyFlags & 0x17L) != 0) {
            // Runs when selectAll changed (0x1), the view model changed (0x4) or a full rebind is
            // due (0x10). For example, after setViewModel the mask is 0x4, and 0x4 & 0x15 is
            // nonzero.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                // Registers slot 0 on the current LiveData, or drops the registration when none is
                // present, so later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectAll);

                if (viewModelSelectAll != null) {
                    // read viewModel.selectAll.getValue()
                    viewModelSelectAllValue = viewModelSelectAll.getValue();
                }
                // A null view model, a null LiveData or a null value all unbox to false, which
                // hides hintText.
                viewModelSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelSelectAllGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.selectAll.getValue() ? View.VISIBLE : View.GONE
                    viewModelSelectAllViewVISIBLEViewGONE = ((viewModelSelectAllGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x2, 0x4 or 0x10. A selectAllText change alone (mask 0x2) skips the
            // selectAll branch, since 0x2 & 0x15 is zero.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllText
                    viewModelSelectAllText = viewModel.getSelectAllText();
                }
                updateLiveDataRegistration(1, viewModelSelectAllText);


                if (viewModelSelectAllText != null) {
                    // read viewModel.selectAllText.getValue()
                    viewModelSelectAllTextGetValue = viewModelSelectAllText.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind, because the ClickHandler objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.hintText.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: a selectAll value of true gives VISIBLE; false or null gives GONE.
            this.hintText.setVisibility(viewModelSelectAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelSelectAllTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at click time, so clicks before setHandler, or after it is set to
        // null, do nothing.
        switch(sourceId) {
            case 2: {
                u6.ImageListHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onActionClick();
                }
                break;
            }
            case 1: {
                u6.ImageListHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.toggleSelectAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAll
        flag 1 (0x2L): viewModel.selectAllText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.selectAll.getValue() is false
        flag 6 (0x40L): viewModel.selectAll.getValue() is true
    flag mapping end*/
}
