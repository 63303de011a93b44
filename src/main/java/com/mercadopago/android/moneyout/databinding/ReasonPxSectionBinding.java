/*
 * Binds a reason row: a reason button, icon, title, subtitle and top divider under a
 * ConstraintLayout root. inflate builds the layout without a parent and passes it to bind, which
 * checks five child ids in a fixed order and throws naming the first missing one, so a returned
 * binding has no null field.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ReasonPxSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain TextView, so only the TextView API is available through this field.
     */
    public final TextView reasonButton;

    public final ImageView reasonIcon;

    public final TextView reasonSubtitle;

    public final TextView reasonTitle;

    public final View topDivider;

    private ReasonPxSectionBinding(ConstraintLayout rootView, TextView reasonButton,
        ImageView reasonIcon, TextView reasonSubtitle,
        TextView reasonTitle, View topDivider, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.reasonButton = reasonButton;
        this.reasonIcon = reasonIcon;
        this.reasonSubtitle = reasonSubtitle;
        this.reasonTitle = reasonTitle;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ReasonPxSectionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as LayoutParams here; the
        // caller supplies them when adding the root.
        View root = inflater.inflate(LayoutResources.moneyout_ryc_reason_px_section, null, false);
        return bind(root);
    }

    public static ReasonPxSectionBinding bind(View rootView) {
        // id is updated before every lookup, so when one returns null the throw names that view.
        // For example, if reason_button and reason_icon exist but reason_subtitle does not, the
        // message names reason_subtitle. A root that is not a ViewGroup fails on reason_button.
        int id = ViewIds.reason_button;
        TextView reasonButton = ViewBindings.findChildViewById(rootView, id);
        if (reasonButton != null) {
            id = ViewIds.reason_icon;
            ImageView reasonIcon = ViewBindings.findChildViewById(rootView, id);
            if (reasonIcon != null) {
                id = ViewIds.reason_subtitle;
                TextView reasonSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (reasonSubtitle != null) {
                    id = ViewIds.reason_title;
                    TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
                    if (reasonTitle != null) {
                        id = ViewIds.top_divider;
                        View topDivider = ViewBindings.findChildViewById(rootView, id);
                        if (topDivider != null) {
                            // The cast runs only after all five children are found; a root that is
                            // not a ConstraintLayout throws ClassCastException here instead of the
                            // missing-view error.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            return new ReasonPxSectionBinding(rootLayout,
                                reasonButton, reasonIcon, reasonSubtitle, reasonTitle, topDivider, rootLayout);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
