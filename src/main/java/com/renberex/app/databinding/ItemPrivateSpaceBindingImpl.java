/*
 * Writes a FileHistory record into the private-space list item's four text views: name,
 * upper-cased extension, size and a labeled time. State lives in a dirty-bit long. The constructor
 * and invalidateAll set 0x2, and setFileHistory ORs in 0x1, each requesting a rebind.
 * executeBindings takes and clears the bits under the lock, reads the record's getters, and then
 * updates all four views together. The root and text views come from binding tags, and the two
 * image views come from ids in sViewsWithIds.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renberex.app.R;
import com.renberex.app.model.bean.FileHistory;

public class ItemPrivateSpaceBindingImpl extends ItemPrivateSpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // iv_icon and iv_opt_1 take slots 5 and 6 after the root and four tagged text views in slots 0
    // to 4, giving seven slots in total.
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.iv_opt_1, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0x1: file history changed, bit 0x2: invalidate all
  private long mDirtyFlags = -1L;

  public ItemPrivateSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Requests seven slots so that index 6, the highest used below, fits.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPrivateSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 becomes iconView and slot 6 ivOpt1; slots 1 to 4 map in order to name, extension,
    // size and time.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the four text views are rebound later. iconView is left untouched.
    this.tvName.setTag(null);
    this.tvExt.setTag(null);
    this.tvSize.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any existing bits with 0x2, which still passes the 0x3 test in executeBindings.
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
    // Only id 6 is handled; the cast throws ClassCastException if the object is not a FileHistory.
    if (6 == variableId) {
      setFileHistory((FileHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFileHistory(@Nullable FileHistory FileHistory) {
    this.mFileHistory = FileHistory;
    synchronized(this) {
      // ORing keeps an earlier invalidate bit, so the two bits combine to 0x3.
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
      // Reading and zeroing in one locked block keeps concurrent updates for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingFileHistoryTimeStringApp0 = null;
    java.lang.String androidxDatabindingViewDataBindingFileHistoryName = null;
    java.lang.String androidxDatabindingViewDataBindingFileHistorySize = null;
    java.lang.String androidxDatabindingViewDataBindingFileHistoryExtToUpperCase = null;
    java.lang.String androidxDatabindingViewDataBindingFileHistoryExt = null;
    java.lang.String androidxDatabindingViewDataBindingFileHistoryTime = null;
    FileHistory fileHistory = mFileHistory;

    if ((dirtyFlags & 0x3L) != 0) {

                // When no record is bound, every getter value stays null, and those nulls are what
                // reach the views below.
                if (fileHistory != null) {
                    // read fileHistory.size
                    androidxDatabindingViewDataBindingFileHistorySize = fileHistory.getSize();
                    // read fileHistory.ext
                    androidxDatabindingViewDataBindingFileHistoryExt = fileHistory.getExt();
                    // read fileHistory.time
                    androidxDatabindingViewDataBindingFileHistoryTime = fileHistory.getTime();
                    // read fileHistory.name
                    androidxDatabindingViewDataBindingFileHistoryName = fileHistory.getName();
                }
                // Upper-cases with the default locale; for example, an extension of pdf is shown
                // as PDF.
                if (androidxDatabindingViewDataBindingFileHistoryExt != null) {
                    // read fileHistory.ext.toUpperCase()
                    androidxDatabindingViewDataBindingFileHistoryExtToUpperCase = androidxDatabindingViewDataBindingFileHistoryExt.toUpperCase();
                }

                // "creation date:" label + fileHistory.time
        androidxDatabindingViewDataBindingFileHistoryTimeStringApp0 = "\u521b\u5efa\u65e5\u671f\uff1a" + androidxDatabindingViewDataBindingFileHistoryTime;
    }
    // All four text views are written on every rebind, whichever bit triggered it.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingFileHistoryName);
        TextViewBindingAdapter.setText(this.tvExt, androidxDatabindingViewDataBindingFileHistoryExtToUpperCase);
        TextViewBindingAdapter.setText(this.tvSize, androidxDatabindingViewDataBindingFileHistorySize);
        TextViewBindingAdapter.setText(this.tvTime, androidxDatabindingViewDataBindingFileHistoryTimeStringApp0);
    }
  }
}
