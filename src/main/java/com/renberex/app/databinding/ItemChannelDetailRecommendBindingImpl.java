/*
 * Fills the recommended-item row from a VodInfoBean. The setter stores the bean, sets a dirty bit
 * and schedules a rebind, and executeBindings later copies the title and poster URL into the
 * views. Dirty bits are read and cleared under the object's lock, so a setter call that lands
 * mid-pass marks the row for another pass instead of being lost. The constructor maps the three
 * tagged views, then calls invalidateAll so the first pass binds every view even if no item was
 * set.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.model.bean.VodInfoBean;

public class ItemChannelDetailRecommendBindingImpl extends ItemChannelDetailRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found by its binding tag, so no id-only views need slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleText;

  // 0x1: bound item changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  public ItemChannelDetailRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root at index 0, the poster at 1 and the title at 2.
    this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)));
  }

  private ItemChannelDetailRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.posterImage.setTag(null);
    // Associates this binding with the root view before the first pass is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the only variable this layout accepts; any other id returns false so the caller
    // knows it was not applied.
    if (6 == variableId) {
      setVodInfo((VodInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVodInfo(@Nullable VodInfoBean vodInfo) {
    // Stored before the flag is set, so the pass triggered below reads the new bean.
    this.vodInfo = vodInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
      // Copy then clear: bits set by a setter after this point stay in the field and cause a later
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VodInfoBean vodInfo = this.vodInfo;
    String stringVodVodName = null;
    String stringVodVodPic = null;

    // Mask 0x3 means either an item change or a full rebind triggers the reads; with a null bean
    // both strings stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



            if (vodInfo != null) {
                // read vodInfo.vod_name
                stringVodVodName = vodInfo.getVod_name();
                // read vodInfo.vod_pic
                stringVodVodPic = vodInfo.getVod_pic();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, stringVodVodName);
        ImageBindings.bindDraweeUrl(this.posterImage, stringVodVodPic, 0);
    }
  }
}
