/*
 * Binds a video detail screen's views to seven LiveData fields of a VideoDetailViewModel and sends
 * four view clicks to a VideoDetailPresenter. The setters, the LiveData observers and
 * invalidateAll each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits. It re-reads only the LiveData whose own bit, the viewModel bit 0x80 or
 * the full bit 0x200 is set, re-registers the observers and writes the values into the views.
 * Clicks reach onClick through ClickHandler instances that carry ids 1 to 4, and onClick reads
 * mPresenter when the click happens.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;
import app.binding.ViewBindings2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

import presenter.VideoDetailPresenter;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 15 of the array that
        // mapBindings fills. Slots 0 to 7 hold the root and the bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(R.id.fl_video, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.tv_label_1, 11);
        sViewsWithIds.put(R.id.sdv_ad, 12);
        sViewsWithIds.put(R.id.sbv_view, 13);
        sViewsWithIds.put(R.id.tb_bar, 14);
        sViewsWithIds.put(R.id.xrv_list, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 3 view. executeBindings sets its click listener, text, text colour, background, enabled
     * state and visibility, so four LiveData fields plus the full bit can change it.
     */
    @NonNull
    private final android.widget.TextView tvFollow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, which mapBindings fills by walking the inflated tree and using the
        // layout tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of LiveData slots, 0 to 6, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 7
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.renberex.base.widget.titlebar.StatusBarView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.renberex.base.widget.titlebar.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[15]
            );
        // Clearing each binding tag marks the view as handled by this binding. setRootTag then
        // stores this binding on the root view.
        this.ivBack.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[3];
        this.tvFollow.setTag(null);
        this.sdvCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvText2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 4);
        this.playClickListener = new ClickHandler(this, 1);
        this.shareClickListener = new ClickHandler(this, 2);
        this.followClickListener = new ClickHandler(this, 3);
        // By this point the field initializer has set mDirtyFlags to all ones, because
        // initializers run after the super call. invalidateAll narrows it to the full bit 0x200,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls in a row end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do, including 0x200 right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 2 are the ones setViewModel and setPresenter pass to notifyPropertyChanged.
        // Any other id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.VideoDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((VideoDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.VideoDetailViewModel ViewModel) {
        // Bit 0x80 is in all seven LiveData masks, so a new viewModel makes the next pass re-read
        // every field and move every observer. With null, every view gets the empty or false
        // fallback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable VideoDetailPresenter Presenter) {
        // Bit 0x100 is tested by no mask in executeBindings. onClick reads mPresenter directly, so
        // a new presenter takes effect on the next click without any view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 visibleState, 1
        // loadingState, 2 titleText, 3 subscribedState, 4 videoArgs, 5 infoText, 6 subscribeText.
        // A true result makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFollowed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVideoArgs((androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.VideoArgs>) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSourceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only fieldId 0, the id for a whole-value change, sets the slot's bit. The six handlers
        // below do the same with bits 0x2 to 0x40, in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoArgs(androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.VideoArgs> ViewModelVideoArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the dirty bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFollowedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSourceName = null;
        com.renberex.app.viewmodel.VideoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelSourceNameGetValue = null;
        java.lang.String viewModelFollowedTextColor = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingValue = false;
        int viewModelShowLoadingInt8ViewGONEInt0 = 0;
        androidx.lifecycle.MutableLiveData<com.renberex.app.model.bean.VideoArgs> viewModelVideoArgs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowContent = null;
        java.lang.Boolean viewModelShowContentGetValue = null;
        boolean viewModelShowContentValue = false;
        int viewModelShowContentInt8ViewGONE = 0;
        java.lang.String viewModelVideoArgsSiteIcon = null;
        java.lang.String viewModelVideoArgsSourceName = null;
        com.renberex.app.model.bean.VideoArgs viewModelVideoArgsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFollowed1 = null;
        java.lang.Boolean viewModelFollowedGetValue = null;
        android.graphics.drawable.Drawable viewModelFollowedTvFollowGetContextAppCompatResourcesGetDrawableTvFollowGetContextR0 = null;

        // 0x2ff covers the seven LiveData bits, the viewModel bit and the full bit. When only
        // 0x100 is set, no view is touched at all.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is 0x200, 0x80 and 0x1 (visibleState). The other masks follow the same pattern.
            if ((dirtyFlags & 0x281L) != 0) {

                    // read viewModel.visibleState
                    viewModelShowLoading = null;
                // Without a viewModel the LiveData stays null, and updateLiveDataRegistration then
                // drops any observer held in slot 0.
                if (viewModel != null) {
                    // read viewModel.visibleState
                    viewModelShowLoading = viewModel.getVisibleState();
                }
                // The observer in slot 0 is moved to the current LiveData before its value is
                // read, so later posts to that LiveData set bit 0x1.
                updateLiveDataRegistration(0, viewModelShowLoading);


                // A null viewModel, a null LiveData and a LiveData holding null all unbox to false
                // through safeUnbox. Each of these cases gives View.GONE for ivBack.
                if (viewModelShowLoading != null) {
                    // read viewModel.visibleState.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
                // read safeUnbox(viewModel.visibleState.getValue())
                viewModelShowLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelShowLoadingValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.visibleState.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingInt8ViewGONEInt0 = ((viewModelShowLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as slot 0. loadingState true gives tvFollow View.VISIBLE; false or null
            // gives View.GONE.
            if ((dirtyFlags & 0x282L) != 0) {

                    // read viewModel.loadingState
                    viewModelShowContent = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelShowContent = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelShowContent);


                if (viewModelShowContent != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelShowContentGetValue = viewModelShowContent.getValue();
                }
                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelShowContentValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContentGetValue);
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelShowContentValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.loadingState.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowContentInt8ViewGONE = ((viewModelShowContentValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    // read viewModel.titleText
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.getTitleText();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                // The titleText value goes unchanged to tvTime, and null is passed straight to
                // setText.
                if (viewModelTitle != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    // read viewModel.subscribedState
                    viewModelFollowed1 = null;
                if (viewModel != null) {
                    // read viewModel.subscribedState
                    viewModelFollowed1 = viewModel.getSubscribedState();
                }
                updateLiveDataRegistration(3, viewModelFollowed1);


                if (viewModelFollowed1 != null) {
                    // read viewModel.subscribedState.getValue()
                    viewModelFollowedGetValue = viewModelFollowed1.getValue();
                }
                // read safeUnbox(viewModel.subscribedState.getValue())
                viewModelFollowedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowedGetValue);
                // A true value picks the first colour string and the shape_928cff_926fff_r_8
                // drawable and enables tvFollow. False or null picks the second colour and
                // shape_f2f3f7_r_8 and disables it.
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelFollowedValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.subscribedState.getValue() ? "#FFFFFFFF" : "#7E8283"
                    viewModelFollowedTextColor = ((viewModelFollowedValue) ? ("#FFFFFFFF") : ("#7E8283"));
                    // read viewModel.subscribedState.getValue() ? AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.shape_928cff_926fff_r_8) : AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.shape_f2f3f7_r_8)
                    viewModelFollowedTvFollowGetContextAppCompatResourcesGetDrawableTvFollowGetContextR0 = ((viewModelFollowedValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFollow.getContext(), R.drawable.shape_928cff_926fff_r_8)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFollow.getContext(), R.drawable.shape_f2f3f7_r_8)));
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    // read viewModel.videoArgs
                    viewModelVideoArgs = null;
                if (viewModel != null) {
                    // read viewModel.videoArgs
                    viewModelVideoArgs = viewModel.getVideoArgs();
                }
                updateLiveDataRegistration(4, viewModelVideoArgs);


                if (viewModelVideoArgs != null) {
                    // read viewModel.videoArgs.getValue()
                    viewModelVideoArgsGetValue = viewModelVideoArgs.getValue();
                }


                // If videoArgs holds null, sourceName and siteIcon stay null. tvAuthor is then
                // cleared and sdvCover is bound with a null URL.
                if (viewModelVideoArgsGetValue != null) {
                    // read viewModel.videoArgs.getValue().sourceName
                    viewModelVideoArgsSourceName = viewModelVideoArgsGetValue.getSourceName();
                    // read viewModel.videoArgs.getValue().siteIcon
                    viewModelVideoArgsSiteIcon = viewModelVideoArgsGetValue.getSiteIcon();
                }
            }
            // infoText feeds tvText2, the same view that carries the id 2 click listener.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read viewModel.infoText
                    viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.infoText
                    viewModelSubtitle = viewModel.getInfoText();
                }
                updateLiveDataRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.infoText.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            // subscribeText supplies the text of tvFollow, while subscribedState supplies its
            // style.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read viewModel.subscribeText
                    viewModelSourceName = null;
                if (viewModel != null) {
                    // read viewModel.subscribeText
                    viewModelSourceName = viewModel.getSubscribeText();
                }
                updateLiveDataRegistration(6, viewModelSourceName);


                if (viewModelSourceName != null) {
                    // read viewModel.subscribeText.getValue()
                    viewModelSourceNameGetValue = viewModelSourceName.getValue();
                }
            }
        }
        // Click listeners are attached only on a full rebind, which happens in the constructor.
        // ivBack goes to id 3, tvFollow to id 1, tvTitle to id 4 and tvText2 to id 2.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivBack.setOnClickListener(this.followClickListener);
            this.tvFollow.setOnClickListener(this.playClickListener);
            this.tvTitle.setOnClickListener(this.backClickListener);
            this.tvText2.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // ivBack is shown only while visibleState holds true.
            this.ivBack.setVisibility(viewModelShowLoadingInt8ViewGONEInt0);
        }
        // While followed is false, tvFollow is disabled, so Android delivers no click to it and
        // onBookClick cannot fire.
        if ((dirtyFlags & 0x288L) != 0) {

            // Colour, background and enabled state all come from the same subscribedState read in
            // this pass, so they always match each other.
            ViewBindings2.bindTextColor(this.tvFollow, viewModelFollowedTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, viewModelFollowedTvFollowGetContextAppCompatResourcesGetDrawableTvFollowGetContextR0);
            this.tvFollow.setEnabled(viewModelFollowedValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // tvFollow also takes its text from subscribeText and its visibility from loadingState, so
            // four dirty bits touch this one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelSourceNameGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.tvFollow.setVisibility(viewModelShowContentInt8ViewGONE);
        }
        // sdvCover and tvAuthor both come from one videoArgs value that is read once per pass.
        if ((dirtyFlags & 0x290L) != 0) {

            ImageBindings.bindDraweeUrl(this.sdvCover, viewModelVideoArgsSiteIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelVideoArgsSourceName);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText2, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // tvTime, not tvTitle, receives titleText. tvTitle only carries the id 4 click
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        VideoDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read at click time. When none is set, every click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Ids 2 and 3 both call onToggleDescription, so tvText2 and ivBack act alike. Id 1
            // calls onBookClick and id 4 calls onSourceClick, and any other id does nothing.
            switch(sourceId) {
                case 1: {
                    presenter.onBookClick();
                    break;
                }
                case 2: {
                    presenter.onToggleDescription();
                    break;
                }
                case 3: {
                    presenter.onToggleDescription();
                    break;
                }
                case 4: {
                    presenter.onSourceClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
