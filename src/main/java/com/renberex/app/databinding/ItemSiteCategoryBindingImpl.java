/*
 * Binds a SiteCategoryBean to a single text view inside a root layout: the category name becomes
 * its text, and the selected flag picks both its background drawable and its text color.
 * setSiteCategory and change events from the observed bean set bits in mDirtyFlags;
 * executeBindings copies and clears them and applies only what those bits cover. Bit 0x1 stands
 * for the whole bean, 0x2 for its selected property and 0x4 for a full invalidation.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemSiteCategoryBindingImpl extends ItemSiteCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSiteCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 the root layout, 1 the text view that carries every bound value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSiteCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field because the bean is observed in slot 0; no view fields go to the
        // abstract parent.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings, 0x7 and 0x5, include
                // it.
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
        // Only id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setSiteCategory((com.renberex.app.model.bean.SiteCategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteCategory(@Nullable com.renberex.app.model.bean.SiteCategoryBean SiteCategory) {
        // Registering first routes later property changes of this bean to onFieldChange; a null
        // bean detaches the listener from the old one.
        updateRegistration(0, SiteCategory);
        this.mSiteCategory = SiteCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteCategory((com.renberex.app.model.bean.SiteCategoryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteCategory(com.renberex.app.model.bean.SiteCategoryBean SiteCategory, int fieldId) {
        // Id 0 means all properties, so the whole-bean bit is set; id 7 sets only the selected
        // bit; anything else returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
        // Copy and clear under the lock, so bits set during this pass wait for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.SiteCategoryBean siteCategory = mSiteCategory;
        java.lang.String categoryCategoryName = null;
        java.lang.String siteCategoryCategoryNameColor = null;
        android.graphics.drawable.Drawable siteCategoryBackground = null;
        boolean siteCategorySelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean counts as not selected and gets the second drawable and the second
                // color.
                if (siteCategory != null) {
                    // read siteCategory.selected
                    siteCategorySelected = siteCategory.getSelected();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(siteCategorySelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read siteCategory.selected ? @drawable/shape_b58dff_6c60ff_r14 : @drawable/shape_f4f6f7_r_14
                siteCategoryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), (siteCategorySelected) ? R.drawable.shape_b58dff_6c60ff_r14 : R.drawable.shape_f4f6f7_r_14);
                // read siteCategory.selected ? "#FFFFFF" : "#859199"
                siteCategoryCategoryNameColor = ((siteCategorySelected) ? ("#FFFFFF") : ("#859199"));
                // The name is read only for the whole-bean or full bits; after a selected-only
                // change dirtyFlags is 0x2, 0x2 & 0x5 is 0, and it stays null.
                if ((dirtyFlags & 0x5L) != 0 && siteCategory != null) {
                    // read siteCategory.category_name
                    categoryCategoryName = siteCategory.getCategory_name();
                }
        }
        // Color and background depend on selected, so they are rewritten for any dirty bit; the
        // color goes to ViewBindings2.bindTextColor as a string.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings2.bindTextColor(this.mboundView1, siteCategoryCategoryNameColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, siteCategoryBackground);
        }
        // Uses the same 0x5 guard as the read above, so the null name left by a selected-only pass
        // never clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteCategory
        flag 1 (0x2L): siteCategory.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
