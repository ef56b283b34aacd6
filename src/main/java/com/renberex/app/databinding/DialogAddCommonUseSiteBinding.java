/*
 * Gives typed access to the dialog_add_common_use_site layout, whose ConstraintLayout root holds
 * two edit texts, a Fresco SimpleDraweeView, a TitleBar, two text views and a plain view. inflate
 * builds the tree and hands it to bind. bind finds the seven children by id in a fixed order,
 * starting with et_1, and fails on the first one missing. The object keeps only the root for
 * getRoot.
 */
package com.renberex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renberex.app.R;
import com.renberex.base.widget.titlebar.TitleBar;

public final class DialogAddCommonUseSiteBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    private DialogAddCommonUseSiteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et1, @NonNull EditText et2, @NonNull SimpleDraweeView sdvIcon, @NonNull TitleBar tbBar, @NonNull TextView tvBtn1, @NonNull TextView tvLabel1, @NonNull View vInput1) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogAddCommonUseSiteBinding bind(@NonNull View rootView) {
        int i = R.id.et_1;

        EditText et1 = (EditText) ViewBindings.findChildViewById(rootView,
                i);

        if (et1 != null) {
            i = R.id.et_2;

            EditText et2 = (EditText) ViewBindings.findChildViewById(rootView,
                    i);

            if (et2 != null) {
                i = R.id.sdv_icon;

                SimpleDraweeView sdvIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView,
                        i);

                if (sdvIcon != null) {
                    i = R.id.tb_bar;

                    TitleBar tbBar = (TitleBar) ViewBindings.findChildViewById(rootView,
                            i);

                    if (tbBar != null) {
                        i = R.id.tv_btn_1;

                        TextView tvBtn1 = (TextView) ViewBindings.findChildViewById(rootView,
                                i);

                        if (tvBtn1 != null) {
                            i = R.id.tv_label_1;

                            TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView,
                                    i);

                            if (tvLabel1 != null) {
                                i = R.id.v_input_1;

                                // v_input_1 is taken as a plain View with no cast, so a widget of
                                // any type with that id passes the check.
                                View vInput1 = ViewBindings.findChildViewById(rootView,
                                        i);

                                if (vInput1 != null) {
                                    // Reached only after all seven lookups succeed; the root cast
                                    // needs a ConstraintLayout.
                                    return new DialogAddCommonUseSiteBinding((ConstraintLayout) rootView,
                                            et1, et2, sdvIcon, tbBar, tvBtn1, tvLabel1, vInput1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches here, with i left at that view's id; e.g. if tv_btn_1 is
        // found but tv_label_1 is absent, the message names tv_label_1, resolved to its full
        // resource name by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogAddCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddCommonUseSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only afterwards, so root is the dialog view and not the
        // parent.
        View root = inflater.inflate(R.layout.dialog_add_common_use_site, parent, false);

        if (attachToParent) {
            parent.addView(root);

        }

        return bind(root);
    }
}
