/*
 * Binds a website list row to a WebSiteListItemBean and a WebSiteItemClickListener. Three text
 * views show the item's subtitle, title and URL, and a button forwards clicks to the listener. The
 * setters and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears them under the instance lock, rewrites the texts when the item or a full refresh is
 * flagged, and attaches the single click listener only on a full refresh. Clicks read both
 * variables at click time, so a listener set later takes effect without any view update.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import listener.WebSiteItemClickListener;

public class ItemWebSiteListBindingImpl extends ItemWebSiteListBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view has a binding tag, so none is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemWebSiteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, URL 2, subtitle 3, button 4; the casts in the constructor
        // follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWebSiteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.urlView.setTag(null);
        setRootTag(root);
        // The ClickHandler gets this binding as its ClickCallback and the argument 1; it is
        // created before the first pass can attach it to the button.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full refresh, and it is the only bit that attaches the button
                // listener.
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
            setWebSiteListItem((com.renberex.app.model.bean.WebSiteListItemBean) variable);
        }
        else if (2 == variableId) {
            // Id 2 routes here and id 6 to the item setter; any other id returns false without
            // casting.
            setClickHandler((WebSiteItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable WebSiteItemClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: after this call the flags are 0x2, giving 0x2 & 0x4 == 0 and 0x2 & 0x5 ==
            // 0, so the rebind updates no view; onClick picks up the new handler when the button
            // is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWebSiteListItem(@Nullable com.renberex.app.model.bean.WebSiteListItemBean WebSiteListItem) {
        // The bean is stored without being observed, so later edits to it show only after this
        // setter or invalidateAll runs again.
        this.mWebSiteListItem = WebSiteListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.model.bean.WebSiteListItemBean webSiteListItem = mWebSiteListItem;
        java.lang.String webSiteListItemSubTitle = null;
        java.lang.String webSiteListItemTitle = null;
        java.lang.String webSiteListItemUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (webSiteListItem != null) {
                    // read webSiteListItem.subTitle
                    webSiteListItemSubTitle = webSiteListItem.getSubTitle();
                    // read webSiteListItem.title
                    webSiteListItemTitle = webSiteListItem.getTitle();
                    // read webSiteListItem.url
                    webSiteListItemUrl = webSiteListItem.getUrl();
                }
        }
        // The listener object never changes, so it is set on a full refresh rather than on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        // With a null item, all three texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, webSiteListItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, webSiteListItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlView, webSiteListItemUrl);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads both fields at click time. A null handler makes the click do nothing, while a null
        // item is still passed to a non-null handler.
        WebSiteItemClickListener clickHandler = mClickHandler;
        com.renberex.app.model.bean.WebSiteListItemBean webSiteListItem = mWebSiteListItem;
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {





            clickHandler.onWebSiteItemClick(webSiteListItem);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
