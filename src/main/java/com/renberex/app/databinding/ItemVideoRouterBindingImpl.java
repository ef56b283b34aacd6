/*
 * Binds a VodInfoBean into the video router row. setVodInfo stores the bean, sets dirty bit 0x1
 * and schedules a rebind, and executeBindings later copies the poster URL, the name and a
 * channel-count label into the views. One long of dirty bits, guarded by synchronizing on the
 * binding, records what changed between a setter and the next pass. The bean is not observed, so
 * edits made inside it reach the screen only after another setVodInfo or invalidateAll.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemVideoRouterBindingImpl extends ItemVideoRouterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the layout ids of three views to their slots in the bindings array: the scroll view at
    // 4, the tag container at 5 and the button text at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hsv_tag, 4);
    sViewsWithIds.put(R.id.ll_tag, 5);
    sViewsWithIds.put(R.id.tv_btn_1, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * mapBindings fills a 7-slot array. Slot 0 is the root, 1 the poster, 2 the title, 3 the
   * channel-count text, and 4 to 6 are the views listed in sViewsWithIds.
   */
  public ItemVideoRouterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemVideoRouterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views, which frees each view's tag for
    // other code.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.poster.setTag(null);
    this.title.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view.
    setRootTag(root);
    // Forces a first full pass, so the views show the empty-bean state even if setVodInfo is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything. Assigning it drops any stale bits, and executeBindings
        // tests 0x3, so this bit is treated the same as a bean change.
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
    // Variable id 6 is the only one accepted. Any other id returns false, so the caller can tell
    // the variable does not belong to this layout.
    if (6 == variableId) {
      setVodInfo((com.renberex.app.model.bean.VodInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVodInfo(@Nullable com.renberex.app.model.bean.VodInfoBean VodInfo) {
    // The field is written before the dirty bit is set, so the pass scheduled below always sees
    // the new bean.
    this.mVodInfo = VodInfo;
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
      // Taking and clearing the bits under the lock means a setter that runs during this pass sets
      // bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String channelCountText = null;
    com.renberex.app.model.bean.VodInfoBean vodInfo = mVodInfo;
    java.lang.String vodInfoVodPic = null;
    java.lang.String vodInfoVodName = null;
    java.util.List<?> vodInfoChannelList = null;
    int vodInfoChannelListSize = 0;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the picture, name and list null.
            if (vodInfo != null) {
                // read vodInfo.vodPic
                vodInfoVodPic = vodInfo.getVod_pic();
                // read vodInfo.vodName
                vodInfoVodName = vodInfo.getVod_name();
                // read vodInfo.channel_list
                vodInfoChannelList = vodInfo.getChannel_list();
            }

            // A null list counts as size 0. For example, a list of 3 channels gives the label "3"
            // followed by the fixed suffix, and a null bean gives "0" plus the suffix.
            if (vodInfoChannelList != null) {
                // read vodInfo.channel_list.size()
                vodInfoChannelListSize = vodInfoChannelList.size();
            }

                // read (vodInfo.channel_list.size()) + ("+线路")
                channelCountText = (vodInfoChannelListSize) + ("+线路");
    }
    // Uses the same 0x3 mask as above, so the views are written only in a pass that computed the
    // values. The poster URL goes through ImageBindings.bindDraweeUrl, and both texts go through
    // the library's TextViewBindingAdapter.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, channelCountText);
        ImageBindings.bindDraweeUrl(this.poster, vodInfoVodPic, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vodInfoVodName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vodInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
