/*
 * Connects the fragment_multi_window views to a MultiWindowViewModel and a MultiWindowListener.
 * Setters and the multi-window LiveData callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and recolors the title text from the LiveData's
 * Boolean. On a full refresh it also attaches four ClickHandler listeners, whose taps come back
 * through onClick to the listener current at that moment. invalidateAll runs at the end of the
 * constructor, after the listeners exist, so the first pass attaches them.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

/**
 * Serves as the ClickCallback for its four ClickHandler listeners, with ids 1 to 4.
 */
public class FragmentMultiWindowBindingImpl extends FragmentMultiWindowBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are located by view id. Slots 0 to 4 are located by layout tag, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_multi_window, 5);
        sViewsWithIds.put(R.id.sbv_view, 6);
        sViewsWithIds.put(R.id.tb_bar, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.v_1, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.ImageView backIconView;
    @NonNull
    private final android.widget.ImageView settingsIconView;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMultiWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMultiWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single LiveData observed in slot 0, from
        // getMultiWindow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[6]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backIconView = (android.widget.ImageView) bindings[1];
        this.backIconView.setTag(null);
        this.settingsIconView = (android.widget.ImageView) bindings[4];
        this.settingsIconView.setTag(null);
        // titleTextView and rightTextView are the superclass fields filled from slots 2 and 3.
        this.titleTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // Listeners are created before invalidateAll so that the first bind can attach them.
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks in executeBindings include it.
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
        // Ids 13 (view model) and 2 (listener) match the notifyPropertyChanged calls in setVm and
        // setClick. Any other id returns false.
        if (13 == variableId) {
            setVm((com.renberex.app.viewmodel.MultiWindowViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((ui.MultiWindowListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ui.MultiWindowListener EventHandler) {
        // No mask in executeBindings tests bit 0x4. onClick reads eventHandler at tap time, so the
        // change needs no view update.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renberex.app.viewmodel.MultiWindowViewModel ViewModel) {
        // Bit 0x2 is in mask 0xb, so the next pass re-reads getMultiWindow from the new view model
        // and moves the slot 0 observer to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWindowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWindowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WindowFlag, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that changes during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWindowFlagBooleanColor327163326ColorFF926FFFColorFF000000 = null;
        com.renberex.app.viewmodel.MultiWindowViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWindowFlagJavaLangObject = null;
        boolean viewModelWindowFlagBoolean = false;

        // 0xb combines bits 0x1, 0x2 and 0x8: a changed LiveData value, a new view model or a full
        // refresh.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        viewModelWindowFlagJavaLangObject = viewModel.getMultiWindow();
                    }
                    updateLiveDataRegistration(0, viewModelWindowFlagJavaLangObject);


                    if (viewModelWindowFlagJavaLangObject != null) {
                        // safeUnbox maps null to false. Without a view model, LiveData or value,
                        // the false branch's color is chosen.
                        viewModelWindowFlagBoolean = ViewDataBinding.safeUnbox(viewModelWindowFlagJavaLangObject.getValue());
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelWindowFlagBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // True picks "#926FFF" and false picks "#FF000000". The string is then passed
                    // to ViewBindings2.bindTextColor for titleTextView.
                    viewModelWindowFlagBooleanColor327163326ColorFF926FFFColorFF000000 = ((viewModelWindowFlagBoolean) ? ("#926FFF") : ("#FF000000"));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, attaching ids 1 to backIconView, 2 to titleTextView, 3
            // to rightTextView and 4 to settingsIconView.
            this.backIconView.setOnClickListener(mCallback1);
            this.settingsIconView.setOnClickListener(mCallback4);
            this.titleTextView.setOnClickListener(mCallback2);
            this.rightTextView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            app.binding.ViewBindings2.bindTextColor(this.titleTextView, viewModelWindowFlagBooleanColor327163326ColorFF926FFFColorFF000000);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ui.MultiWindowListener eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onDataChanged();
                }
                break;
            }
            case 2: {
                ui.MultiWindowListener eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onToggleMode();
                }
                break;
            }
            case 3: {
                ui.MultiWindowListener eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onWindowsReset();
                }
                break;
            }
            case 4: {
                ui.MultiWindowListener eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onNewWindowClick();
                }
                break;
            }
        }
    }
    // bits of the bindings still waiting to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
