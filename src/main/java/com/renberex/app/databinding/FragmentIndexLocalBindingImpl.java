/*
 * Binds a search layout to two view models and a click listener. The EditText keeps a two-way link
 * with the local view model's search text. Size text, a loading flag, a count and the app view
 * model's site icon flow one way into a text view, an image's visibility, a progress bar and a
 * drawee view. Setters and LiveData observers only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, re-reads only the affected sources, re-registers
 * observers on them and pushes the values into the views. Clicks on three views return through
 * onClick, which forwards to whatever FragmentListener is current at that moment.
 */
package com.renberex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import app.binding.ImageBindings;

import callback.ClickHandler;

import listener.FragmentListener;

public class FragmentIndexLocalBindingImpl extends FragmentIndexLocalBinding implements ClickHandler.ClickCallback {

    /**
     * The layout merges no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 8 to 16 of the bindings array. Slots 0 to 7 are
        // views located by their binding tag, which the constructor clears once they are captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(R.id.v_1, 9);
        sViewsWithIds.put(R.id.sbv_view, 10);
        sViewsWithIds.put(R.id.sdv_icon_2, 11);
        sViewsWithIds.put(R.id.tv_label_1, 12);
        sViewsWithIds.put(R.id.tv_label_2, 13);
        sViewsWithIds.put(R.id.rv_tools, 14);
        sViewsWithIds.put(R.id.tv_label_3, 15);
        sViewsWithIds.put(R.id.rv_recent, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Each callback is a ClickHandler carrying a fixed source id, so all three share this object's
     * onClick and differ only by that id. They are created once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies that text into localViewModel.searchText.
        // The value is dropped without error if either the view model or its LiveData is null.
        // Writing the LiveData fires the slot 5 observer, which sets 0x20, so the next pass writes
        // the same text back into et1.
        @Override
        public void onChange() {
            // Inverse of localViewModel.searchText.getValue()
            //         is localViewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et1);
            // localViewModel != null
            boolean localViewModelJavaLangObjectNull = false;
            // localViewModel.getSearchText()
            androidx.lifecycle.MutableLiveData<java.lang.String> localViewModelSearchText = null;
            // localViewModel.getSearchText() != null
            boolean localViewModelSearchTextJavaLangObjectNull = false;
            // localViewModel
            com.renberex.app.viewmodel.IndexLocalViewModel localViewModel = mLocalViewModel;


            localViewModelJavaLangObjectNull = (localViewModel) != (null);
            if (localViewModelJavaLangObjectNull) {




                localViewModelSearchText = localViewModel.getSearchText();

                localViewModelSearchTextJavaLangObjectNull = (localViewModelSearchText) != (null);
                if (localViewModelSearchTextJavaLangObjectNull) {




                    localViewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentIndexLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 17-slot array covers indices 0 through 16 used by the private constructor.
        // mapBindings fills it from the inflated view tree before each slot is cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndexLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 passed up is the number of observed slots, and it matches localFieldId 0 to 5
        // handled in onFieldChange. Each cast must agree with what mapBindings placed in that
        // slot.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Once a tagged view is captured in a field, its binding tag is no longer needed, so it is
        // cleared.
        this.et1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAvatar.setTag(null);
        this.vBottom.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding for this root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback12 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 3);
        mCallback11 = new ClickHandler(this, 1);
        // runs immediate bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the bits instead of OR-ing them is enough, because every block in
        // executeBindings tests a mask that includes 0x200. The next pass therefore re-reads and
        // rewrites every view.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from setters or observers whose pass has
        // not run yet.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setLocalViewModel((com.renberex.app.viewmodel.IndexLocalViewModel) variable);
        }
        else if (14 == variableId) {
            setAppViewModel((com.renberex.app.viewmodel.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setListener((FragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalViewModel(@Nullable com.renberex.app.viewmodel.IndexLocalViewModel LocalViewModel) {
        // A new view model only marks 0x40. The next pass re-reads sizeText, loading, count and
        // searchText from it and moves the observers from the old LiveData objects to the new
        // ones. notifyPropertyChanged lets anything observing this binding's variable react.
        this.mLocalViewModel = LocalViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable com.renberex.app.viewmodel.AppViewModel AppViewModel) {
        // 0x80 falls in mask 0x291, so the icon block reads searchSiteConfig from the new
        // AppViewModel on the next pass.
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable FragmentListener Listener) {
        // No view write depends on 0x100, because onClick reads mListener at click time. A
        // replaced listener therefore takes effect on the very next click without re-attaching the
        // click handlers.
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to updateLiveDataRegistration
        // or updateRegistration, and each case casts to the type registered there. Returning true
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelSearchSiteConfigGetValue((com.renberex.app.model.bean.SearchSiteConfigBean) object, fieldId);
            case 1 :
                return onChangeLocalViewModelSizeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLocalViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLocalViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeAppViewModelSearchSiteConfig((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SearchSiteConfigBean>) object, fieldId);
            case 5 :
                return onChangeLocalViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelSearchSiteConfig(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SearchSiteConfigBean> AppViewModelSearchSiteConfig, int fieldId) {
        // Only fieldId 0 counts as a change here, and it sets 0x10. That bit falls in mask 0x291,
        // so the config LiveData and its icon are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelSearchSiteConfigGetValue(com.renberex.app.model.bean.SearchSiteConfigBean AppViewModelSearchSiteConfigGetValue, int fieldId) {
        // The bean itself is observed in slot 0, so a change reported on it with fieldId 0 sets
        // 0x1, which also hits 0x291. Any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> LocalViewModelCount, int fieldId) {
        // 0x8 reruns only the count read and the progress write under mask 0x248.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> LocalViewModelSearchText, int fieldId) {
        // 0x20 reruns only the search text read and the et1 write under mask 0x260.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LocalViewModelLoading, int fieldId) {
        // 0x4 reruns the loading block. For example, a change from false to true yields
        // View.VISIBLE for mboundView3, while the size text, count and search text blocks are
        // skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocalViewModelSizeText(androidx.lifecycle.MutableLiveData<java.lang.String> LocalViewModelSizeText, int fieldId) {
        // 0x2 reruns only the sizeText read and the mboundView6 write under mask 0x242.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being written sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when a source is null: null strings, 0 for count and false for
        // loading. A missing view model therefore empties the text views, sets progress to 0 and
        // hides mboundView3.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> localViewModelCount = null;
        java.lang.String localViewModelSizeTextGetValue = null;
        java.lang.String appViewModelSearchSiteConfigIntIcon = null;
        com.renberex.app.model.bean.SearchSiteConfigBean appViewModelSearchSiteConfigGetValue = null;
        boolean localViewModelLoadingJavaLangObjectNull = false;
        java.lang.Boolean localViewModelLoadingGetValue = null;
        int localViewModelLoadingVisibility = 0;
        int localViewModelCountGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.SearchSiteConfigBean> appViewModelSearchSiteConfig = null;
        java.lang.String localViewModelSearchTextGetValue = null;
        com.renberex.app.viewmodel.AppViewModel appViewModel = mAppViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> localViewModelSizeText = null;
        java.lang.Integer localViewModelCountGetVa = null;
        com.renberex.app.viewmodel.IndexLocalViewModel localViewModel = mLocalViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> localViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> localViewModelSearchText = null;

        // 0x26e is the union of the four local masks below, so a single test skips every
        // localViewModel read when none of their bits is set.
        if ((dirtyFlags & 0x26eL) != 0) {


                // 0x242 combines full invalidation (0x200), a new localViewModel (0x40) and a
                // sizeText change (0x2).
                if ((dirtyFlags & 0x242L) != 0) {

                        if (localViewModel != null) {
                            // read localViewModel.sizeText
                            localViewModelSizeText = localViewModel.getSizeText();
                        }
                        // Registering even a null LiveData replaces whatever slot 1 watched
                        // before, so the observer left on a previous view model's LiveData is
                        // dropped.
                        updateLiveDataRegistration(1, localViewModelSizeText);


                        if (localViewModelSizeText != null) {
                            // read localViewModel.sizeText.getValue()
                            localViewModelSizeTextGetValue = localViewModelSizeText.getValue();
                        }
                }
                // A null loading LiveData or a null value unboxes to false and gives View.GONE.
                // Only an explicit true shows mboundView3.
                if ((dirtyFlags & 0x244L) != 0) {

                        if (localViewModel != null) {
                            // read localViewModel.loading
                            localViewModelLoading = localViewModel.getLoading();
                        }
                        updateLiveDataRegistration(2, localViewModelLoading);


                        if (localViewModelLoading != null) {
                            // read localViewModel.loading.getValue()
                            localViewModelLoadingGetValue = localViewModelLoading.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(localViewModel.loading.getValue())
                        localViewModelLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(localViewModelLoadingGetValue);
                    if((dirtyFlags & 0x244L) != 0) {
                        if(localViewModelLoadingJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(localViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        localViewModelLoadingVisibility = localViewModelLoadingJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // A null count LiveData or value unboxes to 0, so the progress resets to 0 instead
                // of keeping its old value.
                if ((dirtyFlags & 0x248L) != 0) {

                        if (localViewModel != null) {
                            // read localViewModel.count
                            localViewModelCount = localViewModel.getCount();
                        }
                        updateLiveDataRegistration(3, localViewModelCount);


                        if (localViewModelCount != null) {
                            // read localViewModel.count.getValue()
                            localViewModelCountGetVa = localViewModelCount.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(localViewModel.count.getValue())
                        localViewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(localViewModelCountGetVa);
                }
                // Text typed into et1 comes back along this path after searchTextListener has
                // stored it in the LiveData.
                if ((dirtyFlags & 0x260L) != 0) {

                        if (localViewModel != null) {
                            // read localViewModel.searchText
                            localViewModelSearchText = localViewModel.getSearchText();
                        }
                        updateLiveDataRegistration(5, localViewModelSearchText);


                        if (localViewModelSearchText != null) {
                            // read localViewModel.searchText.getValue()
                            localViewModelSearchTextGetValue = localViewModelSearchText.getValue();
                        }
                }
        }
        // 0x291 covers full invalidation (0x200), a new AppViewModel (0x80), a LiveData change
        // (0x10) and a bean change (0x1). Both registrations are redone on every pass that enters
        // this block.
        if ((dirtyFlags & 0x291L) != 0) {



                if (appViewModel != null) {
                    // read appViewModel.searchSiteConfig
                    appViewModelSearchSiteConfig = appViewModel.getSearchSiteConfig();
                }
                updateLiveDataRegistration(4, appViewModelSearchSiteConfig);


                if (appViewModelSearchSiteConfig != null) {
                    // read appViewModel.searchSiteConfig.getValue()
                    appViewModelSearchSiteConfigGetValue = appViewModelSearchSiteConfig.getValue();
                }

                // Slot 0 follows whichever bean the LiveData currently holds, so observation moves
                // to a newly posted bean. A null value clears the slot and leaves the icon string
                // null.
                updateRegistration(0, appViewModelSearchSiteConfigGetValue);


                if (appViewModelSearchSiteConfigGetValue != null) {
                    // read appViewModel.searchSiteConfig.getValue().getIcon()
                    appViewModelSearchSiteConfigIntIcon = appViewModelSearchSiteConfigGetValue.getIcon();
                }
        }
        // Writes come only after all reads, and each one uses the same mask as its read, so a view
        // is touched only when its own source may have changed.
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et1, localViewModelSearchTextGetValue);
        }
        // The text watcher and the three click listeners are attached only on full invalidation,
        // which the constructor triggers. Later passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.vBottom.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // mboundView3 is also the onClearSearch click target, so while hidden it cannot be clicked.
            this.mboundView3.setVisibility(localViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, localViewModelSizeTextGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // The progress bar shows the raw unboxed count, which is 0 when the count is absent.
            this.mboundView7.setProgress(localViewModelCountGetValue);
        }
        // The icon string stays null when there is no AppViewModel, config LiveData or bean.
        if ((dirtyFlags & 0x291L) != 0) {

            ImageBindings.bindDraweeUrl(this.tvAvatar, appViewModelSearchSiteConfigIntIcon, 0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        FragmentListener listener = mListener;


        // Source ids map 1 to mboundView3 and onClearSearch, 2 to mboundView4 and onSearch, and 3
        // to vBottom and onViewSpaceClick. A null listener makes every click a no-op.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSearch();
                }
                break;
            }
            case 3: {
                // listener.onViewSpaceClick()
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onViewSpaceClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appViewModel.searchSiteConfig.getValue()
        flag 1 (0x2L): localViewModel.sizeText
        flag 2 (0x4L): localViewModel.loading
        flag 3 (0x8L): localViewModel.count
        flag 4 (0x10L): appViewModel.searchSiteConfig
        flag 5 (0x20L): localViewModel.searchText
        flag 6 (0x40L): localViewModel
        flag 7 (0x80L): appViewModel
        flag 8 (0x100L): listener
        flag 9 (0x200L): null
        flag 10 (0x400L): localViewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): localViewModel.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
