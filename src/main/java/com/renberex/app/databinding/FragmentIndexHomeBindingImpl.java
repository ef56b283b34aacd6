/*
 * Binds the home screen's views to two view models and a click handler, and tracks in a bit set
 * which inputs changed so each rebind touches only the views whose inputs moved. Setters and
 * observed-object callbacks set bits in mDirtyFlags under the instance lock and schedule a rebind.
 * executeBindings then takes and clears those bits, reads the current LiveData values,
 * re-registers observers on the objects it read, and pushes text, visibility, enabled state and an
 * image URL into the views. Six ClickHandler instances route clicks through onClick to the
 * FragmentLifecycle handler, which is read at click time, so it can be set or replaced after the
 * listeners are attached.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renberex.app.R;
import com.renberex.app.model.bean.SearchSiteConfigBean;
import com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.IndexHomeViewModel;

import app.binding.ImageBindings;

import callback.ClickHandler;

import handler.FragmentLifecycle;

public class FragmentIndexHomeBindingImpl extends FragmentIndexHomeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of these ten views is touched by executeBindings. Their indices, 12 to 21, say
        // where mapBindings puts each one in the bindings array, which the constructor then passes
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 12);
        sViewsWithIds.put(R.id.iv_1, 13);
        sViewsWithIds.put(R.id.tv_label_2, 14);
        sViewsWithIds.put(R.id.rv_list_1, 15);
        sViewsWithIds.put(R.id.tv_label_3, 16);
        sViewsWithIds.put(R.id.rv_list_2, 17);
        sViewsWithIds.put(R.id.ll_subscribe_tip, 18);
        sViewsWithIds.put(R.id.iv_2, 19);
        sViewsWithIds.put(R.id.tv_label_5, 20);
        sViewsWithIds.put(R.id.tv_label_4, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Each click listener is created once in the constructor and attached once, on the full
     * rebind, and none is replaced afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // dirty bits; 0x800 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentIndexHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-slot array, indices 0 to 21. Slots 0
        // to 11 are the views that carry binding tags, and slots 12 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIndexHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that updateRegistration and
        // updateLiveDataRegistration use and that onFieldChange switches on. The remaining
        // arguments are the public views, picked out of the array by index.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Once mapBindings has found each bound view, its tag is reset to null, and setRootTag
        // then associates the root with this binding.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.gridList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler, not the field name, matches a case in onClick:
        // mCallback7 is 3 (openSearchEngine), mCallback3 is 1 (onParentRefresh), mCallback2 is 4
        // (onSubscribeClick, the subscribe card), mCallback5 is 2 (onAddCommonSite), mCallback4 is
        // 5 (openSearch, the search box), mCallback6 is 6 (onTabReselected, the reload button).
        mCallback7 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 6);
        // The constructor ends by marking everything dirty, so the first executeBindings attaches
        // all listeners and fills every view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 2048 is 0x800, and every mask tested in
                // executeBindings includes 0x800, so this one bit makes every block run, and any
                // bits already pending are covered.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a single one set by an observed
            // LiveData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 14 and 2 are the same ids the matching setters pass to notifyPropertyChanged.
        // Any other id leaves all state unchanged and returns false.
        if (13 == variableId) {
            setHomeViewModel((IndexHomeViewModel) variable);
        }
        else if (14 == variableId) {
            setAppViewModel((AppViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((FragmentLifecycle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable IndexHomeViewModel HomeViewModel) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new view model. Bit 0x40 feeds every subscribe-card mask and the
        // loading mask 0x844.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable AppViewModel AppViewModel) {
        // Bit 0x80 reaches the search-engine icon through mask 0x889 and the count badge through
        // mask 0x890.
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FragmentLifecycle Handler) {
        // The handler is read only inside onClick, at the moment of the click, so a new handler
        // takes effect on the next click without any view being updated.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Slots 0 to 5 are, in order, the
        // search-site bean, the subscribe LiveData, the loading LiveData, the search-site
        // LiveData, the count LiveData and the subscribe bean. A change in any other slot is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelSearchSiteConfig((com.renberex.app.model.bean.SearchSiteConfigBean) object, fieldId);
            case 1 :
                return onChangeHomeViewModelSubscribeUpdate((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppViewModelSearchSiteConfigLiveData((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SearchSiteConfigBean>) object, fieldId);
            case 4 :
                return onChangeAppViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelSubscribeUpdateValue((com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelSearchSiteConfig(com.renberex.app.model.bean.SearchSiteConfigBean AppViewModelSearchSiteConfig, int fieldId) {
        // fieldId 0 stands for the whole object changing, and for a LiveData slot it is each new
        // value emitted. The five single-field handlers react only to it and set their own bit
        // from 0x1 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelSubscribeUpdate(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean> HomeViewModelSubscribeUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelSearchSiteConfigLiveData(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SearchSiteConfigBean> AppViewModelSearchSiteConfigLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> AppViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelSubscribeUpdateValue(com.renberex.app.model.bean.SubscribeLatestUpdateInfoBean HomeViewModelSubscribeUpdateValue, int fieldId) {
        // The subscribe bean is the only slot watched for separate properties. fieldId 0 sets 0x20
        // and refreshes every card view. fieldId 12 sets 0x200, which reaches a view only through
        // the unread-dot mask 0xa62. fieldId 3 sets 0x400, which reaches a view only through the
        // description mask 0xc62. So a field-12 change redraws just mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that lands while
            // this method runs sets a fresh bit that is kept for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0 and are filled only by blocks whose mask matches.
        // Each view update below tests the same mask as the block that computed its value, so a
        // default is never written over a real value.
        String appViewModelSearchSiteConfigIcon = null;
        IndexHomeViewModel homeViewModel = mHomeViewModel;
        String homeViewModelSubscribeUpdateValueUpdateTime = null;
        String homeViewModelSubscribeUpdateValueDescText = null;
        AppViewModel appViewModel = mAppViewModel;
        boolean AppViewModelCountValueInt0GreaterThan0 = false;
        String appViewModelCountInt = null;
        int homeViewModelSubscribeUpdateValueValueViewGONEViewVISIBLE = 0;
        int HomeViewModelLoadingStateViewVISIBLEViewGONE = 0;
        int HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateViewVISIBLEViewGONE = 0;
        int homeViewModelSubscribeUpdateValueIsUnReadViewVISIBLEViewGONE = 0;
        int appViewModelCountViewVISIBLEViewGONE = 0;

        // Mask 0xe66 covers the subscribe-card inputs plus the loading bit 0x4. The inner mask
        // 0xe62 drops 0x4, so a loading change alone does not re-read the subscribe data.
        if ((dirtyFlags & 0xe66L) != 0) {

                if ((dirtyFlags & 0xe62L) != 0) {
                        LiveData<SubscribeLatestUpdateInfoBean> homeViewModelSubscribeUpdate = null;
                        SubscribeLatestUpdateInfoBean homeViewModelSubscribeUpdateValue = null;

                        if (homeViewModel != null) {
                            homeViewModelSubscribeUpdate = homeViewModel.getSubscribeUpdateInfo();
                        }
                        // The LiveData goes in slot 1 before its value is read, and the value bean
                        // goes in slot 5 afterwards. Registering a different object in a slot
                        // replaces the old one, and null empties it, so only the current bean is
                        // watched. LiveData slots deliver changes only once a lifecycle owner is
                        // set on the binding.
                        updateLiveDataRegistration(1, homeViewModelSubscribeUpdate);

                        if (homeViewModelSubscribeUpdate != null) {
                            homeViewModelSubscribeUpdateValue = homeViewModelSubscribeUpdate.getValue();
                        }
                        updateRegistration(5, homeViewModelSubscribeUpdateValue);

                        if ((dirtyFlags & 0x862L) != 0) {
                                String homeViewModelSubscribeUpdateValueValue = null;

                                if (homeViewModelSubscribeUpdateValue != null) {
                                    homeViewModelSubscribeUpdateValueValue = homeViewModelSubscribeUpdateValue.getValue();
                                    homeViewModelSubscribeUpdateValueUpdateTime = homeViewModelSubscribeUpdateValue.getUpdate_time();
                                }

                                // A null from the bean's getValue, or a missing bean, hides the
                                // whole subscribe card: null gives View.GONE for mboundView5, and
                                // anything else gives View.VISIBLE.
                                boolean homeViewModelSubscribeUpdateValueValueJavaLangObjectNull = (homeViewModelSubscribeUpdateValueValue) == (null);
                            if((dirtyFlags & 0x862L) != 0) {
                                if(homeViewModelSubscribeUpdateValueValueJavaLangObjectNull) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                            }

                                homeViewModelSubscribeUpdateValueValueViewGONEViewVISIBLE = ((homeViewModelSubscribeUpdateValueValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                        if ((dirtyFlags & 0xc62L) != 0) {

                                if (homeViewModelSubscribeUpdateValue != null) {
                                    homeViewModelSubscribeUpdateValueDescText = homeViewModelSubscribeUpdateValue.getDescText();
                                }
                        }
                        if ((dirtyFlags & 0xa62L) != 0) {
                                boolean homeViewModelSubscribeUpdateValueIsUnRead = false;

                                if (homeViewModelSubscribeUpdateValue != null) {
                                    // A missing bean counts as not unread, so the dot mboundView6
                                    // is hidden; true shows it.
                                    homeViewModelSubscribeUpdateValueIsUnRead = homeViewModelSubscribeUpdateValue.getUnRead();
                                }
                            if((dirtyFlags & 0xa62L) != 0) {
                                if(homeViewModelSubscribeUpdateValueIsUnRead) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }

                                homeViewModelSubscribeUpdateValueIsUnReadViewVISIBLEViewGONE = ((homeViewModelSubscribeUpdateValueIsUnRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
        }
        if ((dirtyFlags & 0x844L) != 0) {
                LiveData<Boolean> homeViewModelLoadingState = null;
                Boolean HomeViewModelLoadingStateGetValue = null;

                if (homeViewModel != null) {
                    homeViewModelLoadingState = homeViewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, homeViewModelLoadingState);

                if (homeViewModelLoadingState != null) {
                    HomeViewModelLoadingStateGetValue = homeViewModelLoadingState.getValue();
                }

                // safeUnbox turns a null or unset loading value into false. For example, true
                // gives actionButton 0 (View.VISIBLE) and gridList 8 (View.GONE). False or null
                // gives the reverse, so the grid shows and the button hides.
                boolean HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModelLoadingStateGetValue);
            if((dirtyFlags & 0x844L) != 0) {
                if(HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateGetValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                HomeViewModelLoadingStateViewVISIBLEViewGONE = ((HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateGetValue) ? (8) : (0));
                HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateViewVISIBLEViewGONE = ((HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateGetValue) ? (0) : (8));
        }
        if ((dirtyFlags & 0x899L) != 0) {

                // The search-site LiveData goes in slot 3 and its bean in slot 0. The icon reloads
                // on a new config value, on a whole-object change reported by the bean, or on a
                // new app view model.
                if ((dirtyFlags & 0x889L) != 0) {
                        LiveData<SearchSiteConfigBean> appViewModelSearchSiteConfigLiveData = null;
                        SearchSiteConfigBean appViewModelSearchSiteConfig = null;

                        if (appViewModel != null) {
                            appViewModelSearchSiteConfigLiveData = appViewModel.getSearchSiteConfig();
                        }
                        updateLiveDataRegistration(3, appViewModelSearchSiteConfigLiveData);

                        if (appViewModelSearchSiteConfigLiveData != null) {
                            appViewModelSearchSiteConfig = appViewModelSearchSiteConfigLiveData.getValue();
                        }
                        updateRegistration(0, appViewModelSearchSiteConfig);

                        if (appViewModelSearchSiteConfig != null) {
                            appViewModelSearchSiteConfigIcon = appViewModelSearchSiteConfig.getIcon();
                        }
                }

                if ((dirtyFlags & 0x890L) != 0) {
                        LiveData<Integer> appViewModelCount = null;
                        Integer appViewModelCountValue = null;

                        if (appViewModel != null) {
                            appViewModelCount = appViewModel.getCount();
                        }
                        updateLiveDataRegistration(4, appViewModelCount);

                        if (appViewModelCount != null) {
                            appViewModelCountValue = appViewModelCount.getValue();
                        }

                        // A null count unboxes to 0. Count 3 gives the text "3", a visible badge
                        // mboundView2 and an enabled mboundView1. Count 0 gives the text "0", but
                        // the badge is hidden and mboundView1 is disabled. Null gives null text, a
                        // hidden badge and a disabled view.
                        int appViewModelCountValueInt = androidx.databinding.ViewDataBinding.safeUnbox(appViewModelCountValue);
                        if (appViewModelCountValue != null) {
                            appViewModelCountInt = appViewModelCountValue.toString();
                        }

                        AppViewModelCountValueInt0GreaterThan0 = appViewModelCountValueInt > 0;
                    if((dirtyFlags & 0x890L) != 0) {
                        if(AppViewModelCountValueInt0GreaterThan0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        appViewModelCountViewVISIBLEViewGONE = ((AppViewModelCountValueInt0GreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Listeners are attached only under the full-rebind bit, since the ClickHandler objects
        // never change after construction.
        if ((dirtyFlags & 0x800L) != 0) {
                this.actionButton.setOnClickListener(mCallback6);
                this.mboundView1.setOnClickListener(mCallback3);
                this.mboundView4.setOnClickListener(mCallback7);
                this.mboundView5.setOnClickListener(mCallback2);
                this.mboundView9.setOnClickListener(mCallback4);
                this.titleText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x844L) != 0) {
                this.actionButton.setVisibility(HomeViewModelLoadingStateGetValueSafeUnboxHomeViewModelLoadingStateViewVISIBLEViewGONE);
                this.gridList.setVisibility(HomeViewModelLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x890L) != 0) {
                this.mboundView1.setEnabled(AppViewModelCountValueInt0GreaterThan0);
                TextViewBindingAdapter.setText(this.mboundView2, appViewModelCountInt);
                this.mboundView2.setVisibility(appViewModelCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x889L) != 0) {
                // When there is no config, or it has no icon, a null URL is passed on to
                // ImageBindings.bindDraweeUrl.
                ImageBindings.bindDraweeUrl(this.mboundView4, appViewModelSearchSiteConfigIcon, 0);
        }
        if ((dirtyFlags & 0x862L) != 0) {
                this.mboundView5.setVisibility(homeViewModelSubscribeUpdateValueValueViewGONEViewVISIBLE);
                // The update time shares mask 0x862 with the card's visibility, so a field-12 or
                // field-3 change on the bean does not refresh it. Only a whole-bean change, a new
                // LiveData value or a new home view model does.
                TextViewBindingAdapter.setText(this.mboundView8, homeViewModelSubscribeUpdateValueUpdateTime);
        }
        if ((dirtyFlags & 0xa62L) != 0) {
                this.mboundView6.setVisibility(homeViewModelSubscribeUpdateValueIsUnReadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc62L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, homeViewModelSubscribeUpdateValueDescText);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onParentRefresh();
                }
                break;
            }
            case 2: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAddCommonSite();
                }
                break;
            }
            case 3: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openSearchEngine();
                }
                break;
            }
            case 4: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSubscribeClick();
                }
                break;
            }
            case 5: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openSearch();
                }
                break;
            }
            case 6: {
                FragmentLifecycle handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabReselected();
                }
                break;
            }
        }
    }
}
