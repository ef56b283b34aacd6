/*
 * Fills a history row from a VodHistory: poster URL, name, view-time string and a route-count
 * label derived from vod_num. setVodHistory stores the item, sets a dirty bit and schedules a
 * rebind. executeBindings copies and clears the bits under the lock, reads the item's fields once,
 * then decides on each pass whether to build the exact-count text or use the capped constant. The
 * constructor maps seven views, two of them found only by id, and calls invalidateAll so the first
 * pass runs even with no item set.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.VodHistory;

public class ItemChannelListBindingImpl extends ItemChannelListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.hsv_tag, 5);
    sViewsWithIds.put(R.id.ll_tag, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView tagCountText;

  // 0x1: bound item changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  public ItemChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root 0, poster 1, count label 2, name 3, time 4, and the two id-only views at 5
    // and 6.
    this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)));
  }

  private ItemChannelListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HorizontalScrollView) bindings[5]
        , (LinearLayout) bindings[6]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tagCountText = (TextView) bindings[2];
    this.tagCountText.setTag(null);
    this.posterImage.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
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
    // Only id 6 is accepted; other ids return false and leave the row unchanged.
    if (6 == variableId) {
      setVodHistory((VodHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVodHistory(@Nullable VodHistory vodHistory) {
    // Stored before the dirty bit, so the scheduled pass reads the new item.
    this.vodHistory = vodHistory;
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
      // Bits set by a setter after the copy stay in the field and trigger another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VodHistory vodHistory = this.vodHistory;
    String lineCountText = null;
    int vodHistoryVodNum = 0;
    String vodHistoryVodName = null;
    String vodHistoryVodPic = null;
    int lineCount = 0;
    boolean tooManyLines = false;
    String vodHistoryViewTimeStr = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves every string null and vod_num at 0, so the row shows empty text
            // and a zero count.
            if (vodHistory != null) {
                // read vodHistory.vod_num
                vodHistoryVodNum = vodHistory.getVod_num();
                // read vodHistory.vod_name
                vodHistoryVodName = vodHistory.getVod_name();
                // read vodHistory.vod_pic
                vodHistoryVodPic = vodHistory.getVod_pic();
                // read vodHistory.viewTimeStr()
                vodHistoryViewTimeStr = vodHistory.viewTimeStr();
            }

        // Example: vod_num 120 gives true and the capped constant; vod_num 12 gives false and a
        // label built from 12; exactly 99 is still shown as the exact count.
        tooManyLines = vodHistoryVodNum > 99;
        // 0x8: show the capped "99+" text, 0x4: show the exact count
        if((dirtyFlags & 0x3L) != 0) {
            if(tooManyLines) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    // These bits only steer the local copy and are never written back to the
                    // field, so hasPendingBindings is unaffected.
                    dirtyFlags |= 0x4L;
            }
        }
    }

    // Builds the exact label only when the count fits, so lineCountText stays null whenever the
    // capped constant is used instead.
    if ((dirtyFlags & 0x4L) != 0) {



        lineCount = vodHistoryVodNum;
                // read (vodHistory.vod_num) + ("条线路")
        lineCountText = lineCount + "条线路";
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The ternary picks the capped constant when lineCountText is null; with a null item the
        // label reads 0 followed by the suffix.
        TextViewBindingAdapter.setText(this.tagCountText, tooManyLines ? "99+条线路" : lineCountText);
        ImageBindings.bindDraweeUrl(this.posterImage, vodHistoryVodPic, 0);
        TextViewBindingAdapter.setText(this.nameText, vodHistoryVodName);
        TextViewBindingAdapter.setText(this.timeText, vodHistoryViewTimeStr);
    }
  }
}
