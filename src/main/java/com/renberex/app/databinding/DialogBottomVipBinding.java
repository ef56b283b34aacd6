/*
 * Gives typed access to the dialog_bottom_vip layout, whose ConstraintLayout root holds two nested
 * ConstraintLayouts and four text views. inflate creates the tree, and bind confirms the six
 * children by id, cl_view_ad first and tv_title last, throwing on the first one absent. Only the
 * root is retained for getRoot.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renberex.app.R;

public final class DialogBottomVipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private DialogBottomVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clViewAd, @NonNull ConstraintLayout clVip, @NonNull TextView tvCancel, @NonNull TextView tvLabel1, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBottomVipBinding bind(@NonNull View rootView) {
        // i is updated before each of the six lookups, so it always names the view being sought.
        int i = R.id.cl_view_ad;

        // The view with this id must be a ConstraintLayout; a view of another type throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout clViewAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                i);

        if (clViewAd != null) {
            i = R.id.cl_vip;

            ConstraintLayout clVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                    i);

            if (clVip != null) {
                i = R.id.tv_cancel;

                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView,
                        i);

                if (tvCancel != null) {
                    i = R.id.tv_label_1;

                    TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView,
                            i);

                    if (tvLabel1 != null) {
                        i = R.id.tv_sub_title;

                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView,
                                i);

                        if (tvSubTitle != null) {
                            i = R.id.tv_title;

                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView,
                                    i);

                            if (tvTitle != null) {
                                // Reached only when all six lookups return non-null.
                                return new DialogBottomVipBinding((ConstraintLayout) rootView,
                                        clViewAd, clVip, tvCancel, tvLabel1, tvSubTitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Control falls here from whichever check failed; e.g. if cl_view_ad and cl_vip are
        // present but tv_cancel is absent, the message names tv_cancel via getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBottomVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, so root is the dialog view itself; attaching, if asked
        // for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_vip, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);
    }
}
