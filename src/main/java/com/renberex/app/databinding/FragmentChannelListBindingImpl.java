/*
 * Builds the concrete binding for the channel list layout. The public constructor walks the root
 * view once with mapBindings: the root ConstraintLayout lands at index 0, and the status bar,
 * title bar and list land at the indices registered in sViewsWithIds. One long bit field,
 * mDirtyFlags, records pending work. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. Storing a view model through
 * setVm or setVariable changes only the field.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class FragmentChannelListBindingImpl extends FragmentChannelListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so every
   * index here must stay below the count of 4 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sbv_view, 1);
    sViewsWithIds.put(R.id.tb_bar, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renberex.base.widget.recycleview.XQuickRecyclerView) bindings[3]
        , (com.renberex.base.widget.titlebar.StatusBarView) bindings[1]
        , (com.renberex.base.widget.titlebar.TitleBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapBindings no longer needs it to locate the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: right after construction the flags are 0x2 and hasPendingBindings returns true.
        // Once executeBindings runs they are 0 and it returns false.
        mDirtyFlags = 0x2L;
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
    // Returns true only for the view model id. For any other id the value is dropped and false
    // tells the caller this layout has no such variable.
    boolean variableSet = true;
      // 13 is the data binding variable id of the view model
      if (13 == variableId) {
        setVm((com.renberex.app.viewmodel.ChannelListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.renberex.app.viewmodel.ChannelListViewModel ViewModel) {
    // Sets no dirty bit and does not call requestRebind, so this call schedules no rebinding.
    this.vm = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and a change never marks the
    // binding dirty.
    return false;
  }
}
