/*
 * Shows one play-source tab from a PlayListBean and keeps it in step with the bean. The name goes
 * into playFromView, and the selected flag picks the label's text color and whether the indicator
 * view is visible or gone. setPlayList registers the bean in observable slot 0, so the bean's own
 * change notifications arrive in onFieldChange and set dirty bits without another setPlayList
 * call. Every setter and notification ORs bits into one long under the binding's lock.
 * executeBindings then reads and clears those bits and rewrites only the views they cover.
 */
package com.renberex.app.databinding;

import app.binding.ViewBindings2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVideoRouterDetailTabBindingImpl extends ItemVideoRouterDetailTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; mapBindings fills slots 0 to 2 (root, label and indicator
    // view) by itself.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  public ItemVideoRouterDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVideoRouterDetailTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 1 reserves the single observable slot that updateRegistration(0, ...) uses in
    // setPlayList.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.playFromView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It falls inside both the 0x7 and the 0x5 masks, so every
        // view is rewritten.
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
    if (6 == variableId) {
      setPlayList((com.renberex.app.model.bean.PlayListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayList(@Nullable com.renberex.app.model.bean.PlayListBean PlayList) {
    // Moves the change listener from any previous bean to this one, so notifications from a
    // replaced bean are no longer delivered.
    updateRegistration(0, PlayList);
    this.mPlayList = PlayList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return handleBeanChange((com.renberex.app.model.bean.PlayListBean) object, fieldId);
    }
    return false;
  }
  // field id 0 is the whole bean, 7 is its "selected" property
  private boolean handleBeanChange(com.renberex.app.model.bean.PlayListBean Bean, int fieldId) {
    // A whole-bean notification sets 0x1, the same bit setPlayList sets, so the name, color and
    // indicator are all redone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 7) {
      // A selection change sets only 0x2, which the 0x5 test in executeBindings excludes.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Property ids other than 0 and 7 return false, so the base class schedules no rebind for
    // them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String playFromTextColor = null;
    int indicatorVisibility = 0;
    com.renberex.app.model.bean.PlayListBean playList = mPlayList;
    boolean playListSelected = false;
    java.lang.String playFromName = null;

    // For example, if only the selection bit is set, the bits are 0x2. 0x2 & 0x7 is nonzero, so
    // color and visibility are recomputed, while 0x2 & 0x5 is 0, so the name is neither read nor
    // written.
    if ((dirtyFlags & 0x7L) != 0) {

            // A null bean counts as not selected.
            if (playList != null) {
                // read playList.selected
                playListSelected = playList.getSelected();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(playListSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
                // read playList.selected ? "#FF805AF9" : "#C3C3C3"
                playFromTextColor = playListSelected ? ("#FF805AF9") : ("#C3C3C3");
                // read playList.selected ? View.VISIBLE : View.GONE
                indicatorVisibility = playListSelected ? View.VISIBLE : View.GONE;

        // The name is read only when the bean was replaced, fully notified or invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (playList != null) {
                    // read playList.play_from_name
                    playFromName = playList.getPlay_from_name();
                }
        }
    }
    // When selected, the indicator becomes VISIBLE and the label gets the first color string.
    // Otherwise the indicator is GONE and the label gets the second string. Both go through
    // ViewBindings2.bindTextColor.
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView2.setVisibility(indicatorVisibility);
        ViewBindings2.bindTextColor(this.playFromView, playFromTextColor);
    }
    // Text is written only in passes with 0x1 or 0x4 set, so a bare selection toggle leaves
    // playFromView's text untouched.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playFromView, playFromName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playList
      flag 1 (0x2L): playList.selected
      flag 2 (0x4L): null
      flag 3 (0x8L): playList.selected ? "#FF805AF9" : "#C3C3C3"
      flag 4 (0x10L): playList.selected ? "#FF805AF9" : "#C3C3C3"
      flag 5 (0x20L): playList.selected ? View.VISIBLE : View.GONE
      flag 6 (0x40L): playList.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
