/*
 * Gives typed access to the dialog_bottom_menu_choice_list layout, a ConstraintLayout root with a
 * RecyclerView and two text views. inflate builds the tree, then bind checks that rv_list,
 * tv_confirm and tv_title exist, in that order, before wrapping the root.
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

public final class DialogBottomMenuChoiceListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private DialogBottomMenuChoiceListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBottomMenuChoiceListBinding bind(@NonNull View rootView) {
        // i tracks the id under search, so the exception can name whichever of the three views is
        // missing first.
        int i = R.id.rv_list;

        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                i);

        if (rvList != null) {
            i = R.id.tv_confirm;

            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView,
                    i);

            if (tvConfirm != null) {
                i = R.id.tv_title;

                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (tvTitle != null) {
                    // The cast needs the layout root to be a ConstraintLayout, and only the root
                    // is kept.
                    return new DialogBottomMenuChoiceListBinding((ConstraintLayout) rootView,
                            rvList, tvConfirm, tvTitle);
                }
            }
        }
        // getResourceName expands the numeric id into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBottomMenuChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomMenuChoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps root as the dialog's own view, while parent, when given,
        // supplies its layout params.
        View root = inflater.inflate(R.layout.dialog_bottom_menu_choice_list, parent, false);

        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);

        }

        return bind(root);
    }
}
