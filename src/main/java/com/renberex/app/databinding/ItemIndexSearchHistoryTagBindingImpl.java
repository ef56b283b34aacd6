/*
 * Shows the keyword of a bound SearchHistory in the single TextView under a FrameLayout root.
 * Setting the item stores it, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the keyword only when a bit is set and the item is non-null, and writes the keyword or
 * null to the TextView. Because the constructor calls invalidateAll, the first pass runs even
 * before any item is set.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.model.bean.SearchHistory;

/**
 * Sets the bound searchHistory as the text of the one text view. Dirty bit 0x1 means searchHistory was set,
 * and 0x2 means everything is rebound.
 */
public class ItemIndexSearchHistoryTagBindingImpl extends ItemIndexSearchHistoryTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemIndexSearchHistoryTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 the root and 1 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndexSearchHistoryTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The inflation tags on both views are cleared once the views are mapped. The root then
        // gets this binding as its tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // If the value in slot 6 is not a SearchHistory, this cast throws ClassCastException
            // instead of returning false.
            setSearchHistory((SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistory(@Nullable SearchHistory SearchHistory) {
        this.mSearchHistory = SearchHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 6 before the rebind is scheduled. The text itself
        // changes on the next pass, not here.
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
            // The flags are copied and zeroed under the lock, so an item set during this pass
            // triggers its own later pass.
            mDirtyFlags = 0;
        }
        SearchHistory searchHistory = mSearchHistory;
        java.lang.String searchHistoryText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item clears the text.
                if (searchHistory != null) {
                    // read searchHistory.keyword
                    searchHistoryText = searchHistory.getKeyword();
                }
        }
        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) both fall inside mask 0x3, so either one
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchHistoryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
