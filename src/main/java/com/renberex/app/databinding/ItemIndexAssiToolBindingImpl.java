/*
 * Binds one menu entry. setMenuItem registers the MenuItem as an observable in slot 0, stores it
 * and raises bit 0x1, and executeBindings writes the item's name into a text view and passes its
 * icon resource id to ImageBindings.bindDraweeResId. Only a whole-object change notification
 * (fieldId 0) from the item raises the dirty bit again; other property notifications are ignored.
 * The constructor maps a four-slot view array with a LinearLayout root, then invalidates so the
 * first pass binds both views.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemIndexAssiToolBindingImpl extends ItemIndexAssiToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_1 carries no binding expression, so it is found by id and put into slot 3, which is
        // passed to the base class as its ImageView argument.
        sViewsWithIds.put(R.id.v_1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIndexAssiToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root, 1 the icon, 2 the name text and 3 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexAssiToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the MenuItem observed through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first full bind.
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
        if (6 == variableId) {
            setMenuItem((com.renberex.app.model.bean.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.renberex.app.model.bean.MenuItem MenuItem) {
        // Moves the slot-0 observer onto the new item so its change notifications reach
        // onFieldChange.
        updateRegistration(0, MenuItem);
        this.mMenuItem = MenuItem;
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
                return onChangeMenuItem((com.renberex.app.model.bean.MenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItem(com.renberex.app.model.bean.MenuItem MenuItem, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a notification for a single property returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setter running during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer menuItemMenuIcon = null;
        com.renberex.app.model.bean.MenuItem menuItem = mMenuItem;
        java.lang.String menuItemMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null menuItem leaves the name and icon null, and both are still bound.
                if (menuItem != null) {
                    // read menuItem.menuIcon
                    menuItemMenuIcon = menuItem.getMenuIcon();
                    // read menuItem.menuName
                    menuItemMenuName = menuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the 0x3 test, so a new item or a full rebind rewrites the name and
            // the icon together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuItemMenuName);
            // The icon is a boxed Integer resource id and may be null.
            ImageBindings.bindDraweeResId(this.iconView, menuItemMenuIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
