/*
 * Fills the video router detail layout's views from a VideoRouterDetailViewModel and forwards taps
 * on the image view to a VideoRouterDetailHandler. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads the view model's vodInfo LiveData, re-registers it as observed slot 0 and writes
 * the item's name into the label. The click listener is attached on a full rebind and reads the
 * current handler at click time, so replacing the handler needs no rebind.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renberex.app.R;
import com.renberex.app.model.bean.VodInfoBean;
import com.renberex.app.viewmodel.VideoRouterDetailViewModel;

import callback.ClickHandler;

import ui.VideoRouterDetailHandler;

public class FragmentVideoRouterDetailBindingImpl extends FragmentVideoRouterDetailBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps layout ids to positions in the binding array. Positions 0 to 2 are absent because those
     * views are found by tag, and the constructor then clears those tags.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    /**
     * Bits are 1 for a vodInfo value change, 2 for a new view model, 4 for a new event handler and
     * 8 for a full rebind. invalidateAll overwrites the starting all-ones value with 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView ivIcon;

    @Nullable
    private final View.OnClickListener iconClickListener;

    static {
        SPARSE_VIEW_IDS.put(R.id.v_line_1, 3);
        SPARSE_VIEW_IDS.put(R.id.cl_container, 4);
        SPARSE_VIEW_IDS.put(R.id.tv_label_1, 5);
        SPARSE_VIEW_IDS.put(R.id.tab_tag, 6);
        SPARSE_VIEW_IDS.put(R.id.v_line_2, 7);
        SPARSE_VIEW_IDS.put(R.id.rv_list, 8);
    }

    public FragmentVideoRouterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private FragmentVideoRouterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the vodInfo LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (RecyclerView) bindings[8], (TabLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[3], (View) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag((Object) null);
        this.tvVodName.setTag((Object) null);
        setRootTag(root);
        this.iconClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 13 is the view model and 2 the event handler, matching the ids the setters
        // pass to notifyPropertyChanged. Any other id returns false, so the caller knows it was
        // not consumed.
        if (13 == variableId) {
            setViewModel((VideoRouterDetailViewModel)variable);
        } else if (2 == variableId) {
            setEventHandler((VideoRouterDetailHandler)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoRouterDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable VideoRouterDetailHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVodInfoChanged((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onVodInfoChanged(MutableLiveData<VodInfoBean> liveData, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks the binding stale; any
        // other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoRouterDetailViewModel viewModel = this.mViewModel;
        String vodName = null;
        MutableLiveData<VodInfoBean> vodInfoLiveData = null;
        VodInfoBean vodInfo = null;
        // Mask 11 is bits 1, 2 and 8, so a new value, a new view model or a full rebind recomputes
        // the name, while a handler change alone (bit 4) skips it. Example: after setViewModel the
        // flags are 2; 2 & 11 is 2, so the label updates, but 2 & 8 is 0, so the listener is left
        // alone.
        if ((dirtyFlags & 11) != 0) {
            if (viewModel != null) {
                vodInfoLiveData = viewModel.getVodInfo();
            }
            // Runs even when the view model is null, so slot 0 stops following a LiveData taken
            // from an earlier view model.
            updateLiveDataRegistration(0, vodInfoLiveData);
            if (vodInfoLiveData != null) {
                vodInfo = vodInfoLiveData.getValue();
            }
            // A null view model, LiveData or value leaves vodName null, and the label is then set
            // from that null.
            if (vodInfo != null) {
                vodName = vodInfo.getVod_name();
            }
        }
        // bit 8: set once after invalidateAll to attach click listeners
        if ((dirtyFlags & 8) != 0) {
            this.ivIcon.setOnClickListener(this.iconClickListener);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.tvVodName, vodName);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // A null handler makes the tap do nothing.
        VideoRouterDetailHandler eventHandlerVar = this.mEventHandler;
        if (eventHandlerVar != null) {
            eventHandlerVar.onBackClick();
        }
    }
}
