/*
 * Fills an item_index_local_recent row from a FileHistory: the name and time strings go into two
 * TextViews. setFileHistory, or setVariable with id 6, stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then atomically takes and clears the dirty bits and writes
 * both texts. The icon view is found by id and only stored; no binding pass touches it.
 */
package com.renberex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemIndexLocalRecentBindingImpl extends ItemIndexLocalRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // iv_icon is found by id rather than by binding tag and lands in slot 3, which becomes
    // iconView.
    sViewsWithIds.put(R.id.iv_icon, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemIndexLocalRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root layout, 1 name, 2 time, 3 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIndexLocalRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the tagged views are cleared; iconView was located by id and has no binding tag to
    // remove.
    this.nameView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 still falls inside executeBindings' 0x3 mask, forcing both texts to refresh.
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
    boolean variableSet = true;
    if (6 == variableId) {
      setFileHistory((com.renberex.app.model.bean.FileHistory) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFileHistory(@Nullable com.renberex.app.model.bean.FileHistory FileHistory) {
    // No observer is registered for FileHistory, so later changes inside the same object do not
    // reach the views until this setter is called again.
    this.mFileHistory = FileHistory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting in one locked step keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fileHistoryName = null;
    com.renberex.app.model.bean.FileHistory fileHistory = mFileHistory;
    java.lang.String fileHistoryTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null fileHistory both strings stay null, which clears nameView and timeView.
      if (fileHistory != null) {
        // read fileHistory.name
        fileHistoryName = fileHistory.getName();
        // read fileHistory.time
        fileHistoryTime = fileHistory.getTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, fileHistoryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, fileHistoryTime);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fileHistory
      flag 1 (0x2L): null
  flag mapping end*/
}
