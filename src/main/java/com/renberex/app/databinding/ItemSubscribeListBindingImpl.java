/*
 * Writes a VodInfoBean into a subscription list row. setVod stores the item, marks bit 0x1 dirty
 * and asks for a rebind. executeBindings later reads the language, poster URL, name and time
 * string from the item and pushes them into four views. setVod and invalidateAll set the bits in
 * mDirtyFlags under the object's lock, and executeBindings reads and clears them under the same
 * lock. The constructor maps the layout into an array, clears the lookup tags and calls
 * invalidateAll, so the first pass writes every view even before any item is set.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemSubscribeListBindingImpl extends ItemSubscribeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv_tag, 5);
        sViewsWithIds.put(R.id.ll_tag, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // 0x1: bound variable changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemSubscribeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. Slots 1, 3 and 4
        // become poster, name and updateTime.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, so the tags are free
        // again once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.poster.setTag(null);
        this.name.setTag(null);
        this.updateTime.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the starting -1 and any pending 0x1. That is
                // enough because executeBindings tests both bits with one mask.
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

    /**
     * Only variable id 6 is accepted. Any other id returns false, so the caller can tell that the
     * variable does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVod((com.renberex.app.model.bean.VodInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVod(@Nullable com.renberex.app.model.bean.VodInfoBean Vod) {
        this.vod = Vod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The rebind is only scheduled here, so several setters in a row lead to a single
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters. A setVod on another thread
        // after this point sets a fresh bit and schedules another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.VodInfoBean vod = this.vod;
        java.lang.String vodLang = null;
        java.lang.String updateText = null;
        java.lang.String vodPic = null;
        java.lang.String vodTimeStr = null;
        java.lang.String vodName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, every read stays null. Java string concatenation turns the null
                // time string into the word null, so updateText becomes the prefix followed by
                // null.
                if (vod != null) {
                    // read vod.vodLang
                    vodLang = vod.getVod_lang();
                    // read vod.vodTimeStr()
                    vodTimeStr = vod.vodTimeStr();
                    // read vod.vodName
                    vodName = vod.getVod_name();
                    // read vod.vodPic
                    vodPic = vod.getVod_pic();
                }


                // read ("更新 ") + (vod.vodTimeStr())
                updateText = ("更新 ") + (vodTimeStr);
        }
        // A new item (0x1) and a full invalidate (0x2) take the same path, so all four views are
        // rewritten on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vodLang);
            ImageBindings.bindDraweeUrl(this.poster, vodPic, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTime, updateText);
        }
    }
}
