/*
 * Gives typed access to the dialog_bottom_menu_grid layout, a ConstraintLayout root with an image
 * view, a RecyclerView and a text view. bind requires iv_btn_1, rv_list and tv_label_1, checked in
 * that order. inflate routes every newly inflated tree through bind.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class DialogBottomMenuGridBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private DialogBottomMenuGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtn1, @NonNull RecyclerView rvList, @NonNull TextView tvLabel1) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBottomMenuGridBinding bind(@NonNull View rootView) {
        // The image view is looked up first, so when several of these views are missing the
        // message names iv_btn_1.
        int i = R.id.iv_btn_1;

        ImageView ivBtn1 = (ImageView) ViewBindings.findChildViewById(rootView,
                i);

        if (ivBtn1 != null) {
            i = R.id.rv_list;

            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    i);

            if (rvList != null) {
                i = R.id.tv_label_1;

                TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (tvLabel1 != null) {
                    // Reached only once all three views are found; the root must be a
                    // ConstraintLayout for the cast.
                    return new DialogBottomMenuGridBinding((ConstraintLayout) rootView, ivBtn1,
                            rvList, tvLabel1);
                }
            }
        }
        // i still holds the failed id here; e.g. if rv_list is found but tv_label_1 is missing,
        // the message names tv_label_1.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached and the root's XML layout params go
        // unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomMenuGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_menu_grid, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);
    }
}
