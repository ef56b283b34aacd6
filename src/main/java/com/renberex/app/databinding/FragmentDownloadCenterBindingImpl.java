/*
 * Binds the download-center header. Two tab labels and a divider reflect the view model's
 * tabPosition LiveData, and taps on the labels are passed to a DownloadCenterTabListener as tab 0
 * or 1. Setters and the LiveData callback mark bits in dirtyFlags under a lock and request a
 * rebind. executeBindings snapshots and clears the bits, re-registers and reads the LiveData when
 * needed, then writes the text colors and the divider background. Click listeners are attached
 * only on a full rebind and read mHandler at tap time.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.renberex.app.R;
import com.renberex.app.viewmodel.DownloadCenterInnerViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import callback.ClickHandler;

import ui.DownloadCenterTabListener;

public class FragmentDownloadCenterBindingImpl extends FragmentDownloadCenterBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from view ids, and slots 0 to 3 are the root, the divider and the two
        // tab labels, hence 8 slots.
        sViewsWithIds.put(R.id.sbv_view, 4);
        sViewsWithIds.put(R.id.tb_bar, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.vp_view, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tabLeftText;
    @NonNull
    private final TextView tabRightText;
    /**
     * There is one of these per tab label; the source id given to each ClickHandler selects the
     * tab in onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * The tab-position LiveData is registered under this local field id and later reported back to
     * onFieldChange with it.
     */
    private static final int LIVEDATA_TAB_POSITION = 0;
    // Dirty flag value for watched observables.
    private long dirtyFlags = -1;

    public FragmentDownloadCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (StatusBarView) bindings[4]
            , (TitleBar) bindings[5]
            , (View) bindings[1]
            , (ViewPager2) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLeftText = (TextView) bindings[2];
        this.tabLeftText.setTag(null);
        this.tabRightText = (TextView) bindings[3];
        this.tabRightText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. It lies inside mask 0xb, so the tab position is
                // re-read, and it is the only bit that attaches the click listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((DownloadCenterInnerViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((DownloadCenterTabListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadCenterInnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0xb, so a new model makes the tab-position LiveData be
            // re-registered and its value re-applied.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DownloadCenterTabListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 is in no mask that executeBindings tests. A new handler needs no view update
            // because onClick reads mHandler when a label is tapped.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVEDATA_TAB_POSITION :
                // A true return from the helper makes the base class request a rebind.
                return onChangeLiveData0((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(MutableLiveData<Integer> LiveDataTabPosition, int fieldId) {
        // Any other fieldId is ignored and reports no change, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Dispatches a click by the id each ClickHandler was created with.
    @Override
    public final void onClick(int sourceId, View view) {
        DownloadCenterTabListener handler = mHandler;
        // Tapping the left label selects tab 0 and the right label tab 1; with no handler set, the
        // tap is dropped.
        if (sourceId == 1) {
            if (handler != null) {
                handler.selectTab(0);
            }
        } else if (sourceId == 2) {
            if (handler != null) {
                handler.selectTab(1);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadCenterInnerViewModel viewModel = mViewModel;
        // Mask 0xb combines a tab-position change, a new view model and a full rebind.
        long viewModelDirty = dirtyFlags & 0xbL;
        String tabLeftTextColor = null;
        String tabRightTextColor;
        Drawable dividerBackground;

        if (viewModelDirty != 0) {
            LiveData<Integer> viewModelTabPosition = null;
            if (viewModel != null) {
                viewModelTabPosition = viewModel.getTabPosition();
            }
            // Keeps this binding observing the current tab-position LiveData under local field 0,
            // so its changes set bit 0x1.
            updateLiveDataRegistration(0, viewModelTabPosition);
            // safeUnbox maps a missing LiveData or a null value to 0, so with no data the left tab
            // counts as selected.
            int tabPosition = ViewDataBinding.safeUnbox(viewModelTabPosition != null ? viewModelTabPosition.getValue() : null);
            boolean leftSelected = tabPosition == 0;
            boolean rightSelected = tabPosition == 1;
            if (viewModelDirty != 0) {
                if (leftSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= rightSelected ? 0x20L : 0x10L;
            }
            // Example: position 0 gives the left-tab divider drawable and the selected color on
            // the left label. Position 1 gives the right drawable and the selected color on the
            // right label. Any other value, such as 2, keeps the right drawable and gives both
            // labels the unselected color.
            dividerBackground = AppCompatResources.getDrawable(divider.getContext(),
                    leftSelected ? R.drawable.bg_down_load_center_tab_l : R.drawable.bg_down_load_center_tab_r);
            tabRightTextColor = rightSelected ? "#FF000000" : "#FF717171";
            tabLeftTextColor = leftSelected ? "#FF000000" : "#FF717171";
        } else {
            dividerBackground = null;
            tabRightTextColor = null;
        }
        // The colors and the divider are applied together, and only when the tab position may have
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings2.bindTextColor(this.tabLeftText, tabLeftTextColor);
            ViewBindings2.bindTextColor(this.tabRightText, tabRightTextColor);
            ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only on a full rebind: the left label gets callback 1 and the right label
                // callback 2.
                this.tabLeftText.setOnClickListener(mCallback1);
                this.tabRightText.setOnClickListener(mCallback2);
        }
    }
}
