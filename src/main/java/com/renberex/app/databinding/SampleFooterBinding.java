/*
 * Binds the sample_footer resource, a LinearLayout root containing one TextView with id
 * person_video_list_honey_count. Both inflate overloads inflate the layout and then call bind.
 * bind throws a NullPointerException naming that id when the TextView is absent.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class SampleFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SampleFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personVideoListHoneyCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sample_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleFooterBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the missing view.
    int id;
    missingId: {
      id = R.id.person_video_list_honey_count;
      // The lookup covers descendants of the root's children but not the root itself, so the root
      // having this id does not satisfy it.
      TextView personVideoListHoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (personVideoListHoneyCount == null) {
        break missingId;
      }

      return new SampleFooterBinding((LinearLayout) rootView, personVideoListHoneyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
