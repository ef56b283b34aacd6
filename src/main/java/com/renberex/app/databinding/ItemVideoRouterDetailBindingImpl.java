/*
 * Binds a UrlListBean into the detail row. setUrlBean stores the bean, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings copies the bean's name into nameView. Dirty state lives
 * in one long guarded by the binding's own lock, and invalidateAll replaces it with 0x2 to force a
 * full pass. The bean itself is not observed, so edits to it appear only after another setUrlBean
 * or invalidateAll.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renberex.app.R;

public class ItemVideoRouterDetailBindingImpl extends ItemVideoRouterDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two views are found by id: the second text at slot 2 and the button text at slot 3. Slot 0
    // is the root and slot 1 is the name view.
    sViewsWithIds.put(R.id.tv_text_2, 2);
    sViewsWithIds.put(R.id.tv_btn_1, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVideoRouterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests four slots: the root, nameView and the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVideoRouterDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Runs the initial full pass. With no bean set, nameView receives a null name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests 0x3, so this full-refresh bit rewrites the name just as a bean
        // change would.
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
    // Id 6 is the only variable handled. Other ids return false and leave the binding unchanged.
    if (6 == variableId) {
      setUrlBean((com.renberex.app.model.bean.UrlListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrlBean(@Nullable com.renberex.app.model.bean.UrlListBean UrlBean) {
    this.mUrlBean = UrlBean;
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
      // Reading and clearing the bits under the lock means a setUrlBean that lands mid-pass leaves
      // a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String urlBeanName = null;
    com.renberex.app.model.bean.UrlListBean urlBean = mUrlBean;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the name null, and that null is what gets written into nameView.
            if (urlBean != null) {
                // read urlBean.name
                urlBeanName = urlBean.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, urlBeanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): urlBean
      flag 1 (0x2L): null
    flag mapping end*/
}
