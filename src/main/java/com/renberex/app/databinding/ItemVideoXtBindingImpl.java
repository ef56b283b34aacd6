/*
 * Fills the name and URL texts of an item_video_xt row from a VideoHistory. setVideoHistory or
 * setVariable stores the value, sets bit 0 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, reads videoName and videoUrl, and writes the name
 * unchanged and the URL behind a fixed prefix. The icon view is only located here. The history
 * object is not observed for inner changes.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

public class ItemVideoXtBindingImpl extends ItemVideoXtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by its id, and mapBindings places it in slot 3. The root, name
        // and URL views are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sdv_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoXtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 the root layout, 1 the name text, 2 the URL text and 3 the icon,
        // in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoXtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through binding tags have a tag to clear. The icon, which is found by
        // id, is left alone.
        this.nameText.setTag(null);
        this.urlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means a full rebind, and assigning it replaces the all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 selects videoHistory. Any other id returns false and changes nothing.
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
        // The value is stored before bit 0 is set, so the scheduled pass reads the new history.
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
            // Read and reset happen under one lock, so a concurrent set raises a fresh bit instead
            // of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoHistoryVideoUrlJavaLangString = null;
        java.lang.String stringFormatUrlTextVideoHistoryVideoUrlStringJavaLangString = null;
        java.lang.String videoHistoryVideoName = null;
        com.renberex.app.model.bean.VideoHistory videoHistory = mVideoHistory;

        // Either bit triggers the recompute. With a null history the name text becomes null and
        // the URL text becomes the prefix followed by "null", because string concatenation turns a
        // null reference into "null". Example: videoUrl "v1" yields the prefix followed by "v1".
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoHistory != null) {
                    // read videoHistory.videoUrl
                    videoHistoryVideoUrlJavaLangString = videoHistory.getVideoUrl();
                    // read videoHistory.videoName
                    videoHistoryVideoName = videoHistory.getVideoName();
                }


                // read source label + videoHistory.videoUrl
                stringFormatUrlTextVideoHistoryVideoUrlStringJavaLangString = "\u6765\u6e90\u5730\u5740\uff1a" + videoHistoryVideoUrlJavaLangString;
        }
        // Both texts are written together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoHistoryVideoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, stringFormatUrlTextVideoHistoryVideoUrlStringJavaLangString);
        }
    }
    // dirty flag: bit 0 = videoHistory changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
