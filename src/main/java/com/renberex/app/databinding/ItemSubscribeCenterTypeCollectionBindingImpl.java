/*
 * Shows one video collection in a row: the cover URL goes to coverImage, the title to a text view,
 * and the selected flag picks the title color and shows or hides dividerView. The bean is stored
 * without being observed, so only setVideoCollection or invalidateAll mark the binding dirty, and
 * changes to the bean's own fields show only after one of them runs again. Both dirty bits, 0x1
 * for a new bean and 0x2 for a full invalidation, lead to the same complete update.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;
import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubscribeCenterTypeCollectionBindingImpl extends ItemSubscribeCenterTypeCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSubscribeCenterTypeCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the cover, 2 the divider, 3 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeCenterTypeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change events, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.coverImage.setTag(null);
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, covered by the single mask 0x3 in
                // executeBindings.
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
        // Only id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setVideoCollection((com.renberex.app.model.bean.VideoCollectionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCollection(@Nullable com.renberex.app.model.bean.VideoCollectionListBean VideoCollection) {
        // Stored without updateRegistration, so a null or replaced bean needs no listener
        // handling.
        this.mVideoCollection = VideoCollection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so nothing arrives here; false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during this pass wait for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.VideoCollectionListBean videoCollection = mVideoCollection;
        java.lang.String videoCollectionCoverImage = null;
        java.lang.String videoCollectionTitleColor = null;
        int videoCollectionSelectedVisibility = 0;
        java.lang.String videoCollectionVideoCollectionTitle = null;
        boolean videoCollectionSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, cover and title stay null and selected is false, so the
                // divider is GONE and the second color is used.
                if (videoCollection != null) {
                    // read videoCollection.cover_image
                    videoCollectionCoverImage = videoCollection.getCover_image();
                    // read videoCollection.selected
                    videoCollectionSelected = videoCollection.getSelected();
                    // read videoCollection.video_collection_title
                    videoCollectionVideoCollectionTitle = videoCollection.getVideo_collection_title();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(videoCollectionSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read videoCollection.selected ? View.VISIBLE : View.GONE
                videoCollectionSelectedVisibility = (videoCollectionSelected) ? View.VISIBLE : View.GONE;
                // read videoCollection.selected ? "#262626" : "#FF777777"
                videoCollectionTitleColor = ((videoCollectionSelected) ? ("#262626") : ("#FF777777"));
        }
        // Every value is written on any dirty pass; for example, a selected bean gives a VISIBLE
        // divider and the first color, and selected false gives GONE and the second.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.bindDraweeUrl(this.coverImage, videoCollectionCoverImage, 0);
            this.dividerView.setVisibility(videoCollectionSelectedVisibility);
            ViewBindings2.bindTextColor(this.mboundView3, videoCollectionTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoCollectionVideoCollectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCollection
        flag 1 (0x2L): null
    flag mapping end*/
}
