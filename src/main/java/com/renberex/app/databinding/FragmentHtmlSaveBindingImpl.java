/*
 * Drives the HTML save screen: three LiveData strings from HtmlSaveViewModel fill the title,
 * status and description TextViews, and three buttons forward taps to an ExportCallback. Each
 * input has its own bit in mDirtyFlags, set by a setter or by the LiveData observer callbacks.
 * executeBindings takes those bits and refreshes only the texts whose masks they hit. The title
 * comes from the view model's file name, the status from its format and the description from its
 * content, each observed in its own local field slot, 0, 1 or 2.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

import handler.ExportCallback;

public class FragmentHtmlSaveBindingImpl extends FragmentHtmlSaveBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 7);
        sViewsWithIds.put(R.id.tb_bar, 8);
        // Slots 7 to 19 are views without expressions, found by id; slots 1 to 6 are the views
        // that carry expressions.
        sViewsWithIds.put(R.id.g_1, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
        sViewsWithIds.put(R.id.tv_label_1, 11);
        sViewsWithIds.put(R.id.iv_2, 12);
        sViewsWithIds.put(R.id.tv_label_2, 13);
        sViewsWithIds.put(R.id.g_2, 14);
        sViewsWithIds.put(R.id.iv_3, 15);
        sViewsWithIds.put(R.id.tv_label_3, 16);
        sViewsWithIds.put(R.id.v_1, 17);
        sViewsWithIds.put(R.id.v_2, 18);
        sViewsWithIds.put(R.id.iv_4, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public FragmentHtmlSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, 0 to 19, with 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHtmlSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per LiveData string.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[7]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton1.setTag(null);
        this.actionButton2.setTag(null);
        this.actionButton3.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones initial value to the full-rebind bit 0x20 and schedules the
                // first pass.
                mDirtyFlags = 0x20L;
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
        // Ids 13 and 2 mirror the notifyPropertyChanged calls in the setters; an unknown id
        // returns false.
        if (13 == variableId) {
            setHtmlSaveViewModel((com.renberex.app.viewmodel.HtmlSaveViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((ExportCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ExportCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x10 lies outside every mask executeBindings tests, so changing the handler
            // rewrites no view; clicks read it live.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHtmlSaveViewModel(@Nullable com.renberex.app.viewmodel.HtmlSaveViewModel HtmlSaveViewModel) {
        this.htmlSaveViewModel = HtmlSaveViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks, so a new view model re-registers and re-reads
            // all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only field id 0, sent when the LiveData emits, counts; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a value emitted during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        java.lang.String title = null;
        androidx.lifecycle.LiveData<java.lang.String> statusLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> descriptionLiveData = null;
        java.lang.String description = null;
        // Copies the field once, so every read in this pass uses the same view model even if the
        // setter runs meanwhile.
        com.renberex.app.viewmodel.HtmlSaveViewModel htmlSaveViewModel = this.htmlSaveViewModel;
        java.lang.String status = null;

        // 0x2f joins the three text masks; the handler bit 0x10 is left out because no text
        // depends on it.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 means full rebind, view model or title. Example: the content LiveData emits and
            // bit 0x4 is set; 0x4 & 0x29 and 0x4 & 0x2a are both 0, so only the 0x2c branch reads
            // and sets the description.
            if ((dirtyFlags & 0x29L) != 0) {
                if (htmlSaveViewModel != null) {
                    // read htmlSaveViewModel.fileName
                    titleLiveData = htmlSaveViewModel.getFileName();
                }
                // Registering even when the LiveData is null releases the observer on the previous
                // view model's LiveData; a null LiveData leaves title null, so the view shows no
                // text.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    // read htmlSaveViewModel.fileName.getValue()
                    title = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (htmlSaveViewModel != null) {
                    // read htmlSaveViewModel.format
                    statusLiveData = htmlSaveViewModel.getFormat();
                }
                // Slot 1 observes the format LiveData, whose value fills the status text.
                updateLiveDataRegistration(1, statusLiveData);
                if (statusLiveData != null) {
                    // read htmlSaveViewModel.format.getValue()
                    status = statusLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (htmlSaveViewModel != null) {
                    // read htmlSaveViewModel.content
                    descriptionLiveData = htmlSaveViewModel.getContent();
                }
                // Slot 2 observes the content LiveData, whose value fills the description text.
                updateLiveDataRegistration(2, descriptionLiveData);
                if (descriptionLiveData != null) {
                    // read htmlSaveViewModel.content.getValue()
                    description = descriptionLiveData.getValue();
                }
            }
        }
        // Listeners are fixed at construction, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton1.setOnClickListener(clickListener1);
            this.actionButton2.setOnClickListener(clickListener2);
            this.actionButton3.setOnClickListener(clickListener3);
        }
        // Each text is written only when its own mask matches, so an emission for one string
        // leaves the other two views untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, android.view.View callbackArg_0) {
        // Each case reads the handler when the tap arrives, so a handler set later is used at
        // once, and a null handler makes the tap do nothing.
        switch(id) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ExportCallback handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.shareFile();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ExportCallback handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.openPrivateSpace();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ExportCallback handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.goBack();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 title, 0x2 status, 0x4 description, 0x8 view model, 0x10 handler, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
