/*
 * Implements the web view binding. mapBindings walks the root once and fills four slots. The root
 * ConstraintLayout at index 0 becomes rootLayout, and sViewsWithIds places the status bar, title
 * bar and fl_web container at 1 to 3. mDirtyFlags tracks pending work: invalidateAll sets 0x2 and
 * requests a rebind, executeBindings resets it, and hasPendingBindings checks for non-zero.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class FragmentCommonWebViewBindingImpl extends FragmentCommonWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for the located views. fl_web at 3 is what the constructor casts to the
   * FrameLayout webContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sbv_view, 1);
    sViewsWithIds.put(R.id.tb_bar, 2);
    sViewsWithIds.put(R.id.fl_web, 3);
  }

  /**
   * All bits start set, and the constructor's invalidateAll lowers the value to 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentCommonWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCommonWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (com.renberex.base.widget.titlebar.StatusBarView) bindings[1]
        , (com.renberex.base.widget.titlebar.TitleBar) bindings[2]
        );
    // Because the root is also rootLayout, its layout tag is cleared through that field once
    // mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Makes hasPendingBindings true from construction until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: flags of 0x2 make this return true; after executeBindings sets 0 it returns
      // false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The result is true only when the id is the view model id. For other ids the variable is
    // ignored.
    boolean variableSet = true;
      // 13 is the data binding variable id of the view model
      if (13 == variableId) {
        setViewModel((com.renberex.app.viewmodel.CommonWebViewViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.renberex.app.viewmodel.CommonWebViewViewModel ViewModel) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no callback ever marks this
    // binding dirty.
    return false;
  }
}
