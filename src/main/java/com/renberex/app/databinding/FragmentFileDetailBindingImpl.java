/*
 * Connects the file detail layout to a FileDetailViewModel and a FileDetailHandler. The view
 * model's record LiveData supplies the file type, size, save time and path shown in four
 * TextViews, and the action button calls the handler. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes the views whose inputs changed. Observation works on two levels, on the
 * LiveData in slot 1 and on the DownloadRecord it currently holds in slot 0, so either a new
 * record or a change inside the record triggers a refresh.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

import handler.FileDetailHandler;

public class FragmentFileDetailBindingImpl extends FragmentFileDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get fixed slots 6 to 12, found by id; slots 1 to 5
        // hold the views that carry expressions.
        sViewsWithIds.put(R.id.sbv_view, 6);
        sViewsWithIds.put(R.id.tb_bar, 7);
        sViewsWithIds.put(R.id.tv_label_1, 8);
        sViewsWithIds.put(R.id.tv_label_2, 9);
        sViewsWithIds.put(R.id.tv_label_3, 10);
        sViewsWithIds.put(R.id.tv_label_4, 11);
        sViewsWithIds.put(R.id.tv_label_5, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public FragmentFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, with slot 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the record, 1 for its LiveData.
        super(bindingComponent, root, 2
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[6]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.fileType.setTag(null);
        this.fileSize.setTag(null);
        this.saveTime.setTag(null);
        this.filePath.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones starting flags with just the full-rebind bit 0x10 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 2 match the ids these setters pass to notifyPropertyChanged; any other id is
        // left unset and reported as false.
        if (13 == variableId) {
            setFileDetailViewModel((com.renberex.app.viewmodel.FileDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((FileDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FileDetailHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Setting the handler bit alone refreshes no view: executeBindings tests only masks
            // 0x17 and 0x10, and neither includes 0x8, because the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFileDetailViewModel(@Nullable com.renberex.app.viewmodel.FileDetailViewModel FileDetailViewModel) {
        this.fileDetailViewModel = FileDetailViewModel;
        synchronized(this) {
            // The view-model bit 0x4 falls inside mask 0x17, so a new view model re-reads its
            // record and rewrites all four texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecordChanged((com.renberex.app.model.bean.DownloadRecord) object, fieldId);
            case 1 :
                return onRecordLiveDataChanged((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.DownloadRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordChanged(com.renberex.app.model.bean.DownloadRecord Record, int fieldId) {
        // Only field id 0, a change of the whole record, is acted on; a notification for a single
        // property with another id returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordLiveDataChanged(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.DownloadRecord> RecordLiveData, int fieldId) {
        // Fires when the LiveData emits a value; the rebind then registers the new record in slot
        // 0 in place of the old one.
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
            // Snapshots and clears the flags under the lock, so changes that arrive while views
            // are being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordPath = null;
        java.lang.String dateUtilsInstanceFormatDateTimeRecordSafeRecordSaveTime = null;
        com.renberex.app.model.bean.DownloadRecord record = null;
        com.renberex.app.viewmodel.FileDetailViewModel fileDetailViewModel = this.fileDetailViewModel;
        androidx.lifecycle.LiveData<com.renberex.app.model.bean.DownloadRecord> recordLiveData = null;
        java.lang.String utilsInstanceFormatFileSizeRecordSafeRecordSize = null;
        long recordSaveTime = 0;
        long recordSize = 0;
        java.lang.String recordFileExtensionToUpperCase = null;
        java.lang.String recordFileExtension = null;

        // Mask 0x17 covers record, record LiveData, view model and full rebind; all four texts
        // depend on the same chain, so they are refreshed together.
        if ((dirtyFlags & 0x17L) != 0) {
                if (fileDetailViewModel != null) {
                    // read fileDetailViewModel.record
                    recordLiveData = fileDetailViewModel.getRecord();
                }
            // Registering before reading keeps the observer on the LiveData the current view model
            // returns; a null view model passes null, which drops the previous observer.
            updateLiveDataRegistration(1, recordLiveData);


                if (recordLiveData != null) {
                    // read fileDetailViewModel.record.getValue()
                    record = recordLiveData.getValue();
                }
            updateRegistration(0, record);

                // With no record the primitives stay 0, so the formatters still run: size 0 and
                // time 0 are formatted and shown, while type and path end up null.
                if (record != null) {
                    // read fileDetailViewModel.record.saveTime
                    recordSaveTime = record.getSaveTime();
                    // read fileDetailViewModel.record.size
                    recordSize = record.getSize();
                    // read fileDetailViewModel.record.fileExtension
                    recordFileExtension = record.getFileExtension();
                    // read fileDetailViewModel.record.rootPath
                    recordPath = record.getRootPath();
                }


                // read DateUtils.instance
                com.renberex.app.utils.DateUtils dateUtilsInstance = com.renberex.app.utils.DateUtils.INSTANCE;
                // read DateUtils.instance.formatDateTime(fileDetailViewModel.record.saveTime)
                dateUtilsInstanceFormatDateTimeRecordSafeRecordSaveTime = dateUtilsInstance.formatDateTime(recordSaveTime);
                // read FileUtils.instance
                com.renberex.app.utils.FileUtils fileUtilsInstance = com.renberex.app.utils.FileUtils.INSTANCE;
                // read FileUtils.instance.formatFileSize(fileDetailViewModel.record.size)
                utilsInstanceFormatFileSizeRecordSafeRecordSize = fileUtilsInstance.formatFileSize(recordSize);


                if (recordFileExtension != null) {
                    // read fileDetailViewModel.record.fileExtension.toUpperCase()
                    recordFileExtensionToUpperCase = recordFileExtension.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on a full rebind, since it never changes after
            // construction.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileType, recordFileExtensionToUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileSize, utilsInstanceFormatFileSizeRecordSafeRecordSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveTime, dateUtilsInstanceFormatDateTimeRecordSafeRecordSaveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filePath, recordPath);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        FileDetailHandler handler = this.handler;



        // Reads the handler at click time, so a handler set after binding takes effect without a
        // rebind; with no handler the tap is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openDirectory();
        }
    }
    // dirty flag bits: 0x1 record, 0x2 record LiveData, 0x4 view model, 0x8 handler, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
