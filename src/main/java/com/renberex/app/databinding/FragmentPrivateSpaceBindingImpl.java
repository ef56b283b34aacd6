/*
 * Concrete binding for the private-space layout. It maps the view tree into five slots, passes
 * four views to the parent, keeps the root and attaches one click listener to the add image.
 * executeBindings installs the listener when the full-rebind bit 0x4 is set. onClick reads the
 * proxy field at click time, so replacing the proxy through setProxy takes effect without
 * reinstalling the listener. setVariable routes ids 13 and 2 to the view model and proxy setters.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.viewmodel.PrivateSpaceViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import callback.ClickHandler;

import proxy.PrivateSpaceProxy;

/**
 * Wires the add button to the proxy. Clicks reach onClick through ClickHandler.
 */
public class FragmentPrivateSpaceBindingImpl extends FragmentPrivateSpaceBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the add image, is not listed here; slots 2 to 4 feed the status bar, title bar
        // and list casts below.
        sViewsWithIds.put(R.id.sbv_view, 2);
        sViewsWithIds.put(R.id.tb_bar, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener localAddClick;

    public FragmentPrivateSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the add image at 1 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[4]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[2]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[3]
            );
        // Clears the tags on the add image and the root after their slots have been read from the
        // bindings array.
        this.addImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created once and reused: every pass with bit 0x4 sets this same instance on the add
        // image.
        this.localAddClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, the only bit executeBindings acts on.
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
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.PrivateSpaceViewModel) variable);
        }
        else if (2 == variableId) {
            setProxy((PrivateSpaceProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.PrivateSpaceViewModel ViewModel) {
        // Stores only; unlike setProxy it sets no dirty bit and sends no property change.
        this.viewModel = ViewModel;
    }
    @Override
    public void setProxy(@Nullable PrivateSpaceProxy Proxy) {
        this.proxy = Proxy;
        synchronized(this) {
            // Bit 0x2 marks the proxy change, but executeBindings does not test it, so that rebind
            // only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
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
            // Copies and clears the flags under the same lock the setters use, so a bit set
            // concurrently waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addImage.setOnClickListener(this.localAddClick);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        PrivateSpaceProxy proxy = this.proxy;
        // A null proxy makes the click a no-op instead of throwing, and the local copy keeps the
        // check and the call on the same reference. onClick does not branch on sourceId.
        boolean proxyJavaLangObjectNull = (proxy) != (null);
        if (proxyJavaLangObjectNull) {
            proxy.onMenuMoreClick();
        }
    }
    // dirty flag: 0x2L when the proxy changes, 0x4L for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
