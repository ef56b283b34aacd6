/*
 * Fills a site row from a SiteInfoBean. The address goes to a private text view, the name to
 * nameText, and the icon URL to iconImage through ImageBindings.bindDraweeUrl. setSiteInfo stores
 * the bean, sets a dirty bit and schedules a rebind. executeBindings copies and clears the bits
 * under the lock and writes all three views whenever an item change or a full rebind is pending.
 * The constructor maps five views and calls invalidateAll so the first pass runs even before a
 * site is set.
 */
package com.renberex.app.databinding;

import app.binding.ImageBindings;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.app.model.bean.SiteInfoBean;

public class ItemCommonUseSiteBindingImpl extends ItemCommonUseSiteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_btn_1, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView addressText;

  // 0x1: bound item changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  public ItemCommonUseSiteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, icon 1, name 2, address 3, and the id-only button 4.
    this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)));
  }

  private ItemCommonUseSiteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (SimpleDraweeView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText = (TextView) bindings[3];
    this.addressText.setTag(null);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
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
    // Only id 6 is handled; any other id returns false.
    if (6 == variableId) {
      setSiteInfo((SiteInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSiteInfo(@Nullable SiteInfoBean siteInfo) {
    // Stored before the flag, so the pass scheduled below reads the new bean.
    this.siteInfo = siteInfo;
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
      dirtyFlags = this.dirtyFlags;
      // Copy and clear under the lock, so a setter running during this pass schedules a fresh pass
      // rather than being lost.
      this.dirtyFlags = 0;
    }
    SiteInfoBean siteInfo = this.siteInfo;
    String siteInfoSiteIcon = null;
    String siteInfoSiteAddress = null;
    String siteInfoSiteName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean all three strings stay null, so the views are cleared instead of
            // keeping the previous row's values.
            if (siteInfo != null) {
                // read siteInfo.site_icon
                siteInfoSiteIcon = siteInfo.getSite_icon();
                // read siteInfo.site_address
                siteInfoSiteAddress = siteInfo.getSite_address();
                // read siteInfo.site_name
                siteInfoSiteName = siteInfo.getSite_name();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.addressText, siteInfoSiteAddress);
        ImageBindings.bindDraweeUrl(this.iconImage, siteInfoSiteIcon, 0);
        TextViewBindingAdapter.setText(this.nameText, siteInfoSiteName);
    }
  }
}
