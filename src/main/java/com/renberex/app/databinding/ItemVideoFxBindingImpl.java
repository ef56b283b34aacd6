/*
 * Shows a VideoHistory's name and source URL in a row. setVideo stores the entry, marks bit 0x1
 * and asks for a rebind. executeBindings later reads the URL and name and writes the name plus a
 * prefixed URL line into two text views. mDirtyFlags is shared under the object's lock by
 * setVideo, invalidateAll and executeBindings. The constructor ends with invalidateAll, so both
 * views are written once before any entry is set.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemVideoFxBindingImpl extends ItemVideoFxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: bound variable changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemVideoFxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0. Slot 3 comes first because the base constructor takes the
        // id-only view before the name and URL views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.videoName.setTag(null);
        this.urlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 and any pending 0x1 with 0x2. executeBindings handles
                // either bit identically.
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
        // Accepts variable id 6 only. Other ids return false, and a wrong-typed value fails the
        // cast with ClassCastException.
        if (6 == variableId) {
            setVideo((com.renberex.app.model.bean.VideoHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.renberex.app.model.bean.VideoHistory Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules the binding pass, so repeated setVideo calls lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field-change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setVideo on another
            // thread after this point sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.VideoHistory video = this.video;
        java.lang.String videoVideoName = null;
        java.lang.String stringBuilderToStringVideoVideoUrl = null;
        java.lang.String videoVideoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When no entry is bound, the name stays null. String concatenation then renders
                // the missing URL as the word null after the prefix.
                if (video != null) {
                    // read video.VideoUrl
                    videoVideoUrl = video.getVideoUrl();
                    // read video.VideoName
                    videoVideoName = video.getVideoName();
                }


                // read ("来源地址：") + (video.VideoUrl)
                stringBuilderToStringVideoVideoUrl = ("来源地址：") + (videoVideoUrl);
        }
        // Both dirty bits lead here, so the name and URL views are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoName, videoVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, stringBuilderToStringVideoVideoUrl);
        }
    }
}
