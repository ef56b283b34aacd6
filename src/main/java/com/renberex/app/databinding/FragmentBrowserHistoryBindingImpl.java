/*
 * Gives the browser history layout a concrete binding that fills the base fields from an
 * eight-slot bindings array. Clicks on the back image go through one ClickHandler, with id 1, to
 * the event handler's onDeleteAllClick. The invalidateAll bit 0x4 attaches that listener during
 * executeBindings. setEventHandler sets bit 0x2, but no binding step tests it, because onClick
 * reads the handler when the click happens.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

public class FragmentBrowserHistoryBindingImpl extends FragmentBrowserHistoryBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are views found by id; slot 1 is the back image and slot 0 is the root, and
        // both are found by tag.
        sViewsWithIds.put(R.id.sbv_view, 2);
        sViewsWithIds.put(R.id.tb_bar, 3);
        sViewsWithIds.put(R.id.tab_view, 4);
        sViewsWithIds.put(R.id.v_line_1, 5);
        sViewsWithIds.put(R.id.v_line_2, 6);
        sViewsWithIds.put(R.id.vp_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBrowserHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // The back image's tag is cleared after lookup, just like the root layout below.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // Sets 0x4, so the first executeBindings attaches the back button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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
        // Unknown ids leave the binding unchanged and return false.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.BrowserHistoryViewModel) variable);
        }
        else if (2 == variableId) {
            setEventHandler((u6.HistoryPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not read the view model
    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.BrowserHistoryViewModel ViewModel) {
        // Sets no dirty bit and sends no notification, so assigning this does not schedule a
        // rebind.
        this.viewModel = ViewModel;
    }
    @Override
    public void setEventHandler(@Nullable u6.HistoryPage EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true until the next binding pass clears it.
            mDirtyFlags |= 0x2L;
        }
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
            // The copy and clear happen inside the lock, so bits set during the pass survive until
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        u6.HistoryPage eventHandler = this.eventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is not checked. With a null handler the click does
        // nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


            eventHandler.onDeleteAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
