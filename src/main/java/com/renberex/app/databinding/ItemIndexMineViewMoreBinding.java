/*
 * Wraps the item_index_mine_view_more layout in a view binding whose only member is its
 * ConstraintLayout root, with no data variables. Callers either inflate through the factories or
 * bind an existing view, and getRoot hands back that root.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberex.app.R;

public final class ItemIndexMineViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemIndexMineViewMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexMineViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexMineViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the returned binding
    // wraps the new row itself; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_index_mine_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexMineViewMoreBinding bind(@NonNull View rootView) {
    // A null view fails fast with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other view type makes this cast throw
    // ClassCastException.
    return new ItemIndexMineViewMoreBinding((ConstraintLayout) rootView);
  }
}
