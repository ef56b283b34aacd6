/*
 * Binds the cube_ptr_classic_default_header layout to a typed object; the layout is a LinearLayout
 * holding two text views, an inner LinearLayout and a progress bar. inflate builds the view tree
 * and passes it to bind. bind looks up every required child by id in a fixed order and throws on
 * the first one that is absent. Only the root is kept, and getRoot returns it.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class CubePtrClassicDefaultHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private CubePtrClassicDefaultHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView ptrClassicHeaderRotateViewHeaderLastUpdate, @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText, @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle, @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static CubePtrClassicDefaultHeaderBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so the exception at the end names the
        // exact missing view; e.g. if the title is absent, i is still
        // ptr_classic_header_rotate_view_header_title when control falls out of the nested checks.
        int i = R.id.ptr_classic_header_rotate_view_header_last_update;

        TextView ptrClassicHeaderRotateViewHeaderLastUpdate = (TextView) ViewBindings.findChildViewById(rootView,
                i);

        // Each later lookup runs only inside the previous success, so no further ids are searched
        // once one fails.
        if (ptrClassicHeaderRotateViewHeaderLastUpdate != null) {
            i = R.id.ptr_classic_header_rotate_view_header_text;

            LinearLayout ptrClassicHeaderRotateViewHeaderText = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    i);

            if (ptrClassicHeaderRotateViewHeaderText != null) {
                i = R.id.ptr_classic_header_rotate_view_header_title;

                TextView ptrClassicHeaderRotateViewHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (ptrClassicHeaderRotateViewHeaderTitle != null) {
                    i = R.id.ptr_classic_header_rotate_view_progressbar;

                    ProgressBar ptrClassicHeaderRotateViewProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                            i);

                    if (ptrClassicHeaderRotateViewProgressbar != null) {
                        // The cast requires the layout root to be a LinearLayout.
                        return new CubePtrClassicDefaultHeaderBinding((LinearLayout) rootView,
                                ptrClassicHeaderRotateViewHeaderLastUpdate, ptrClassicHeaderRotateViewHeaderText,
                                ptrClassicHeaderRotateViewHeaderTitle, ptrClassicHeaderRotateViewProgressbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CubePtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CubePtrClassicDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the header view itself rather than the parent,
        // while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.cube_ptr_classic_default_header, parent, false);

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);

        }

        return bind(root);
    }
}
