/*
 * Writes one tag string into a text view. setTagName stores the string, sets a dirty bit and
 * schedules a rebind. executeBindings later reads and clears the bits under the object's lock and
 * copies the stored value into the view. The constructor maps the root and the text view and calls
 * invalidateAll so the first pass runs even before a name is set.
 */
package com.renberex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChannelListTagBindingImpl extends ItemChannelListTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView tagText;

  // 0x1: bound item changed, 0x2: full rebind requested
  private long dirtyFlags = -1L;

  public ItemChannelListTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and the text view at 1; no id-only views exist.
    this(bindingComponent, root, (ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)));
  }

  private ItemChannelListTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tagText = (TextView) bindings[1];
    this.tagText.setTag(null);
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
    // Id 6 maps to the tag name; a value of any other type for that id fails the String cast.
    if (6 == variableId) {
      setTagName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagName(@Nullable String tagName) {
    // Stored before the dirty bit, so the scheduled pass reads the new value.
    this.tagName = tagName;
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
      // Clearing inside the lock means a name set during this pass marks the binding for another
      // one.
      this.dirtyFlags = 0;
    }
    String tagName = this.tagName;

    // A null name is passed through and leaves the view empty.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tagText, tagName);
    }
  }
}
