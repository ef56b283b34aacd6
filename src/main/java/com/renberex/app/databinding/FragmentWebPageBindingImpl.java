/*
 * Binds the fragment_web_page layout to a WebPageViewModel and a WebPageHandler. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, reads only the LiveData whose bits are set, and pushes text, icons,
 * visibility and clickability into the views. Text typed into et1 and etSearch flows back into the
 * view model's title and url through two inverse listeners. Each clickable view gets a
 * ClickHandler built with this binding and a number from 1 to 12, and onClick maps that number to
 * a WebPageHandler method, doing nothing while no handler is set.
 */
package com.renberex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renberex.app.R;
import com.renberex.app.viewmodel.AppViewModel;
import com.renberex.app.viewmodel.WebPageViewModel;
import com.renberex.base.widget.titlebar.StatusBarView;

import callback.ClickHandler;

import u6.WebPageHandler;

public class FragmentWebPageBindingImpl extends FragmentWebPageBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // sViewsWithIds places views that have an id but no binding expression at fixed slots 16
        // to 22 of the bindings array, so mapBindings can find them; slots 0 to 15 come from the
        // views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sbv_view, 16);
        sViewsWithIds.put(R.id.cl_search_web, 17);
        sViewsWithIds.put(R.id.cl_search_text, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.fl_web, 20);
        sViewsWithIds.put(R.id.v_menu, 21);
        sViewsWithIds.put(R.id.iv_shared, 22);
    }

    /**
     * The TextView from bindings slot 7. It is not passed to the base constructor, so it is kept
     * here, and its only update is the subtitle text.
     */
    @NonNull
    private final TextView mboundView7;

    /**
     * Two-way path for the title. Edits in et1 are written back to viewModel.title, the same
     * value that executeBindings writes into et1.
     */
    private InverseBindingListener textListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(et1);
            // localize variables for thread safety
            WebPageViewModel viewModel = mViewModel;
            // While no view model is set, nothing is written, and the typed text lives only in the
            // EditText.
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same two-way path for the url: text typed into etSearch is stored in viewModel.url, which
     * executeBindings writes back into etSearch under the 0x490 mask. The edit is dropped if the
     * view model or its url LiveData is null.
     */
    private InverseBindingListener textListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.getValue()
            //         is viewModel.url.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            WebPageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUrl = viewModel.getUrl();
                if (viewModelUrl != null) {
                    viewModelUrl.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * There is one listener per clickable view, and the number in each name is the one its
     * ClickHandler is built with and that onClick switches on. All are created once in the
     * constructor and attached during the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit map of pending work: 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 a new view model, 0x200
     * a new event handler and 0x400 a full rebind. After construction, every read and write
     * synchronizes on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds 23 views under root: mapBindings fills the array from sViewsWithIds and the layout's
     * binding tags, and the private constructor then takes the views out of it.
     */
    public FragmentWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching slots 0 to 6 used with
        // updateLiveDataRegistration. The array indices pick the views in the order the base
        // constructor takes them; slot 7 is left out here and kept in mboundView7.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (EditText) bindings[1]
                , (EditText) bindings[6]
                , (FrameLayout) bindings[20]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[22]
                , (ImageView) bindings[14]
                , (StatusBarView) bindings[16]
                , (TextView) bindings[5]
                , (View) bindings[8]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[9]
        );
        // The tags only served to locate the views, so they are cleared once the views are found.
        this.clRoot.setTag(null);
        this.et1.setTag(null);
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivForward.setTag(null);
        this.ivHome.setTag(null);
        this.ivClose.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.ivMenu.setTag(null);
        this.ivStop.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        this.vDivider.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new ClickHandler(this, 10);
        mCallback6 = new ClickHandler(this, 6);
        mCallback1 = new ClickHandler(this, 1);
        mCallback11 = new ClickHandler(this, 11);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback12 = new ClickHandler(this, 12);
        mCallback8 = new ClickHandler(this, 8);
        mCallback3 = new ClickHandler(this, 3);
        mCallback9 = new ClickHandler(this, 9);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        // Only the full-rebind bit is set, so the first executeBindings reads every LiveData and
        // attaches all watchers and click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits is enough: 0x400 is part of every mask tested in executeBindings,
            // so it covers every other bit.
            mDirtyFlags = 0x400L;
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

    /**
     * Routes a variable by id: 13 goes to setViewModel, 14 to setAppViewModel and 2 to
     * setEventHandler. 13 and 2 are also the ids the setters pass to notifyPropertyChanged. Any
     * other id returns false, and a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((WebPageViewModel) variable);
        } else if (14 == variableId) {
            setAppViewModel((AppViewModel) variable);
        } else if (2 == variableId) {
            setEventHandler((WebPageHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every value mask, so the next bind re-reads all seven LiveData of the new
     * model and moves each registration to it. With null, each slot is unregistered, and the views
     * get null text, the plain icons, a non-clickable ivBack and ivForward, and GONE for ivMore.
     */
    @Override
    public void setViewModel(@Nullable WebPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in no mask in executeBindings, so a new handler changes no view. onClick reads
     * mEventHandler at each click, so the new handler applies from the next click.
     */
    @Override
    public void setEventHandler(@Nullable WebPageHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value below comes from the same view model even if setViewModel runs
        // meanwhile.
        WebPageViewModel viewModel = mViewModel;
        Drawable backDrawable;
        String titleValue;
        int moreVisibility;
        String urlValue;
        Drawable favoriteDrawable;
        boolean canGoForward;
        Drawable forwardDrawable;
        String subtitleValue;
        boolean canGoBack;
        // 0x4ff covers the seven slot bits, the view model bit and the full-rebind bit. When only
        // the event handler changed (flags 0x200), this test fails and the defaults below are
        // used.
        if ((0x4ffL & dirtyFlags) != 0L) {
            // Example: after setViewModel the flags are 0x80, and 0x80 & 0x481 is 0x80, so this
            // branch runs; after only a title change the flags are 0x2, and it is skipped.
            long canGoBackFlags = dirtyFlags & 0x481L;
            if (canGoBackFlags != 0L) {
                // Slot 0 reads getLoading. Its value picks the back icon and, through setOnClick
                // further down, whether ivBack is clickable.
                MutableLiveData<Boolean> canGoBackData = viewModel != null ? viewModel.getLoading() : null;
                // Registering the current LiveData makes its later changes arrive at onFieldChange
                // as slot 0; passing null drops an earlier registration.
                updateLiveDataRegistration(0, canGoBackData);
                // safeUnbox turns a missing LiveData or a null value into false.
                canGoBack = ViewDataBinding.safeUnbox(canGoBackData != null ? canGoBackData.getValue() : null);
                if (canGoBackFlags != 0L) {
                    dirtyFlags |= canGoBack ? 65536L : 32768L;
                }
                // True gives ic_web_back_h and false gives ic_web_back_n, both resolved against
                // ivBack's context.
                backDrawable = AppCompatResources.getDrawable(ivBack.getContext(),
                        canGoBack ? R.drawable.ic_web_back_h : R.drawable.ic_web_back_n);
            } else {
                backDrawable = null;
                canGoBack = false;
            }
            // Slot 1 holds the title. A null model or value leaves titleValue null, so et1 shows
            // no text.
            if ((dirtyFlags & 0x482L) != 0L) {
                MutableLiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleData);
                titleValue = titleData != null ? titleData.getValue() : null;
            } else {
                titleValue = null;
            }
            // Slot 2 reads getToolbarVisible. True shows ivMore, and false or a missing value
            // hides it with GONE, so it takes no layout space.
            long toolbarVisibleFlags = dirtyFlags & 0x484L;
            if (toolbarVisibleFlags != 0L) {
                MutableLiveData<Boolean> toolbarVisibleData = viewModel != null ? viewModel.getToolbarVisible() : null;
                updateLiveDataRegistration(2, toolbarVisibleData);
                boolean toolbarVisible = ViewDataBinding.safeUnbox(
                        toolbarVisibleData != null ? toolbarVisibleData.getValue() : null);
                if (toolbarVisibleFlags != 0L) {
                    dirtyFlags |= toolbarVisible ? 16384L : 8192L;
                }
                if (!toolbarVisible) {
                    moreVisibility = View.GONE;
                } else {
                    moreVisibility = View.VISIBLE;
                }
            } else {
                moreVisibility = 0;
            }
            // Slot 3 holds the subtitle, which only mboundView7 shows.
            if ((dirtyFlags & 0x488L) != 0L) {
                MutableLiveData<String> subtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitleData);
                subtitleValue = subtitleData != null ? subtitleData.getValue() : null;
            } else {
                subtitleValue = null;
            }
            // Slot 4 holds the url shown in etSearch, the same LiveData textListenerTwo writes to.
            if ((dirtyFlags & 0x490L) != 0L) {
                MutableLiveData<String> urlData = viewModel != null ? viewModel.getUrl() : null;
                updateLiveDataRegistration(4, urlData);
                urlValue = urlData != null ? urlData.getValue() : null;
            } else {
                urlValue = null;
            }
            // Slot 5 reads getFailed: true selects ic_web_star_h and false selects ic_web_star_n.
            long favoriteFlags = dirtyFlags & 0x4a0L;
            if (favoriteFlags != 0L) {
                MutableLiveData<Boolean> favoriteData = viewModel != null ? viewModel.getFailed() : null;
                updateLiveDataRegistration(5, favoriteData);
                boolean favorite = ViewDataBinding.safeUnbox(favoriteData != null ? favoriteData.getValue() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= favorite ? 262144L : 131072L;
                }
                // The favorite state is drawn on ivStop, whose click goes to onCollectClick.
                favoriteDrawable = AppCompatResources.getDrawable(ivStop.getContext(),
                        favorite ? R.drawable.ic_web_star_h : R.drawable.ic_web_star_n);
            } else {
                favoriteDrawable = null;
            }
            // Slot 6 reads getRefreshing. Its value picks the forward icon and whether ivForward
            // is clickable.
            long canGoForwardFlags = dirtyFlags & 0x4c0L;
            if (canGoForwardFlags != 0L) {
                MutableLiveData<Boolean> canGoForwardData = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(6, canGoForwardData);
                canGoForward = ViewDataBinding.safeUnbox(
                        canGoForwardData != null ? canGoForwardData.getValue() : null);
                if (canGoForwardFlags != 0L) {
                    dirtyFlags |= canGoForward ? 4096L : 2048L;
                }
                forwardDrawable = AppCompatResources.getDrawable(ivForward.getContext(),
                        canGoForward ? R.drawable.ic_web_front_h : R.drawable.ic_web_front_n);
            } else {
                canGoForward = false;
                forwardDrawable = null;
            }
        } else {
            // No value bit is set. These defaults only satisfy definite assignment, because every
            // view write below is guarded by a mask this pass did not match.
            canGoForward = false;
            backDrawable = null;
            titleValue = null;
            moreVisibility = 0;
            canGoBack = false;
            subtitleValue = null;
            favoriteDrawable = null;
            forwardDrawable = null;
            urlValue = null;
        }
        // All writes follow all reads, and each write uses the same mask as its read, so a view is
        // touched only when its source changed. setText skips text equal to what the view already
        // shows, so the write-back from textListenerOne does not loop.
        if ((dirtyFlags & 0x482L) != 0L) {
            TextViewBindingAdapter.setText(this.et1, titleValue);
        }
        // This runs only on a full rebind. Watchers and click listeners carry no data, so they are
        // attached once and kept across later passes.
        if ((dirtyFlags & 0x400L) != 0L) {
            // The three nulls mean no before, on or after callbacks; only the inverse listener
            // reacts to text changes.
            TextViewBindingAdapter.setTextWatcher(this.et1, null, null, null, textListenerOne);
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, textListenerTwo);
            // ivBack and ivForward are not in this block, because their listeners go through
            // setOnClick below, which also sets clickability.
            this.ivRefresh.setOnClickListener(mCallback3);
            this.ivHome.setOnClickListener(mCallback9);
            this.ivClose.setOnClickListener(mCallback12);
            // ivMore (callback 2) and ivRefresh (callback 3) both reach onRefreshClick in onClick.
            this.ivMore.setOnClickListener(mCallback2);
            this.ivShare.setOnClickListener(mCallback1);
            this.ivMenu.setOnClickListener(mCallback10);
            this.ivStop.setOnClickListener(mCallback11);
            this.tvTitle.setOnClickListener(mCallback4);
            this.vLine.setOnClickListener(mCallback5);
            this.vDivider.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            // A url that textListenerTwo just stored comes back here unchanged, and setText leaves
            // the field alone.
            TextViewBindingAdapter.setText(this.etSearch, urlValue);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, backDrawable);
            // setOnClick attaches mCallback7 and makes ivBack clickable only when the slot 0 value
            // is true, so with no view model ivBack does not respond to taps.
            ViewBindingAdapter.setOnClick(this.ivBack, mCallback7, canGoBack);
        }
        if ((0x4c0L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivForward, forwardDrawable);
            // ivForward is clickable only while the slot 6 value is true.
            ViewBindingAdapter.setOnClick(this.ivForward, mCallback8, canGoForward);
        }
        if ((0x484L & dirtyFlags) != 0L) {
            this.ivMore.setVisibility(moreVisibility);
        }
        if ((0x4a0L & dirtyFlags) != 0L) {
            // The star icon follows slot 5 alone, while ivStop's click listener is attached once
            // in the full-rebind block.
            ImageViewBindingAdapter.setImageDrawable(this.ivStop, favoriteDrawable);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // A null subtitle leaves mboundView7 without text.
            TextViewBindingAdapter.setText(this.mboundView7, subtitleValue);
        }
    }

    /**
     * Dispatches by the number each ClickHandler was built with: 1 onShareClick, 2 and 3
     * onRefreshClick, 4 onMultiWindClick, 5 and 6 onFindNext, 7 onBackClick, 8 onForwardClick, 9
     * onHomeClick, 10 onMenuClick, 11 onCollectClick, 12 onCloseFindClick. A number outside 1 to
     * 12 does nothing, and so does any click while mEventHandler is null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                // The handler is read into a local first, so a concurrent setEventHandler(null)
                // cannot turn it null between the check and the call.
                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onShareClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onRefreshClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onRefreshClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onMultiWindClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    // vLine (callback 5) passes false and vDivider (callback 6) passes true.
                    mEventHandler.onFindNext(false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onFindNext(true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onBackClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onForwardClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onHomeClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onMenuClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onCollectClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // mEventHandler
                WebPageHandler mEventHandler = this.mEventHandler;
                // mEventHandler != null
                boolean mEventHandlerJavaLangObjectNull = false;


                mEventHandlerJavaLangObjectNull = (mEventHandler) != (null);
                if (mEventHandlerJavaLangObjectNull) {


                    mEventHandler.onCloseFindClick();
                }
                break;
            }
        }
    }

    /**
     * The value is stored with no dirty bit and no rebind, and executeBindings never reads
     * mAppViewModel, so setting it changes no view.
     */
    @Override
    public void setAppViewModel(@Nullable AppViewModel appViewModel) {
        this.mAppViewModel = appViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading (can go back), 1 title, 2
        // toolbarVisible, 3 subtitle, 4 url, 5 failed (bookmarked), 6 refreshing (can go forward).
        switch (localFieldId) {
            case 0:
                return onChangeCanGoBackData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeToolbarVisibleData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSubtitleData((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeUrlData((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeFavoriteData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeCanGoForwardData((MutableLiveData<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 6 is not tracked here, so false is returned and no rebind is
        // scheduled.
        return false;
    }

    /**
     * fieldId 0 is the whole-value change a LiveData reports. It sets this slot's bit and returns
     * true so the base class schedules a rebind; any other field id returns false. Slots 1 to 6
     * below repeat this with bits 0x2 to 0x40.
     */
    private boolean onChangeCanGoBackData(MutableLiveData<Boolean> CanGoBackData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches only the 0x482 block, so a new title refreshes et1 alone.
     */
    private boolean onChangeTitleData(MutableLiveData<String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads slot 2 and updates only ivMore's visibility.
     */
    private boolean onChangeToolbarVisibleData(MutableLiveData<Boolean> ToolbarVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 updates only mboundView7.
     */
    private boolean onChangeSubtitleData(MutableLiveData<String> SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 also fires when typing in etSearch updates the url, and the rebind then writes back
     * the same text.
     */
    private boolean onChangeUrlData(MutableLiveData<String> UrlData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 swaps only the star icon on ivStop.
     */
    private boolean onChangeFavoriteData(MutableLiveData<Boolean> FavoriteData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates ivForward's icon and clickability together.
     */
    private boolean onChangeCanGoForwardData(MutableLiveData<Boolean> CanGoForwardData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
