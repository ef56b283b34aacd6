/*
 * Gives typed access to the dialog_bottom_menu_list layout, a ConstraintLayout root with a
 * RecyclerView and two text views. bind checks rv_list, tv_cancel and tv_title in that order and
 * wraps the root once all are found. Both inflate overloads end in bind.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class DialogBottomMenuListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private DialogBottomMenuListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBottomMenuListBinding bind(@NonNull View rootView) {
        // Each lookup reassigns i first, so the failing id is the one left in it when the nested
        // checks fall through.
        int i = R.id.rv_list;

        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                i);

        if (rvList != null) {
            i = R.id.tv_cancel;

            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView,
                    i);

            if (tvCancel != null) {
                i = R.id.tv_title;

                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (tvTitle != null) {
                    // The root cast requires a ConstraintLayout; the child views are checked but
                    // not kept.
                    return new DialogBottomMenuListBinding((ConstraintLayout) rootView,
                            rvList, tvCancel, tvTitle);
                }
            }
        }
        // e.g. if rv_list and tv_cancel are found but tv_title is absent, the message carries
        // tv_title's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBottomMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the list dialog's own view, which bind then
        // expects to be a ConstraintLayout root.
        View root = inflater.inflate(R.layout.dialog_bottom_menu_list, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);
    }
}
