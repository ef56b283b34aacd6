/*
 * Shows or hides the multi-window item's content image depending on whether the bound item is the
 * home entry. The dirty-bit scheme is the same as in the other data bindings here. The constructor
 * and invalidateAll set bit 0x2, setMultiWindowItem sets 0x1, and executeBindings clears the flags
 * under the lock before applying visibility. The root and ivContent come from binding tags, and
 * the two views with ids come from sViewsWithIds.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;
import com.renberex.app.model.bean.MultiWindowItemBean;
import com.renberex.app.widget.RoundFrameLayout;

public class ItemMultiWindowBindingImpl extends ItemMultiWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // cv_view and iv_image occupy slots 2 and 3; slot 1 is the tagged image passed on as
    // ivContent, so four slots are requested.
    sViewsWithIds.put(R.id.cv_view, 2);
    sViewsWithIds.put(R.id.iv_image, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0x1: item changed, bit 0x2: invalidate all
  private long mDirtyFlags = -1L;

  public ItemMultiWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Builds the four-slot view array that the private constructor casts into the typed fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMultiWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundFrameLayout) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        );
    // Clears the binding tag only on ivContent and the root; contentImage in slot 3 was found by
    // id and carries no binding tag.
    this.ivContent.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind only after every field is set.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is the only one accepted here; any other id returns false.
    if (6 == variableId) {
      setMultiWindowItem((MultiWindowItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMultiWindowItem(@Nullable MultiWindowItemBean MultiWindowItem) {
    // Stores before flagging, so the executeBindings pass triggered by requestRebind reads the new
    // item.
    this.mMultiWindowItem = MultiWindowItem;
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
      // Snapshot and reset happen together under the lock so concurrent setters are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int androidxDatabindingViewDataBindingSafeUnboxMultiWindowItemHomeViewGONE = 0;
    boolean androidxDatabindingViewDataBindingMultiWindowItemHome = false;
    MultiWindowItemBean multiWindowItem = mMultiWindowItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (multiWindowItem != null) {
            // A null item leaves the flag false, which resolves to VISIBLE below.
            androidxDatabindingViewDataBindingMultiWindowItemHome = multiWindowItem.isHome();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (androidxDatabindingViewDataBindingMultiWindowItemHome) {
                    dirtyFlags |= 0x8L;
            }
            if (!androidxDatabindingViewDataBindingMultiWindowItemHome) {
                    dirtyFlags |= 0x4L;
            }
        }
        // isHome() true gives View.GONE and false gives View.VISIBLE; for example, a home item
        // hides ivContent and any other item shows it.
        androidxDatabindingViewDataBindingSafeUnboxMultiWindowItemHomeViewGONE = ((androidxDatabindingViewDataBindingMultiWindowItemHome) ? View.GONE : View.VISIBLE);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Only ivContent's visibility is bound; contentImage is not touched by this binding.
        this.ivContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMultiWindowItemHomeViewGONE);
    }
  }
}
