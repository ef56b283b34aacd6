/*
 * Binds the channel detail layout: six LiveData values from the view model fill the header image,
 * the detail texts, the subscribe button and tvStatus, and three clicks go to the presenter.
 * Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and recomputes only the values whose mask matches.
 * Slots and bits pair as follows: 0 subscribed 0x1, 1 vod info 0x2, 2 subscribing 0x4, 3 subscribe
 * visible 0x8, 4 desc 0x10, 5 subscribe text 0x20.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.VodInfoBean;
import com.renberex.app.model.bean.VodInfoDataBean;

import java.util.List;

import app.binding.ImageBindings;
import app.binding.ViewBindings2;

import callback.ClickHandler;

import handler.ChannelDetailPresenter;

public class FragmentChannelDetailBindingImpl extends FragmentChannelDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * The button TextView at bindings[3] is not exposed by the base class, so this class keeps its
     * own reference.
     */
    @NonNull
    private final android.widget.TextView mButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Field numbers do not match handler ids: mCallback1 carries id 3, mCallback2 id 1 and
     * mCallback3 id 2, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Pending bits: 0x1 to 0x20 for LiveData slots 0 to 5, 0x40 view model set, 0x80 presenter
     * set, 0x100 full invalidation. The initial -1 is replaced by 0x100 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression and their array slots; slot 0 is the root, and slots 1
        // to 8 hold the views that expressions and listeners use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.tv_label_2, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.sbv_view, 12);
        sViewsWithIds.put(R.id.tb_bar, 13);
        sViewsWithIds.put(R.id.tv_label_3, 14);
        sViewsWithIds.put(R.id.rv_list2, 15);
    }

    public FragmentChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observed local fields match slots 0 to 5 of onFieldChange. The casts follow the
        // base constructor's parameter order, with bindings[10] and bindings[14] in the two label
        // positions.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[15]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mButton = (android.widget.TextView) bindings[3];
        this.mButton.setTag(null);
        this.avatarView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        this.tvTime.setTag(null);
        this.tvCount.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100, which every mask in executeBindings contains,
            // so all values are recomputed and the listeners attached.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 13 and 2 are accepted, matching the setters' notifyPropertyChanged calls. Id 2
        // stores the presenter through setClick, and any other id returns false.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.ChannelDetailViewModel) variable);
        } else if (2 == variableId) {
            setClick((ChannelDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.ChannelDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all six LiveData masks, so a new view model moves every observer to its
            // own LiveData and refreshes every bound value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ChannelDetailPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x80 appears in no mask. onClick reads presenter at click time, so a new presenter
            // needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean presenterNotNull = false;
        // Each case copies presenter to a local and calls it only when it is non-null, so clicks
        // before setClick do nothing.
        switch(sourceId) {
            case 1: {
                ChannelDetailPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onBookClick();
                }
                break;
            }
            case 2: {
                ChannelDetailPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onVodChanged();
                }
                break;
            }
            case 3: {
                ChannelDetailPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onShowAllVod();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings rather than the
        // handler names: slot 0 is getSubscribed, 2 getSubscribing, 3 getSubscribeVisible, 4
        // getDesc, 5 getSubscribeText.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmVodInfo((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.VodInfoDataBean>) object, fieldId);
            case 2 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoaded, int fieldId) {
        // A LiveData observer reports fieldId 0 for a value change. This handler and the five
        // below follow the same rule, each setting the next bit, and ignore other ids.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVodInfo(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.VodInfoDataBean> VmVodInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.viewmodel.ChannelDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSubscribed = null;
        java.lang.Boolean vmSubscribedValue = null;
        boolean vmSubscribedGet = false;
        int viewModelSubscribedViewVISIBLEViewGone = 0;
        androidx.lifecycle.LiveData<VodInfoDataBean> vmVodInfo = null;
        VodInfoDataBean vmVodInfoGet = null;
        VodInfoBean vmDataInfo = null;
        java.lang.String vmVodName = null;
        java.lang.String vmVodClass = null;
        List<?> vmPlayList = null;
        java.lang.String vmTimeStr = null;
        java.lang.String vmVodPic = null;
        java.lang.String vmVodClassText = null;
        java.lang.String vmPlayListCountText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSubscribing = null;
        java.lang.Boolean vmSubscribingValue = null;
        boolean vmSubscribingGet = false;
        int viewModelSubscribingViewVISIBLEViewGONEInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSubscribeVisible = null;
        java.lang.Boolean vmSubscribeVisibleValue = null;
        boolean vmSubscribeVisibleGet = false;
        java.lang.String vmSubscribeTextColor = null;
        android.graphics.drawable.Drawable vmSubscribeBackground = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHint = null;
        java.lang.String vmHintGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSubscribeText = null;
        java.lang.String vmSubscribeTextGet = null;

        // 0x17f holds every bit except 0x80, so a change of presenter alone skips all
        // recomputation.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Worked case: only vod info changes, so dirtyFlags is 0x2. Of the six masks only
            // 0x142 matches, so only the image and the four detail texts are rebound.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        vmSubscribed = viewModel.getSubscribed();
                    }
                    // Observes this LiveData in slot 0 and replaces any earlier one. A missing
                    // view model passes null, which drops the observer.
                    updateLiveDataRegistration(0, vmSubscribed);

                    if (vmSubscribed != null) {
                        vmSubscribedValue = vmSubscribed.getValue();
                    }
                    // A null value unboxes to false, which hides tvStatus with View.GONE.
                    vmSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubscribedValue);
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmSubscribedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    viewModelSubscribedViewVISIBLEViewGone = ((vmSubscribedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        vmVodInfo = viewModel.getVodInfo();
                    }
                    updateLiveDataRegistration(1, vmVodInfo);

                    if (vmVodInfo != null) {
                        vmVodInfoGet = vmVodInfo.getValue();
                    }

                    // Each step guards against null, so a missing view model, value or info leaves
                    // all five fields null.
                    if (vmVodInfoGet != null) {
                        vmDataInfo = vmVodInfoGet.getInfo();
                    }

                    if (vmDataInfo != null) {
                        vmVodName = vmDataInfo.getVod_name();
                        vmVodClass = vmDataInfo.getVod_class();
                        vmPlayList = vmDataInfo.getPlay_list();
                        vmTimeStr = vmDataInfo.vodTimeStr();
                        vmVodPic = vmDataInfo.getVod_pic();
                    }

                    // Commas become spaces, so a class string "a,b" shows as "a b"; a null class
                    // stays null.
                    vmVodClassText = vmVodClass != null ? vmVodClass.replace(",", " ") : null;
                    // Appends a fixed suffix to the line count: a list of 3 gives "3" followed by
                    // the suffix, and a null list counts as 0.
                    vmPlayListCountText = (vmPlayList != null ? vmPlayList.size() : 0) + ("条线路");
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        vmSubscribing = viewModel.getSubscribing();
                    }
                    updateLiveDataRegistration(2, vmSubscribing);

                    if (vmSubscribing != null) {
                        vmSubscribingValue = vmSubscribing.getValue();
                    }
                    vmSubscribingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubscribingValue);
                if((dirtyFlags & 0x144L) != 0) {
                    if(vmSubscribingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // Sets the button's own visibility: subscribing true shows it, while false or
                    // null removes it with GONE.
                    viewModelSubscribingViewVISIBLEViewGONEInt1 = ((vmSubscribingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        vmSubscribeVisible = viewModel.getSubscribeVisible();
                    }
                    updateLiveDataRegistration(3, vmSubscribeVisible);

                    if (vmSubscribeVisible != null) {
                        vmSubscribeVisibleValue = vmSubscribeVisible.getValue();
                    }
                    vmSubscribeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubscribeVisibleValue);
                if((dirtyFlags & 0x148L) != 0) {
                    if(vmSubscribeVisibleGet) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                    }
                }

                    // One flag picks three button states together. True gives the first color
                    // string, the first drawable and an enabled button; false or null gives the
                    // second color, the second drawable and a disabled button.
                    vmSubscribeTextColor = ((vmSubscribeVisibleGet) ? ("#FFFFFFFF") : ("#7E8283"));
                    vmSubscribeBackground = ((vmSubscribeVisibleGet)
                            ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mButton.getContext(), R.drawable.shape_928cff_926fff_r_8))
                            : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mButton.getContext(), R.drawable.shape_f2f3f7_r_8)));
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        vmHint = viewModel.getDesc();
                    }
                    updateLiveDataRegistration(4, vmHint);

                    if (vmHint != null) {
                        vmHintGet = vmHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        vmSubscribeText = viewModel.getSubscribeText();
                    }
                    updateLiveDataRegistration(5, vmSubscribeText);

                    if (vmSubscribeText != null) {
                        vmSubscribeTextGet = vmSubscribeText.getValue();
                    }
            }
        }
        // The text color goes through ViewBindings2.bindTextColor as a color string, and the
        // background through the standard ViewBindingAdapter.
        if ((dirtyFlags & 0x148L) != 0) {
            ViewBindings2.bindTextColor(this.mButton, vmSubscribeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mButton, vmSubscribeBackground);
            this.mButton.setEnabled(vmSubscribeVisibleGet);
        }
        // Listeners are attached only on a full invalidation and then left in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mButton.setOnClickListener(mCallback2);
            this.tvStatus.setOnClickListener(mCallback1);
            this.tvTip.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The button text comes from the subscribe text LiveData, separate from the flag that
            // sets its color and enabled state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButton, vmSubscribeTextGet);
        }
        // Visibility comes from subscribing, while enabled state comes from subscribe visible, so
        // the button can be shown yet disabled.
        if ((dirtyFlags & 0x144L) != 0) {
            this.mButton.setVisibility(viewModelSubscribingViewVISIBLEViewGONEInt1);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // When info is missing, a null URL and null texts are passed, and the count text
            // becomes 0 followed by the suffix.
            ImageBindings.bindDraweeUrl(this.avatarView, vmVodPic, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmVodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmPlayListCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmVodClassText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.tvStatus.setVisibility(viewModelSubscribedViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // tvTip shows the view model's desc text, and its click goes to onVodChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, vmHintGet);
        }
    }
}
