/*
 * Fills the recommend-site item's icon and name from a SiteInfoBean. A long of dirty bits records
 * pending work. invalidateAll and setSiteInfo set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits in one locked step, then writes both views. The
 * two text and image views and the root are located once in the constructor from the array built
 * by mapBindings.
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
import com.renberex.app.R;
import com.renberex.app.model.bean.SiteInfoBean;

public class ItemIndexSearchRecommendSiteBindingImpl extends ItemIndexSearchRecommendSiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id v_1 to slot 3 of the bindings array; slots 0 to 2 are filled from the layout's
   * binding tags, which is why mapBindings is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_1, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final SimpleDraweeView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // bit 0x1: site info changed, bit 0x2: invalidate all
  private long mDirtyFlags = -1L;

  public ItemIndexSearchRecommendSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIndexSearchRecommendSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view, so the tag no longer sits on
    // the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first scheduled executeBindings can
    // write to all of them.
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
    // Only variable id 6 is accepted and cast to SiteInfoBean; any other id returns false and
    // leaves the binding unchanged.
    if (6 == variableId) {
      setSiteInfo((SiteInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSiteInfo(@Nullable SiteInfoBean SiteInfo) {
    this.mSiteInfo = SiteInfo;
    synchronized(this) {
      // ORs rather than assigns, so a pending invalidate-all bit survives; for example, 0x2 plus
      // this call gives 0x3.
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
      // Copying and zeroing under the lock means a setter racing with this method either lands
      // before the copy or leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSiteInfoSiteName = null;
    String androidxDatabindingViewDataBindingSiteInfoSiteIcon = null;
    SiteInfoBean siteInfo = mSiteInfo;

    // Either bit triggers a full rebind, since 0x3 covers both; for example, flags 0x1 and 0x2
    // each pass this test.
    if ((dirtyFlags & 0x3L) != 0) {

                // With no bean bound, both values stay null and are still written below, so the
                // views are reset rather than left with stale content.
                if (siteInfo != null) {
                    // read siteInfo.site_icon
                    androidxDatabindingViewDataBindingSiteInfoSiteIcon = siteInfo.getSite_icon();
                    // read siteInfo.site_name
                    androidxDatabindingViewDataBindingSiteInfoSiteName = siteInfo.getSite_name();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    // The trailing 0 is passed unchanged to ImageBindings.bindDraweeUrl along with
                    // the icon URL.
                    ImageBindings.bindDraweeUrl(this.mboundView1, androidxDatabindingViewDataBindingSiteInfoSiteIcon, 0);
                    TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSiteInfoSiteName);
                }
            }
    }
}
