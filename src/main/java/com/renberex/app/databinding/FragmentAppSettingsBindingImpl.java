/*
 * Binds the app settings layout: it finds the views, watches the view model's summary and version
 * LiveData, and sends three item clicks to the action handler. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under the lock, then refreshes only the views that the set bits cover. The 0x10 bit comes
 * only from invalidateAll; it attaches the click listeners and hides the third item. ClickHandler
 * instances report ids 1 to 3, and onClick maps each id to one handler method.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array;
        // slots 0 to 5 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 6);
        sViewsWithIds.put(R.id.tb_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstItemLayout;
    @NonNull
    private final android.widget.TextView firstItemText;
    @NonNull
    private final android.widget.TextView secondItemText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondItemLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout thirdItemLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 through 7, so it must grow if
        // a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots, 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[6]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view, so the view's
        // tag is free for other uses.
        this.rootLayout.setTag(null);
        this.firstItemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.firstItemText = (android.widget.TextView) bindings[2];
        this.firstItemText.setTag(null);
        this.secondItemText = (android.widget.TextView) bindings[3];
        this.secondItemText.setTag(null);
        this.secondItemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.thirdItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        // This runs last so that the first binding pass sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of the 0x17, 0x15 and 0x16 masks, so
                // one full invalidate re-reads both LiveData values and also attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.AppSettingsViewModel) variable);
        }
        else if (2 == variableId) {
            setActionHandler((u6.SettingsActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.AppSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0x15 and 0x16 masks, so a new view model makes both
            // LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable u6.SettingsActionHandler ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because onClick reads actionHandler at click
            // time rather than at bind time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> FirstLiveData, int fieldId) {
        // Only fieldId 0 marks the summary dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SecondLiveData, int fieldId) {
        // Mirrors the summary case, but sets bit 0x2 so that only the version text is refreshed.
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> firstLiveData = null;
        java.lang.String secondItemTextViewAndroidTextSecond = null;
        java.lang.String firstItemTextViewAndroidTextFirst = null;
        com.renberex.app.viewmodel.AppSettingsViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> secondLiveData = null;


        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= 0x20L;
        }
        // 0x17 is the union of the 0x15 and 0x16 masks, so this skips both LiveData reads when
        // neither one is dirty.
        if ((dirtyFlags & 0x17L) != 0) {


            // For example, if only the summary changed, the flags are 0x1. 0x1 & 0x15 is nonzero,
            // but 0x1 & 0x16 is 0, so only the summary is read. After setViewModel the flags are
            // 0x4, which matches both masks.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summary
                    firstLiveData = viewModel.getSummary();
                }
                // When the view model is null, registering null drops the earlier observer in slot
                // 0, and the text is later set to null.
                updateLiveDataRegistration(0, firstLiveData);


                if (firstLiveData != null) {
                    // read viewModel.summary.getValue()
                    firstItemTextViewAndroidTextFirst = firstLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    secondLiveData = viewModel.getVersion();
                }
                // Slot 1 must match case 1 in onFieldChange, which is what sets bit 0x2 for
                // version changes.
                updateLiveDataRegistration(1, secondLiveData);


                if (secondLiveData != null) {
                    // read viewModel.version.getValue()
                    secondItemTextViewAndroidTextSecond = secondLiveData.getValue();
                }
            }
        }
        // Listeners and the hidden third item are applied only on a full invalidate, not on each
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstItemLayout.setOnClickListener(mCallback1);
            this.secondItemLayout.setOnClickListener(mCallback2);
            this.thirdItemLayout.setVisibility(android.view.View.GONE);
            this.thirdItemLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // This uses the same 0x15 mask as the read above, so the text is written only when its
            // value was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstItemText, firstItemTextViewAndroidTextFirst);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondItemText, secondItemTextViewAndroidTextSecond);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickHandler that received the click.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            // actionHandler
            u6.SettingsActionHandler actionHandler = this.actionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;



            // The field is copied to a local first, so a concurrent setActionHandler cannot turn
            // it null between the check and the call. A null handler means the click is ignored.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {


                actionHandler.clearCache();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // actionHandler
            u6.SettingsActionHandler actionHandler = this.actionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;



            // The second item opens the developer page, using the same local copy and null check
            // as case 1.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {


                actionHandler.openDeveloperPage();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // actionHandler
            u6.SettingsActionHandler actionHandler = this.actionHandler;
            // actionHandler != null
            boolean actionHandlerJavaLangObjectNull = false;



            // The third item's click goes through the same null check, but on a full invalidate
            // this item is set to GONE.
            actionHandlerJavaLangObjectNull = (actionHandler) != (null);
            if (actionHandlerJavaLangObjectNull) {


                actionHandler.openBeianPage();
            }
            break;
        }
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summary
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): actionHandler
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
