/*
 * Fills a viewing-history row from a VideoHistory. setRecord stores the entry, marks bit 0x1 and
 * asks for a rebind. executeBindings later reads the source name, type, view time, name and
 * thumbnail, derives two display strings and writes five views. The setter, invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock. The constructor maps six slots,
 * clears their lookup tags and calls invalidateAll, so every view is written once even with no
 * entry set.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoDetailRecordBindingImpl extends ItemVideoDetailRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    // 0x1: bound variable changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemVideoDetailRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root and five bound views. sViewsWithIds is null because no id-only
        // views need slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoDetailRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, since the entry is not observed. Slots 1, 3 and 4
        // become cover, videoName and viewTime.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 2 and 5 hold the type and source text views. Only this class touches them, so they
        // stay private.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the tag that mapBindings used to locate each bound view, once the views are held
        // in fields.
        this.cover.setTag(null);
        this.videoName.setTag(null);
        this.viewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops the starting -1 and any pending 0x1. Either bit alone is
                // enough for the next pass to rewrite everything.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setRecord((com.renberex.app.model.bean.VideoHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.renberex.app.model.bean.VideoHistory Record) {
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules rather than runs the binding pass, so several setter calls collapse into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so every field-change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setRecord from another
            // thread from being lost. That call sets a new bit after the clear and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.VideoHistory record = this.record;
        java.lang.String recordVideoType = null;
        java.lang.String sourceText = null;
        java.lang.String recordSourceName = null;
        java.lang.String recordVideoName = null;
        java.lang.String recordViewTimeStr = null;
        java.lang.String recordVideoThumb = null;
        java.lang.String recordVideoTypeUpperCase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five reads are skipped when no entry is bound, which leaves each value null.
                if (record != null) {
                    // read record.SourceName
                    recordSourceName = record.getSourceName();
                    // read record.VideoType
                    recordVideoType = record.getVideoType();
                    // read record.viewTimeStr()
                    recordViewTimeStr = record.viewTimeStr();
                    // read record.VideoName
                    recordVideoName = record.getVideoName();
                    // read record.VideoThumb
                    recordVideoThumb = record.getVideoThumb();
                }


                // read ("来源：") + (record.SourceName)
                sourceText = ("来源：") + (recordSourceName);


                // The null check is needed because calling toUpperCase on a null type would throw.
                // For example, a type of mp4 shows as MP4, while a missing type leaves the view
                // with null text.
                if (recordVideoType != null) {
                    // read record.VideoType.toUpperCase()
                    recordVideoTypeUpperCase = recordVideoType.toUpperCase();
                }
        }
        // A new entry and a full invalidate both land here, so all five views are rewritten
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordVideoTypeUpperCase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sourceText);
            ImageBindings.bindDraweeUrl(this.cover, recordVideoThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, recordVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewTime, recordViewTimeStr);
        }
    }
}
