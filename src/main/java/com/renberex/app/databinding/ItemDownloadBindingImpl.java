/*
 * Keeps the item_download views in step with a DownloadRecord through a bit set of dirty flags.
 * setDownloadRecord registers the record as observed local field 0, so later property changes
 * arrive through onFieldChange, which sets one bit per property; invalidateAll sets a bit that
 * forces every view. requestRebind leads to executeBindings. It takes and clears the flags under
 * the object's lock, reads only the getters whose bits are set and writes only the views that
 * depend on them. The flag mapping at the end names each bit.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.DownloadRecord;

public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id iv_1 is located by id, into slot 6. mapBindings finds the other
        // views through their layout tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set. The constructor then replaces this with 0x40 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root layout, 1 thumbnail, 2 fileNameText, 3 statusText,
        // 4 the unnamed text view, 5 statusIcon and 6 the iv_1 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the record registered as field 0 in
        // setDownloadRecord.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the views. setRootTag then stores this binding
        // on the root view.
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbnail.setTag(null);
        this.fileNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view before any record is set. The row
        // therefore starts with null texts, image resource 0, and the visibilities of an
        // unfinished download.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass rereads every
                // getter and rewrites every view.
                mDirtyFlags = 0x40L;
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
        // 6 is the id this binding uses for its record, the same id passed to
        // notifyPropertyChanged. Any other id is ignored and reported as not set.
        if (6 == variableId) {
            setDownloadRecord((DownloadRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadRecord(@Nullable DownloadRecord DownloadRecord) {
        // Moves observation from the previous record to this one as local field 0, so the record's
        // property changes reach onFieldChange. A null argument leaves nothing observed.
        updateRegistration(0, DownloadRecord);
        this.mDownloadRecord = DownloadRecord;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so replacing the record rereads all getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which tells the base class that
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadRecord((DownloadRecord) object, fieldId);
        }
        return false;
    }
    // fieldId is the id of the record property that changed; each one marks its own dirty flag
    private boolean onChangeDownloadRecord(DownloadRecord DownloadRecord, int fieldId) {
        // fieldId 0 sets the same bit as replacing the record, so every getter is read again, not
        // just one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other fieldId sets no bit and returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass sets fresh bits and stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the record is null or a value's bit is clear: texts are null,
        // booleans are false and the resource id is 0.
        int showProgressJavaLangObjectNull = 0;
        boolean downloadRecordDownFinish = false;
        java.lang.String fileNameDownloadRecordShowFileNameStr = null;
        java.lang.String downloadRecordFormatSizeText = null;
        boolean downloadRecordIsShowProgress = false;
        int androidxDatabindingViewDataBindingSafeUnboxDownloadRecordDownStatusResId = 0;
        java.lang.String downloadRecordShowProgressStr = null;
        java.lang.String downloadRecordShowStatusStr = null;
        com.renberex.app.model.bean.DownloadRecord downloadRecord = mDownloadRecord;
        java.lang.String downloadRecordThumb = null;
        int showProgressJavaLangObjectNullDownloadRecordShowProgressStr = 0;

        // 0x7f covers the six property bits and the reset bit. The branch bits 0x80 through 0x1000
        // are only set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Each mask is 0x41 plus the property's own bit. Here 0x43 means a reset, a new
                // record, or a change to showFileNameStr.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.showFileNameStr
                            fileNameDownloadRecordShowFileNameStr = downloadRecord.getShowFileNameStr();
                        }
                }
                // downFinish drives three outputs. statusIcon and statusText become GONE when it
                // is true and VISIBLE when it is false, and it also chooses the text of the
                // unnamed view.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (downloadRecord != null) {
                        // read DownloadRecord.downFinish
                        downloadRecordDownFinish = downloadRecord.isDownFinish();
                    }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(downloadRecordDownFinish) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Records which branch of the downFinish choice is live, so only that getter
                    // is read below. Example: a new record (0x1) with downFinish true adds 0x1000,
                    // so getFormatSizeText is called and getShowProgressStr is skipped.
                    if((dirtyFlags & 0x49L) != 0) {
                        if(downloadRecordDownFinish) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read downloadRecord.downFinish ? View.GONE : View.VISIBLE
                        showProgressJavaLangObjectNull = ((downloadRecordDownFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The thumbnail has no property bit of its own. It is read only when the record is
                // replaced or all bindings are invalidated.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.thumb
                            downloadRecordThumb = downloadRecord.getThumb();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.showStatusStr
                            downloadRecordShowStatusStr = downloadRecord.getShowStatusStr();
                        }
                }
                // With a null record the resource id stays 0, and bindImageResId receives that 0.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.downStatusResId
                            androidxDatabindingViewDataBindingSafeUnboxDownloadRecordDownStatusResId = downloadRecord.getDownStatusResId();
                        }
                }
                // showProgress alone sets the unnamed text view's visibility: VISIBLE when true,
                // GONE when false. A null record therefore hides that view.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.showProgress
                            downloadRecordIsShowProgress = downloadRecord.isShowProgress();
                        }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(downloadRecordIsShowProgress) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read DownloadRecord.showProgress ? View.VISIBLE : View.GONE
                        showProgressJavaLangObjectNullDownloadRecordShowProgressStr = ((downloadRecordIsShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reached only when downFinish was read as true in this pass. Otherwise
                // formatSizeText stays null, and it is not the text shown anyway.
                if ((dirtyFlags & 0x1000L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.formatSizeText
                            downloadRecordFormatSizeText = downloadRecord.getFormatSizeText();
                        }
                }
                // Reached when downFinish is false, which includes a null record. In that case the
                // text stays null.
                if ((dirtyFlags & 0x800L) != 0) {
                        if (downloadRecord != null) {
                            // read DownloadRecord.showProgressStr
                            downloadRecordShowProgressStr = downloadRecord.getShowProgressStr();
                        }
                }
        }
        // From here on, each view is written only when one of the bits it depends on is set.
        if ((dirtyFlags & 0x61L) != 0) {

            ImageBindings.bindImageResId(this.statusIcon, androidxDatabindingViewDataBindingSafeUnboxDownloadRecordDownStatusResId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            ImageBindings.bindDraweeUrl(this.thumbnail, downloadRecordThumb, 0);
        }
        // One mask writes both visibilities and the text choice because all three depend on
        // downFinish. With a null record the chosen text is null.
        if ((dirtyFlags & 0x49L) != 0) {

            this.statusIcon.setVisibility(showProgressJavaLangObjectNull);
            this.statusText.setVisibility(showProgressJavaLangObjectNull);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ((downloadRecordDownFinish) ? (downloadRecordFormatSizeText) : (downloadRecordShowProgressStr)));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView4.setVisibility(showProgressJavaLangObjectNullDownloadRecordShowProgressStr);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, fileNameDownloadRecordShowFileNameStr);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, downloadRecordShowStatusStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): downloadRecord
        flag 1 (0x2L): downloadRecord.showFileNameStr
        flag 2 (0x4L): downloadRecord.showStatusStr
        flag 3 (0x8L): downloadRecord.downFinish
        flag 4 (0x10L): downloadRecord.showProgress
        flag 5 (0x20L): downloadRecord.downStatusResId
        flag 6 (0x40L): null
        flag 7 (0x80L): downloadRecord.showProgress is false
        flag 8 (0x100L): downloadRecord.showProgress is true
        flag 9 (0x200L): downloadRecord.downFinish is false
        flag 10 (0x400L): downloadRecord.downFinish is true
        flag 11 (0x800L): downFinish is false, showProgressStr is shown
        flag 12 (0x1000L): downFinish is true, formatSizeText is shown
    flag mapping end*/
}
