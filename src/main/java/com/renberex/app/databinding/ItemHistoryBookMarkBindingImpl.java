/*
 * Writes a BookMarkHistory entry into the bookmark row: the site URL goes to an unnamed text view,
 * the name to siteName and the icon path to siteIcon. The setter stores the entry and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags under lock; if
 * either bit is set, it reads the three getters and writes all three views together. The entry is
 * not observed, so changes to its properties appear only after setBookMarkHistory is called again
 * or the binding is invalidated.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.BookMarkHistory;

public class ItemHistoryBookMarkBindingImpl extends ItemHistoryBookMarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_btn_1 is located by id, into slot 4. The other views are found through their
        // layout tags.
        sViewsWithIds.put(R.id.iv_btn_1, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemHistoryBookMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root layout, 1 siteIcon, 2 siteName, 3 the URL text view
        // and 4 the iv_btn_1 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBookMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never sets a bit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.siteIcon.setTag(null);
        this.siteName.setTag(null);
        setRootTag(root);
        // Gives the first pass bit 0x2, so all three views are written with nulls before any entry
        // is set.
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
        // 6 is the id this binding's variable answers to, matching notifyPropertyChanged below.
        // Other ids return false.
        if (6 == variableId) {
            setBookMarkHistory((BookMarkHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookMarkHistory(@Nullable BookMarkHistory BookMarkHistory) {
        // There is no updateRegistration call here, so change notifications from the entry itself
        // are not followed.
        this.mBookMarkHistory = BookMarkHistory;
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
        com.renberex.app.model.bean.BookMarkHistory bookMarkHistory = mBookMarkHistory;
        java.lang.String bookMarkHistoryIcon = null;
        java.lang.String bookMarkHistoryName = null;
        java.lang.String bookMarkHistoryUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all three values null, which clears both texts and passes a
                // null icon path to bindDraweeUrl.
                if (bookMarkHistory != null) {
                    // read bookMarkHistory.siteUrl
                    bookMarkHistoryUrl = bookMarkHistory.getSiteUrl();
                    // read bookMarkHistory.siteName
                    bookMarkHistoryName = bookMarkHistory.getSiteName();
                    // read bookMarkHistory.siteIcon
                    bookMarkHistoryIcon = bookMarkHistory.getSiteIcon();
                }
        }
        // All three views share one mask, so any change rewrites the URL, the icon and the name
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookMarkHistoryUrl);
            ImageBindings.bindDraweeUrl(this.siteIcon, bookMarkHistoryIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, bookMarkHistoryName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bookMarkHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
