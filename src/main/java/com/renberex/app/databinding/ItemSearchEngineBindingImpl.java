/*
 * Keeps one search-site row in step with a SearchSiteConfigBean: the name goes to a text view, the
 * icon URL to iconView, and the bean's showLine and selected flags show or hide two other views.
 * setSearchSiteConfig and change events from the observed bean set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock and updates only the
 * views they cover. Bit 0x1 stands for the whole bean, 0x2 for its selected property alone and 0x4
 * for a full invalidation, so a selected-only change leaves name, icon and line untouched.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchEngineBindingImpl extends ItemSearchEngineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemSearchEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into the array the private constructor reads: 0 the root
        // layout, 1 the icon, 2 the name text, 3 the view tied to selected, 4 the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the bean is observed in registration slot 0;
        // bindings[1] becomes the inherited iconView.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll comes last, once every view field is assigned, so the first bind pass
        // finds them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: both masks in executeBindings, 0x7 and 0x5, include
                // 0x4, so a full pass runs whatever bits were pending before.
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (6 == variableId) {
            setSearchSiteConfig((com.renberex.app.model.bean.SearchSiteConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchSiteConfig(@Nullable com.renberex.app.model.bean.SearchSiteConfigBean SearchSiteConfig) {
        // Registering before storing makes later property changes of the new bean reach
        // onFieldChange as local field 0; a null bean removes the listener from the previous one.
        updateRegistration(0, SearchSiteConfig);
        this.mSearchSiteConfig = SearchSiteConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered bean, is handled; returning false for anything else requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSiteConfig((com.renberex.app.model.bean.SearchSiteConfigBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSiteConfig(com.renberex.app.model.bean.SearchSiteConfigBean SearchSiteConfig, int fieldId) {
        // Field id 0 means all properties may have changed, so the whole-bean bit is set; id 7
        // sets only the selected bit, and other ids are ignored.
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
        // Bits are copied and cleared in one locked step, so a change that arrives during this
        // pass stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchSiteConfigIcon = null;
        java.lang.String searchSiteConfigName = null;
        com.renberex.app.model.bean.SearchSiteConfigBean searchSiteConfig = mSearchSiteConfig;
        int showLineVisibility = 0;
        int selectedVisibility = 0;

        // Example: after a selected-only change dirtyFlags is 0x2; 0x2 & 0x5 is 0, so name, icon
        // and line are skipped, while 0x2 & 0x7 is 2, so view 3 is updated.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    boolean searchSiteConfigShowLine = false;
                    // A null bean leaves name and icon null and showLine false, so the line
                    // becomes GONE.
                    if (searchSiteConfig != null) {
                        // read searchSiteConfig.icon
                        searchSiteConfigIcon = searchSiteConfig.getIcon();
                        // read searchSiteConfig.showLine
                        searchSiteConfigShowLine = searchSiteConfig.getShowLine();
                        // read searchSiteConfig.name
                        searchSiteConfigName = searchSiteConfig.getName();
                    }

                    if((dirtyFlags & 0x5L) != 0) {
                        if(searchSiteConfigShowLine) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read searchSiteConfig.showLine ? View.VISIBLE : View.GONE
                    showLineVisibility = (searchSiteConfigShowLine) ? View.VISIBLE : View.GONE;
                }

                boolean searchSiteConfigSelected = false;
                // A null bean counts as not selected, which hides view 3.
                if (searchSiteConfig != null) {
                    // read searchSiteConfig.selected
                    searchSiteConfigSelected = searchSiteConfig.getSelected();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(searchSiteConfigSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read searchSiteConfig.selected ? View.VISIBLE : View.GONE
                selectedVisibility = (searchSiteConfigSelected) ? View.VISIBLE : View.GONE;
        }
        // Name, line and icon are written only for the whole-bean or full-invalidation bits,
        // matching the guard under which they were read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchSiteConfigName);
            this.mboundView4.setVisibility(showLineVisibility);
            ImageBindings.bindDraweeUrl(this.iconView, searchSiteConfigIcon, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(selectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSiteConfig
        flag 1 (0x2L): searchSiteConfig.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
