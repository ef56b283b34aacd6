package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.model.bean.VideoHistory;

/**
 * Binds a VideoHistory to the recently-watched cell: videoThumb goes into the thumbnail and
 * videoName into the title. Dirty bit 0x1 means videoHistory was set, 0x2 a full rebind.
 */
public class ItemIndexMineViewVideoBindingImpl extends ItemIndexMineViewVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public ItemIndexMineViewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root, 1 the thumbnail and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexMineViewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is itemData, the one variable of the item layouts.
        if (6 == variableId) {
            setVideoHistory((VideoHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoHistory(@Nullable VideoHistory VideoHistory) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoHistory videoHistory = mVideoHistory;
        java.lang.String videoHistoryVideoThumb = null;
        java.lang.String videoHistoryVideoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null history clears the title and passes a null URL to the thumbnail.
                if (videoHistory != null) {
                    // read videoHistory.videoThumb
                    videoHistoryVideoThumb = videoHistory.getVideoThumb();
                    // read videoHistory.videoName
                    videoHistoryVideoName = videoHistory.getVideoName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.ImageBindings.bindDraweeUrl(this.thumbnail, videoHistoryVideoThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoHistoryVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
