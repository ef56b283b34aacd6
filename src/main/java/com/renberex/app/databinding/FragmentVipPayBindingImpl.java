/*
 * Binds the VIP payment layout: it shows a checked or unchecked icon from the view model's Boolean
 * loading LiveData and writes the price from its Float progress LiveData into the amount label. It
 * also routes taps on four views to the event handler. A new view model, a change in either
 * LiveData or a full invalidation each sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, then recomputes the drawable, the text or both, depending on
 * which bits are set. Each recompute re-registers its LiveData, so the binding follows whichever
 * view model is current.
 */
package com.renberex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.VipPayViewModel;
import com.renberex.app.widget.RoundFrameLayout;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

import callback.ClickHandler;

import ui.VipPayHandler;

/**
 * Binds the check drawable, the pay text and four click listeners. Dirty bits: 1 agreement flag
 * (viewModel.loading), 2 price (viewModel.progress), 4 view model, 8 event handler, 16 full
 * rebind.
 */
public class FragmentVipPayBindingImpl extends FragmentVipPayBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps layout ids to binding array positions 5 to 18. Positions 0 to 4 hold the tagged views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout clRoot;

    @NonNull
    private final TextView tvAgree;

    @Nullable
    private final View.OnClickListener payButtonClickListener;

    @Nullable
    private final View.OnClickListener payAmountClickListener;

    @Nullable
    private final View.OnClickListener agreeClickListener;

    @Nullable
    private final View.OnClickListener checkClickListener;

    static {
        SPARSE_VIEW_IDS.put(R.id.sv_view, 5);
        SPARSE_VIEW_IDS.put(R.id.sbv_head, 6);
        SPARSE_VIEW_IDS.put(R.id.v_2, 7);
        SPARSE_VIEW_IDS.put(R.id.iv_1, 8);
        SPARSE_VIEW_IDS.put(R.id.iv_2, 9);
        SPARSE_VIEW_IDS.put(R.id.v_body, 10);
        SPARSE_VIEW_IDS.put(R.id.tv_label_1, 11);
        SPARSE_VIEW_IDS.put(R.id.rv_list_1, 12);
        SPARSE_VIEW_IDS.put(R.id.rfl_type, 13);
        SPARSE_VIEW_IDS.put(R.id.rv_list_2, 14);
        SPARSE_VIEW_IDS.put(R.id.tv_label_4, 15);
        SPARSE_VIEW_IDS.put(R.id.rv_list_qy, 16);
        SPARSE_VIEW_IDS.put(R.id.sbv_view, 17);
        SPARSE_VIEW_IDS.put(R.id.tb_bar, 18);
    }

    public FragmentVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 covers positions 0 through 18 across the id map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    private FragmentVipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches loading (agreement), slot 1 watches progress (price).
        super(bindingComponent, root, 2, (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[2], (RoundFrameLayout) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[14], (RecyclerView) bindings[16], (StatusBarView) bindings[6], (StatusBarView) bindings[17], (ScrollView) bindings[5], (TitleBar) bindings[18], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[1], (View) bindings[7], (View) bindings[10]);
        this.ivCheck.setTag((Object) null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        this.tvAgree = (TextView) bindings[4];
        this.tvAgree.setTag((Object) null);
        this.tvPayButton.setTag((Object) null);
        this.tvPayAmount.setTag((Object) null);
        setRootTag(root);
        // Callback ids select the branch in onClick: 1 is the amount label, 2 the check icon, 3
        // the pay button and 4 the agreement label.
        this.payButtonClickListener = new ClickHandler(this, 3);
        this.payAmountClickListener = new ClickHandler(this, 1);
        this.agreeClickListener = new ClickHandler(this, 4);
        this.checkClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 16. Every mask in executeBindings includes 16, so
            // everything is recomputed and the listeners are attached.
            this.mDirtyFlags = 16L;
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
        // Ids 13 and 2 match the ids the setters pass to notifyPropertyChanged; an unknown id is
        // reported as not set.
        if (13 == variableId) {
            setViewModel((VipPayViewModel)variable);
        } else if (2 == variableId) {
            setEventHandler((VipPayHandler)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in both the drawable mask 21 and the text mask 22, so a new view model
            // refreshes both.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@Nullable VipPayHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            // Bit 8 appears in no mask of executeBindings, because onClick reads the handler when
            // tapped and no view depends on it.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckChanged((MutableLiveData) object, fieldId);
            case 1:
                return onPriceChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCheckChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only field id 0, a change of the whole value, sets the bit; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceChanged(MutableLiveData<Float> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
        VipPayViewModel viewModel = this.mViewModel;
        Float price = null;
        MutableLiveData<Float> priceLiveData = null;
        MutableLiveData<Boolean> checkLiveData = null;
        String payText = null;
        Drawable drawable = null;
        // Mask 23 is bits 1, 2, 4 and 16, which is everything except the handler bit 8.
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (viewModel != null) {
                    checkLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, checkLiveData);
                // safeUnbox maps a missing view model, LiveData or value to false, so the icon
                // shows unchecked. Example: with no view model, checked is false, bit 32 is
                // recorded and ic_check_round_n is loaded.
                boolean checked = ViewDataBinding.safeUnbox(checkLiveData != null ? checkLiveData.getValue() : null);
                if ((dirtyFlags & 21) != 0) {
                    // bits 64/32 record which check drawable was chosen
                    dirtyFlags |= checked ? 64L : 32L;
                }
                drawable = AppCompatResources.getDrawable(this.ivCheck.getContext(), checked ? R.drawable.ic_check_round_h : R.drawable.ic_check_round_n);
            }
            // Mask 22 is bits 2, 4 and 16. Example: a progress update sets only bit 2; 2 & 21 is
            // 0, so the drawable is left as is while the text is rebuilt.
            if ((dirtyFlags & 22) != 0) {
                if (viewModel != null) {
                    priceLiveData = viewModel.getProgress();
                }
                updateLiveDataRegistration(1, priceLiveData);
                if (priceLiveData != null) {
                    price = priceLiveData.getValue();
                }
                // A fixed prefix and suffix surround the price. String concatenation writes a null
                // price as the word null, and a Float such as 30.0 keeps its decimal point.
                payText = "\u652f\u4ed8" + price;
                payText = payText + "\u5143";
            }
        }
        // bit 16: set once after invalidateAll to attach click listeners
        if ((dirtyFlags & 16) != 0) {
            this.ivCheck.setOnClickListener(this.checkClickListener);
            this.tvAgree.setOnClickListener(this.agreeClickListener);
            this.tvPayButton.setOnClickListener(this.payButtonClickListener);
            this.tvPayAmount.setOnClickListener(this.payAmountClickListener);
        }
        if ((dirtyFlags & 21) != 0) {
            // The icon is written only when mask 21 matches, so a price-only rebind keeps the
            // current drawable instead of the null local.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, drawable);
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewBindingAdapter.setText(this.tvPayAmount, payText);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The handler is read at click time, so one set after binding takes effect without a
        // rebind; a null handler drops the tap.
        VipPayHandler eventHandlerVar = this.mEventHandler;
        if (eventHandlerVar != null) {
            switch (callbackId) {
                // Id 1 belongs to the amount label's listener, so tapping that label calls
                // onPayClick. The pay button (id 3) and the check icon (id 2) both call
                // toggleAgreement.
                case 1:
                    eventHandlerVar.onPayClick();
                    break;
                case 2:
                    eventHandlerVar.toggleAgreement();
                    break;
                case 3:
                    eventHandlerVar.toggleAgreement();
                    break;
                case 4:
                    eventHandlerVar.openUserAgreement();
                    break;
            }
        }
    }
}
