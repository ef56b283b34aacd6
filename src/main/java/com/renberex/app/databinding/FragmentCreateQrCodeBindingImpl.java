/*
 * Binds the create-QR-code screen. Four view groups are shown or hidden from two integer LiveData
 * values of CreateQrCodeViewModel, and taps on four labels are routed to CreateQrCodeActions.
 * Setters and LiveData callbacks only set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears those bits and touches only the views whose inputs
 * changed: scale drives groupThird and groupFourth, and size drives groupFirst and groupSecond.
 * Click listeners are attached on a full rebind and look up the current actions object at tap
 * time.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renberex.app.R;
import com.renberex.app.viewmodel.CreateQrCodeViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import callback.ClickHandler;

import ui.CreateQrCodeActions;

public class FragmentCreateQrCodeBindingImpl extends FragmentCreateQrCodeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 9 to 18. Slots 0 to 8 are filled from the root and the
        // tagged views, which is why mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 9);
        sViewsWithIds.put(R.id.tb_bar, 10);
        sViewsWithIds.put(R.id.rg_1, 11);
        sViewsWithIds.put(R.id.rbt_1, 12);
        sViewsWithIds.put(R.id.rbt_2, 13);
        sViewsWithIds.put(R.id.et_1, 14);
        sViewsWithIds.put(R.id.et_2, 15);
        sViewsWithIds.put(R.id.tv_label_1, 16);
        sViewsWithIds.put(R.id.v_1, 17);
        sViewsWithIds.put(R.id.iv_1, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * There is one ClickHandler per clickable label, and each carries the source id that onClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * These are the local field ids passed to updateLiveDataRegistration; onFieldChange receives
     * them back to tell which LiveData fired.
     */
    private static final int LIVEDATA_SCALE = 0;
    private static final int LIVEDATA_SIZE = 1;
    // Dirty flag value for watched observables.
    private long dirtyFlags = -1;

    public FragmentCreateQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCreateQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (Group) bindings[1]
            , (Group) bindings[6]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (ImageView) bindings[18]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (RadioGroup) bindings[11]
            , (StatusBarView) bindings[9]
            , (TitleBar) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (View) bindings[17]
            );
        // Clears the tag the layout used to locate each mapped view, now that the view is held in
        // a field.
        this.groupFirst.setTag(null);
        this.groupSecond.setTag(null);
        this.groupThird.setTag(null);
        this.groupFourth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        setRootTag(root);
        // These numbers must match the cases in onClick: 1 and 2 both share, 3 generates and 4
        // saves.
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Makes the first executeBindings apply every visibility and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls inside masks 0x15, 0x16 and 0x10 in
                // executeBindings, so both LiveData values are re-read and the listeners
                // re-attached.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is queued but has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (13 == variableId) {
            setViewModel((CreateQrCodeViewModel) variable);
        }
        else if (2 == variableId) {
            setQrCodeState((CreateQrCodeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateQrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both the scale mask and the size mask, so a new view model makes both
            // LiveData be re-registered and re-read.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setQrCodeState(@Nullable CreateQrCodeActions QrCodeState) {
        this.mQrCodeState = QrCodeState;
        synchronized(this) {
            // 0x8 is in no mask that executeBindings tests, so a new actions object changes no
            // view; onClick reads mQrCodeState when a label is tapped.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVEDATA_SCALE :
                // A true return tells the base class the binding is now dirty and a rebind is
                // needed.
                return onChangeLiveData0((MutableLiveData<Integer>) object, fieldId);
            case LIVEDATA_SIZE :
                return onChangeLiveData1((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(MutableLiveData<Integer> LiveDataScale, int fieldId) {
        // Any other fieldId is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(MutableLiveData<Integer> LiveDataSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Dispatches a click by the id each ClickHandler was created with.
    @Override
    public final void onClick(int sourceId, View view) {
        // Reading the field once keeps the whole dispatch on one object; with no actions object
        // set, taps do nothing.
        CreateQrCodeActions qrCodeState = mQrCodeState;
        if (qrCodeState == null) {
            return;
        }
        switch (sourceId) {
            case 1:
            case 2:
                qrCodeState.shareQrCode();
                break;
            case 3:
                qrCodeState.generateQrCode();
                break;
            case 4:
                qrCodeState.saveImage();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateQrCodeViewModel viewModel = mViewModel;
        // groupFirst stays VISIBLE unless the size branch runs with a value other than 1.
        int groupFirstVisibility = View.VISIBLE;
        int groupSecondVisibility;
        int groupThirdVisibility;
        int groupFourthVisibility;

        // 0x17 covers a scale change, a size change, a new view model and a full rebind; a new
        // actions object alone skips all of this.
        if ((dirtyFlags & 0x17L) != 0) {
            // Scale is re-read on its own change, on a new view model or on a full rebind.
            long scaleDirty = dirtyFlags & 0x15L;
            if (scaleDirty != 0) {
                LiveData<Integer> viewModelScale = null;
                if (viewModel != null) {
                    viewModelScale = viewModel.getScale();
                }
                // Keeps this binding observing the current scale LiveData under local field 0, so
                // its later changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelScale);
                // safeUnbox turns a missing LiveData or a null value into 0, which matches neither
                // 1 nor 2, so both scale groups end up GONE.
                int scaleValue = ViewDataBinding.safeUnbox(viewModelScale != null ? viewModelScale.getValue() : null);
                boolean scaleIsOne = scaleValue == 1;
                boolean scaleIsTwo = scaleValue == 2;
                if (scaleDirty != 0) {
                    dirtyFlags |= scaleIsOne ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= scaleIsTwo ? 0x400L : 0x200L;
                }
                // Example: scale 1 shows groupThird and hides groupFourth, scale 2 does the
                // opposite, and any other value hides both.
                groupThirdVisibility = scaleIsOne ? View.VISIBLE : View.GONE;
                groupFourthVisibility = scaleIsTwo ? View.VISIBLE : View.GONE;
            } else {
                groupThirdVisibility = View.VISIBLE;
                groupFourthVisibility = View.VISIBLE;
            }
            // Size is re-read on its own change, on a new view model or on a full rebind.
            long sizeDirty = dirtyFlags & 0x16L;
            if (sizeDirty != 0) {
                LiveData<Integer> viewModelSize = null;
                if (viewModel != null) {
                    viewModelSize = viewModel.getSize();
                }
                // Registers the size LiveData under local field 1, so its value changes set bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelSize);
                int sizeValue = ViewDataBinding.safeUnbox(viewModelSize != null ? viewModelSize.getValue() : null);
                boolean sizeIsTwo = sizeValue == 2;
                boolean sizeIsOne = sizeValue == 1;
                if (sizeDirty != 0) {
                    dirtyFlags |= sizeIsTwo ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= sizeIsOne ? 0x100L : 0x80L;
                }
                // Example: size 2 shows groupSecond and hides groupFirst, size 1 does the
                // opposite, and any other value, including a null that unboxes to 0, hides both.
                groupSecondVisibility = sizeIsTwo ? View.VISIBLE : View.GONE;
                if (!sizeIsOne) {
                    groupFirstVisibility = View.GONE;
                }
            } else {
                groupSecondVisibility = View.VISIBLE;
            }
        } else {
            groupSecondVisibility = View.VISIBLE;
            groupThirdVisibility = View.VISIBLE;
            groupFourthVisibility = View.VISIBLE;
        }

        // Each pair of groups is written only when its own inputs changed, leaving the other pair
        // untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            this.groupFirst.setVisibility(groupFirstVisibility);
            this.groupSecond.setVisibility(groupSecondVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.groupThird.setVisibility(groupThirdVisibility);
            this.groupFourth.setVisibility(groupFourthVisibility);
        }
        // Listeners are attached only on a full rebind. Each ClickHandler is given this binding as
        // its callback, and the actions object is looked up at tap time, so the listeners need no
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // labelFirst and labelFourth both lead to shareQrCode, labelSecond to
                // generateQrCode, and labelThird to saveImage.
                this.labelFirst.setOnClickListener(mCallback1);
                this.labelSecond.setOnClickListener(mCallback3);
                this.labelThird.setOnClickListener(mCallback4);
                this.labelFourth.setOnClickListener(mCallback2);
        }
    }
}
