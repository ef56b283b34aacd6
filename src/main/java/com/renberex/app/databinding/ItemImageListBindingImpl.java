/*
 * Binds one image-list cell to a WebImageBean: the picture view loads the bean's image URL, and
 * the selection mark is VISIBLE only while the bean's selected value unboxes to true. The bean is
 * registered as an observable in slot 0, so its property changes reach onFieldChange, which turns
 * them into dirty bits that executeBindings later consumes. Three bits decide which views are
 * rewritten: 0x1 for a new bean or all properties, 0x2 for selected and 0x4 for a full rebind. As
 * a result, a selection change alone leaves the image untouched.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageListBindingImpl extends ItemImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; every slot is found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 the root, 1 the picture and 2 the selection mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.draweeImage.setTag(null);
        this.selectionMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here and is covered by both the 0x5 and 0x7 tests.
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setWebImageBean((com.renberex.app.model.bean.WebImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebImageBean(@Nullable com.renberex.app.model.bean.WebImageBean WebImageBean) {
        // Moves the slot-0 listener onto the new bean before storing it, so that bean's change
        // notifications reach onFieldChange.
        updateRegistration(0, WebImageBean);
        this.mWebImageBean = WebImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWebImageBean((com.renberex.app.model.bean.WebImageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebImageBean(com.renberex.app.model.bean.WebImageBean WebImageBean, int fieldId) {
        // fieldId 0 reports that all properties may have changed, so it is treated like a new bean
        // and refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // fieldId 7 is the property mapped to flag 0x2 (selected) and refreshes only the
            // visibility: 0x2 passes the 0x7 test but fails the 0x5 test, so the image URL is not
            // rebound.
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
            // Snapshot and clear under the lock so that changes arriving during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webImageBeanImageUrl = null;
        int booleanBoxWebImageBeanSelectedViewVISIBLEViewGONE = 0;
        java.lang.Boolean safeUnboxWebImageBeanSelected = null;
        com.renberex.app.model.bean.WebImageBean webImageBean = mWebImageBean;
        boolean webImageBeanSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // read com.renberex.app.model.bean.WebImageBean.selected
                safeUnboxWebImageBeanSelected = webImageBean!=null?webImageBean.getSelected():null;

                // A null bean or a null selected value both reach safeUnbox as null, which yields
                // false, so the mark becomes GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    // read safe unbox com.renberex.app.model.bean.WebImageBean.selected
                    webImageBeanSelected = androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxWebImageBeanSelected);
                    if((dirtyFlags & 0x7L) != 0) {
                        // These bits go only into the local copy and record which branch of the
                        // visibility choice was taken.
                        if(webImageBeanSelected) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read (safeUnbox(com.renberex.app.model.bean.WebImageBean.selected)) ? (VISIBLE) : (GONE)
                    booleanBoxWebImageBeanSelectedViewVISIBLEViewGONE = (webImageBeanSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // The image URL is read only for a new bean or a full rebind.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (webImageBean != null) {
                            // read com.renberex.app.model.bean.WebImageBean.imageUrl
                            webImageBeanImageUrl = webImageBean.getImageUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null URL is passed when the bean is null.
            ImageBindings.bindDraweeUrl(this.draweeImage, webImageBeanImageUrl, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so every bean change at least recomputes the mark's
            // visibility.
            this.selectionMark.setVisibility(booleanBoxWebImageBeanSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webImageBean
        flag 1 (0x2L): webImageBean.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): webImageBean.selected ? VISIBLE : GONE (false)
        flag 4 (0x10L): webImageBean.selected ? VISIBLE : GONE (true)
    flag mapping end*/
}
