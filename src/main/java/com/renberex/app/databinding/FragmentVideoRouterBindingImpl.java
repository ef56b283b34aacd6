/*
 * Binds the video router layout to a VideoRouterViewModel: two-way for the search field and
 * one-way for a total label. Two image clicks go to a VideoRouterPresenter. keyword and totalText
 * are observed in LiveData slots 0 and 1. Their changes, setViewModel, setPresenter and
 * invalidateAll OR bits into mDirtyFlags, which is guarded by synchronized(this), and
 * executeBindings takes those bits and updates only the matching views. Edits in etInput flow back
 * to keyword through inputChangeListener, which is attached during a full rebind.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renberex.app.R;

import callback.ClickHandler;

import presenter.VideoRouterPresenter;

public class FragmentVideoRouterBindingImpl extends FragmentVideoRouterBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 13 are views with ids but no expressions. Slots 0 to 4 are the root and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_1, 5);
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.g_1, 7);
        sViewsWithIds.put(R.id.tv_label_2, 8);
        sViewsWithIds.put(R.id.tv_text_3, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.g_2, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
        sViewsWithIds.put(R.id.tv_empty_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    /**
     * Slot 3 image. It receives the id 2 listener, which calls onNavBack.
     */
    @NonNull
    private final android.widget.ImageView ivEmpty;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the etInput text changes. The edit is dropped if viewModel or its keyword
        // LiveData is null. setValue is called on the thread that delivers text-watcher events,
        // which is the main thread LiveData requires.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keyword
            java.lang.String inputD = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            com.renberex.app.viewmodel.VideoRouterViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getKeyword();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Writing keyword sets bit 0x1 and schedules a rebind that pushes the same
                    // text back into etInput. TextViewBindingAdapter.setText skips text equal to
                    // the current contents, so the round trip stops there. For example, typing "a"
                    // stores "a", and the rebind finds etInput already showing "a".
                    viewModelInputText.setValue(((java.lang.String) (inputD)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoRouterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots: 0 to 4 for tagged views and 5 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoRouterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are keyword in slot 0 and totalText in slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.etInput.setTag(null);
        this.ivSearch.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivEmpty = (android.widget.ImageView) bindings[3];
        this.ivEmpty.setTag(null);
        this.tvLabelTwo.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickHandler(this, 1);
        this.secondaryClickListener = new ClickHandler(this, 2);
        // Replaces the all-ones initial flags with 0x10, the full bit that every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 13 and 2, and the cast throws on a wrong type.
        if (13 == variableId) {
            setViewModel((com.renberex.app.viewmodel.VideoRouterViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((VideoRouterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renberex.app.viewmodel.VideoRouterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new viewModel makes the next pass re-read
            // both LiveData fields and move both observers. inputChangeListener reads mViewModel
            // at edit time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable VideoRouterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is tested by no mask in executeBindings. onClick reads mPresenter when a
            // click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is keyword and slot 1 is totalText, matching the updateLiveDataRegistration
        // calls. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only fieldId 0 counts as a change. The totalText handler below sets bit 0x2 the same
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so bits set during this pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalText = null;
        java.lang.String viewModelInputTextGetValue = null;
        java.lang.String viewModelTotalTextGetValue = null;
        com.renberex.app.viewmodel.VideoRouterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.keyword
                    viewModelKeyword = null;
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // The observer in slot 0 is moved to the current keyword LiveData before its value
                // is read. A null viewModel leaves the text null, which clears etInput.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelInputTextGetValue = viewModelKeyword.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.totalText
                    viewModelTotalText = null;
                if (viewModel != null) {
                    // read viewModel.totalText
                    viewModelTotalText = viewModel.getTotalText();
                }
                updateLiveDataRegistration(1, viewModelTotalText);


                if (viewModelTotalText != null) {
                    // read viewModel.totalText.getValue()
                    viewModelTotalTextGetValue = viewModelTotalText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only when 0x10 is set. Ordinary keyword or totalText changes never
            // touch the text watcher or the click listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
            this.ivSearch.setOnClickListener(this.primaryClickListener);
            this.ivEmpty.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // tvLabelTwo shows totalText, and a null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelTwo, viewModelTotalTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        VideoRouterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter, clicks do nothing. Id 1 from ivSearch calls onSearch, id 2 from
        // ivEmpty calls onNavBack, and any other id is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    presenter.onSearch();
                    break;
                }
                case 2: {
                    presenter.onNavBack();
                    break;
                }
            }
        }
    }
}
