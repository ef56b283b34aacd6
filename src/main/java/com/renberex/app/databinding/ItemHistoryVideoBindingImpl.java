/*
 * Binds one video-history row. A VideoHistory value arrives through setVideoHistory or
 * setVariable, which raise a dirty bit and request a rebind; executeBindings later copies the
 * source name, uppercased type, name, thumbnail URL and viewTimeStr1() text into the row's views.
 * mDirtyFlags is the state shared between the setters and executeBindings, and it is read and
 * cleared under this object's lock so each rebind sees one consistent set of changes. The
 * constructor maps the inflated layout into a seven-slot view array, hands five slots to the base
 * class and keeps the root and the type label itself. It then invalidates everything so the first
 * pass fills every view.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemHistoryVideoBindingImpl extends ItemHistoryVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv_btn_1 has no bound expression, so it is located by id and placed in
        // slot 6, the slot later cast to ImageView for the base class.
        sViewsWithIds.put(R.id.iv_btn_1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHistoryVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 7 views: slots 0 to 5 are found through
        // their binding tags and slot 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so changes inside a
        // VideoHistory are only picked up when setVideoHistory is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after mapping frees the tags once they have served to locate the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and narrows them to 0x2, so the
        // first executeBindings still takes the full-update path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the all-ones value before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves state unchanged,
        // and a value of another type fails the cast.
        if (6 == variableId) {
            setVideoHistory((com.renberex.app.model.bean.VideoHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHistory(@Nullable com.renberex.app.model.bean.VideoHistory VideoHistory) {
        // There is no observer registration here, which matches onFieldChange always returning
        // false.
        this.mVideoHistory = VideoHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and zeroing under the lock means bits set by a setter during binding trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoHistoryVideoSizeStr = null;
        java.lang.String stringFormatSource = null;
        com.renberex.app.model.bean.VideoHistory videoHistory = mVideoHistory;
        java.lang.String videoHistorySourceName = null;
        java.lang.String videoHistoryVideoTypeUpperCase = null;
        java.lang.String videoHistoryVideoThumb = null;
        java.lang.String videoHistoryVideoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null videoHistory every value read here stays null, so the texts and the
                // thumbnail are bound with null.
                if (videoHistory != null) {
                    // read videoHistory.sourceName
                    videoHistorySourceName = videoHistory.getSourceName();
                    // read videoHistory.videoType
                    videoHistoryVideoTypeUpperCase = videoHistory.getVideoType();
                    // read videoHistory.videoName
                    videoHistoryVideoName = videoHistory.getVideoName();
                    // read videoHistory.viewTimeStr1()
                    videoHistoryVideoSizeStr = videoHistory.viewTimeStr1();
                    // read videoHistory.videoThumb
                    videoHistoryVideoThumb = videoHistory.getVideoThumb();
                }


                // read ("来源：") + (videoHistory.sourceName)
                stringFormatSource = "\u6765\u6e90\uff1a" + videoHistorySourceName;
                // Uppercasing uses the default locale and is skipped for a null type, which then
                // binds as null.
                if(videoHistoryVideoTypeUpperCase != null) {
                    // read videoHistory.videoType.toUpperCase()
                    videoHistoryVideoTypeUpperCase = videoHistoryVideoTypeUpperCase.toUpperCase();
                }
        }
        // Both flags share one test, so setting the bean and invalidating update the same five
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The type label gets the uppercased type, thumbnail the videoThumb URL, titleText the
            // name, timeText the prefixed source name and sizeText the viewTimeStr1() result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoHistoryVideoTypeUpperCase);
            ImageBindings.bindDraweeUrl(this.thumbnail, videoHistoryVideoThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoHistoryVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFormatSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, videoHistoryVideoSizeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
