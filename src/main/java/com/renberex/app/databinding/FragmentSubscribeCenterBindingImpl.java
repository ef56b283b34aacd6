/*
 * Concrete binding for the subscribe center layout: it locates the views, then keeps tvType's text
 * in step with the view model. Setting the model or a change in the observed LiveData sets a dirty
 * bit and requests a rebind. executeBindings then clears the bits, registers the current LiveData
 * again and writes its value.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renberex.app.R;
import com.renberex.app.viewmodel.SubscribeCenterViewModel;
import com.renberex.base.widget.recycleview.XQuickRecyclerView;
import com.renberex.base.widget.titlebar.StatusBarView;
import com.renberex.base.widget.titlebar.TitleBar;

/**
 * Binds the view model's line LiveData to tvType; nothing else here reacts to data.
 */
public class FragmentSubscribeCenterBindingImpl extends FragmentSubscribeCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =     null;
    // The id-mapped views fill slots 2 to 6; slot 0 is the root and slot 1 is tvType.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sbv_view, 2);
    sViewsWithIds.put(R.id.tb_bar, 3);
    sViewsWithIds.put(R.id.cl_container, 4);
    sViewsWithIds.put(R.id.rv_list_1, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentSubscribeCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, tvType and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSubscribeCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the line LiveData, is observed. Slot 5 (rv_list_1) becomes rvLine and slot
    // 6 (rv_list) becomes rvList.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (XQuickRecyclerView) bindings[6]
        , (RecyclerView) bindings[5]
        , (StatusBarView) bindings[2]
        , (TitleBar) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full rebind; every test in executeBindings includes it, so the first pass
      // writes tvType.
      mDirtyFlags = 0x4L;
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
    // Only variable id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setViewModel((SubscribeCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubscribeCenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new model; the next pass moves the observer to that model's line LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is whatever executeBindings registered, which is the model's line LiveData.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
    // Reacts only to fieldId 0, setting bit 0x1 and returning true so a rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.line.getValue()
    String viewModelLineJavaLangStringNull = null;
    // viewModel
    SubscribeCenterViewModel viewModel = mViewModel;
    // viewModel.line
    LiveData<String> viewModelLineJavaLangStringNull1 = null;

    // 0x7 covers all three bits, so any change reloads the line. A null model or a null LiveData
    // registers null and leaves the text null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewModelLineJavaLangStringNull1 = viewModel.getLine();
        }
        updateLiveDataRegistration(0, viewModelLineJavaLangStringNull1);

        if (viewModelLineJavaLangStringNull1 != null) {
          viewModelLineJavaLangStringNull = viewModelLineJavaLangStringNull1.getValue();
        }
    }
    // Uses the same mask as the read above, so tvType is written on every pass, null included.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvType, viewModelLineJavaLangStringNull);
    }
  }
  // dirty flag: bit set of pending binding updates
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
