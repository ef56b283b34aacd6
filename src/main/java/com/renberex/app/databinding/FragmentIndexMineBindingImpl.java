/*
 * Binds the "mine" screen layout to an IndexMineViewModel and a FragmentCallbacks controller. Five
 * LiveData values from the view model drive the visibility of several views and fill the member's
 * avatar, nickname and days text. Five ClickHandler listeners route taps back through onClick to
 * controller methods. Setters and LiveData change callbacks only OR bits into mDirtyFlags under
 * the object lock and then request a rebind. executeBindings later snapshots and clears those
 * bits, re-reads only the values whose bits are set, and pushes them to the views.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

/**
 * Also serves as the ClickCallback for its own ClickHandler listeners, each of which reports a
 * source id from 1 to 5 to onClick.
 */
public class FragmentIndexMineBindingImpl extends FragmentIndexMineBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 to 22 of the bindings array so that mapBindings finds
        // these views by id. Slots 0 to 10 are found through their layout tags instead, which is
        // why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_empty_video, 11);
        sViewsWithIds.put(R.id.v_empty_web, 12);
        sViewsWithIds.put(R.id.sbv_view, 13);
        sViewsWithIds.put(R.id.iv_vip_cap, 14);
        sViewsWithIds.put(R.id.tv_label_1, 15);
        sViewsWithIds.put(R.id.v_2, 16);
        sViewsWithIds.put(R.id.tv_label_2, 17);
        sViewsWithIds.put(R.id.rv_list_1, 18);
        sViewsWithIds.put(R.id.v_3, 19);
        sViewsWithIds.put(R.id.tv_label_3, 20);
        sViewsWithIds.put(R.id.rv_web_list, 21);
        sViewsWithIds.put(R.id.rv_list_settings, 22);
    }
    /**
     * Views at slots 0 and 5 to 10 that this binding updates but does not pass to the superclass
     * constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout memberInfoLayout;
    @NonNull
    private final android.widget.ImageView avatarView2;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout vipLayout;
    @NonNull
    private final android.widget.ImageView settingsIconView;
    @NonNull
    private final android.widget.TextView daysView;
    /**
     * Each listener is built once in the constructor with the source id that onClick switches on.
     * The callback number does not follow the field order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree into a 23-slot array, indexes 0 to 22, before the
     * private constructor casts each slot.
     */
    public FragmentIndexMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIndexMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count, one slot per observed LiveData, matching ids 0 to
        // 4 in onFieldChange. Slots 11 and 12 are wrapped in their own LayoutEmptyMiniBinding only
        // when present; otherwise null is passed.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , bindings[11] != null ? LayoutEmptyMiniBinding.bind((android.view.View) bindings[11]) : null
            , bindings[12] != null ? LayoutEmptyMiniBinding.bind((android.view.View) bindings[12]) : null
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag frees the view's tag once mapBindings has used it to locate the view.
        this.nestedScrollView.setTag(null);
        this.memberInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.memberInfoLayout.setTag(null);
        this.avatarView2 = (android.widget.ImageView) bindings[5];
        this.avatarView2.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[6];
        this.nicknameView.setTag(null);
        this.vipLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.vipLayout.setTag(null);
        this.settingsIconView = (android.widget.ImageView) bindings[8];
        this.settingsIconView.setTag(null);
        this.daysView = (android.widget.TextView) bindings[9];
        this.daysView.setTag(null);
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback1 = new callback.ClickHandler(this, 1);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback4 = new callback.ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The next pass therefore recomputes every value and reattaches the click
                // listeners. Assigning it replaces any pending bits, which is enough because a
                // full refresh covers them all.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setClick, even though no
            // executeBindings branch tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 13 is the view model and id 2 is the click controller, matching the ids
        // passed to notifyPropertyChanged in the two setters. Any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.IndexMineViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((ui.FragmentCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable ui.FragmentCallbacks Controller) {
        // Bit 0x40 marks the controller as changed. onClick reads mineController at tap time, so a
        // new controller takes effect at once without any view update.
        this.mineController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.IndexMineViewModel IndexMineViewModel) {
        // Bit 0x20 is in every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new view model
        // makes the next pass re-fetch all five LiveData and move each observer to the new
        // instances. For example, with only 0x20 pending, 0x20 & 0xa2 is nonzero, so the member
        // block runs. But 0x20 & 0x80 is zero, so the listeners are not reattached.
        this.indexMineViewModel = IndexMineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration: 0 getEmpty, 1
        // getMember, 2 getLoading, 3 getRefreshing and 4 getVip. Each handler sets its own bit,
        // from 0x1 to 0x10. An unknown id returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMemberInfo((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.MemberBean>) object, fieldId);
            case 2 :
                return onChangeFlagFour((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlagThree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagFive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagOne, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, dirties the binding.
        // Returning true asks the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberInfo(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.MemberBean> MemberInfo, int fieldId) {
        // Bit 0x2 covers the avatar, nickname and days together, since all three come from the
        // same MemberBean.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagFour(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagThree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFlagFive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagFive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // then set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renberex.app.viewmodel.IndexMineViewModel indexMineViewModel = this.indexMineViewModel;
        int indexMineViewModelFlagFiveBooleanGoneViewGONEUVISIBLE = 0;
        java.lang.String indexMineViewModelMemberInfoNickname = null;
        boolean indexMineViewModelFlagFourBoolean = false;
        java.lang.String indexMineViewModelMemberInfoDays = null;
        int indexMineViewModelFlagThreeBooleanGoneViewGONEUVISIBLE = 0;
        java.lang.String indexMineViewModelMemberInfoHeadPortrait = null;
        int indexMineViewModelEmptyBooleanGoneViewGONEUVISIBLE = 0;
        boolean indexMineViewModelFlagFiveBoolean = false;
        com.renberex.app.model.bean.MemberBean indexMineViewModelMemberInfo = null;
        androidx.lifecycle.LiveData<com.renberex.app.model.bean.MemberBean> indexMineViewModelMemberInfoJavaLangObject = null;
        boolean indexMineViewModelFlagThreeBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> indexMineViewModelFlagThreeJavaLangObject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> indexMineViewModelFlagFourJavaLangObject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> indexMineViewModelFlagOneJavaLangObject = null;
        boolean indexMineViewModelFlagOneBoolean = false;
        int indexMineViewModelFlagLoadingGoneViewGONEUVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> indexMineViewModelFlagFiveJavaLangObject = null;

        // 0xbf is every bit except 0x40, so when only the controller changed, no LiveData is read
        // or re-registered.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Runs for the empty flag (0x1), a new view model (0x20) or a full refresh (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (indexMineViewModel != null) {
                        indexMineViewModelFlagOneJavaLangObject = indexMineViewModel.getEmpty();
                    }
                    // Replaces the observer held in slot 0 with one on this LiveData, dropping it
                    // when the LiveData is null.
                    updateLiveDataRegistration(0, indexMineViewModelFlagOneJavaLangObject);


                    if (indexMineViewModelFlagOneJavaLangObject != null) {
                        // safeUnbox turns a null Boolean into false. A missing view model,
                        // LiveData or value therefore all end in false, and the view becomes GONE.
                        indexMineViewModelFlagOneBoolean = ViewDataBinding.safeUnbox(indexMineViewModelFlagOneJavaLangObject.getValue());
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(indexMineViewModelFlagOneBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // True shows nicknameView and false hides it with GONE, so it takes no layout
                    // space.
                    indexMineViewModelEmptyBooleanGoneViewGONEUVISIBLE = ((indexMineViewModelFlagOneBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (indexMineViewModel != null) {
                        indexMineViewModelMemberInfoJavaLangObject = indexMineViewModel.getMember();
                    }
                    updateLiveDataRegistration(1, indexMineViewModelMemberInfoJavaLangObject);


                    if (indexMineViewModelMemberInfoJavaLangObject != null) {
                        // A null bean leaves all three strings null. Null is then passed to the
                        // avatar adapter and to both setText calls.
                        indexMineViewModelMemberInfo = indexMineViewModelMemberInfoJavaLangObject.getValue();
                    }


                    if (indexMineViewModelMemberInfo != null) {
                        indexMineViewModelMemberInfoHeadPortrait = indexMineViewModelMemberInfo.getHead_portrait();
                        indexMineViewModelMemberInfoNickname = indexMineViewModelMemberInfo.getNickname();
                        indexMineViewModelMemberInfoDays = indexMineViewModelMemberInfo.getDays();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (indexMineViewModel != null) {
                        // The loading value decides vipLayout's visibility.
                        indexMineViewModelFlagFourJavaLangObject = indexMineViewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, indexMineViewModelFlagFourJavaLangObject);


                    if (indexMineViewModelFlagFourJavaLangObject != null) {
                        indexMineViewModelFlagFourBoolean = ViewDataBinding.safeUnbox(indexMineViewModelFlagFourJavaLangObject.getValue());
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(indexMineViewModelFlagFourBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    indexMineViewModelFlagLoadingGoneViewGONEUVISIBLE = ((indexMineViewModelFlagFourBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (indexMineViewModel != null) {
                        // The refreshing value decides memberInfoLayout's visibility.
                        indexMineViewModelFlagThreeJavaLangObject = indexMineViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, indexMineViewModelFlagThreeJavaLangObject);


                    if (indexMineViewModelFlagThreeJavaLangObject != null) {
                        indexMineViewModelFlagThreeBoolean = ViewDataBinding.safeUnbox(indexMineViewModelFlagThreeJavaLangObject.getValue());
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(indexMineViewModelFlagThreeBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    indexMineViewModelFlagThreeBooleanGoneViewGONEUVISIBLE = ((indexMineViewModelFlagThreeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (indexMineViewModel != null) {
                        // The vip value decides daysView's visibility.
                        indexMineViewModelFlagFiveJavaLangObject = indexMineViewModel.getVip();
                    }
                    updateLiveDataRegistration(4, indexMineViewModelFlagFiveJavaLangObject);


                    if (indexMineViewModelFlagFiveJavaLangObject != null) {
                        indexMineViewModelFlagFiveBoolean = ViewDataBinding.safeUnbox(indexMineViewModelFlagFiveJavaLangObject.getValue());
                    }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(indexMineViewModelFlagFiveBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    indexMineViewModelFlagFiveBooleanGoneViewGONEUVISIBLE = ((indexMineViewModelFlagFiveBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A view is touched only when its bit group is set. For example, a vip change sets 0x10,
        // so only 0xb0 matches and only daysView's visibility changes.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.memberInfoLayout.setVisibility(indexMineViewModelFlagThreeBooleanGoneViewGONEUVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh (0x80). They need no later update
            // because the controller is resolved inside onClick.
            this.avatarView2.setOnClickListener(mCallback2);
            this.nicknameView.setOnClickListener(mCallback3);
            this.settingsIconView.setOnClickListener(mCallback4);
            this.daysView.setOnClickListener(mCallback5);
            this.labelText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.nicknameView.setVisibility(indexMineViewModelEmptyBooleanGoneViewGONEUVISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.vipLayout.setVisibility(indexMineViewModelFlagLoadingGoneViewGONEUVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.daysView.setVisibility(indexMineViewModelFlagFiveBooleanGoneViewGONEUVISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // avatarView, titleText and subtitleText are superclass fields filled from the
            // constructor's super call.
            app.binding.ImageBindings.bindDraweeUrl(this.avatarView, indexMineViewModelMemberInfoHeadPortrait, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indexMineViewModelMemberInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, indexMineViewModelMemberInfoDays);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying to a local makes the null check and the call see the same controller
                // even if setClick runs between them.
                ui.FragmentCallbacks controller = mineController;
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openVipPay();
                }
                break;
            }
            case 2: {
                ui.FragmentCallbacks controller = mineController;
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openHistoryTab2();
                }
                break;
            }
            case 3: {
                ui.FragmentCallbacks controller = mineController;
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openHistoryTab2();
                }
                break;
            }
            case 4: {
                ui.FragmentCallbacks controller = mineController;
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openBrowserHistory();
                }
                break;
            }
            case 5: {
                ui.FragmentCallbacks controller = mineController;
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openHistoryTab0();
                }
                break;
            }
        }
    }
    // bits of the bindings still waiting to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
