/*
 * Gives typed access to the dialog_channel_detail_line_all layout, a LinearLayout root with a
 * close image view, a RecyclerView and a text view. bind checks iv_close, rv_list and tv_label_1
 * in that order and throws naming the first missing id. inflate always ends in bind.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class DialogChannelDetailLineAllBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private DialogChannelDetailLineAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvLabel1) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogChannelDetailLineAllBinding bind(@NonNull View rootView) {
        // i is kept as the id being sought, so the failure message names it.
        int i = R.id.iv_close;

        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView,
                i);

        if (ivClose != null) {
            i = R.id.rv_list;

            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    i);

            if (rvList != null) {
                i = R.id.tv_label_1;

                TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (tvLabel1 != null) {
                    // Unlike the ConstraintLayout-rooted dialogs, this root is cast to
                    // LinearLayout, so the layout's root must be one.
                    return new DialogChannelDetailLineAllBinding((LinearLayout) rootView,
                            ivClose, rvList, tvLabel1);
                }
            }
        }
        // e.g. if iv_close is found but rv_list is absent, i is left at rv_list, which
        // getResourceName expands for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogChannelDetailLineAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached and the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChannelDetailLineAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_channel_detail_line_all, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);
    }
}
