/*
 * Holds typed references to the views of the new-transfer option row: a button, date text, icon,
 * subtitle, title and top divider under a ConstraintLayout root. inflate builds the layout without
 * a parent and hands the root to bind, which looks up each required child by id and throws if one
 * is absent. Because the private constructor is reached only from bind after every lookup
 * succeeded, every field of a returned binding is non-null.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class NewTransferOptionSectionBinding implements ViewBinding {
    /**
     * The same root view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final AndesButton optionButton;

    public final TextView optionDate;

    public final ImageView optionIcon;

    public final TextView optionSubtitle;

    public final TextView optionTitle;

    public final View topDivider;

    private NewTransferOptionSectionBinding(ConstraintLayout rootView, AndesButton optionButton,
        TextView optionDate, ImageView optionIcon, TextView optionSubtitle,
        TextView optionTitle, View topDivider, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.optionButton = optionButton;
        this.optionDate = optionDate;
        this.optionIcon = optionIcon;
        this.optionSubtitle = optionSubtitle;
        this.optionTitle = optionTitle;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static NewTransferOptionSectionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's layout_ attributes are not
        // turned into LayoutParams here, so whoever adds the root to a container supplies them.
        View root = inflater.inflate(LayoutResources.moneyout_ryc_new_transfer_option_section, null, false);
        return bind(root);
    }

    public static NewTransferOptionSectionBinding bind(View rootView) {
        // Lookups run in a fixed order and id is reassigned before each one, so when a lookup
        // returns null the nested ifs fall through with id still naming that view. For example, if
        // the button and date are found but the icon is not, id is option_icon and the message
        // names it. findChildViewById searches only the root's descendants, so a root that is not
        // a ViewGroup fails at this first lookup.
        int id = ViewIds.option_button;
        AndesButton optionButton = ViewBindings.findChildViewById(rootView, id);
        if (optionButton != null) {
            id = ViewIds.option_date;
            TextView optionDate = ViewBindings.findChildViewById(rootView, id);
            if (optionDate != null) {
                id = ViewIds.option_icon;
                ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
                if (optionIcon != null) {
                    id = ViewIds.option_subtitle;
                    TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (optionSubtitle != null) {
                        id = ViewIds.option_title;
                        TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
                        if (optionTitle != null) {
                            id = ViewIds.top_divider;
                            View topDivider = ViewBindings.findChildViewById(rootView, id);
                            if (topDivider != null) {
                                // The cast runs only after all six children are found, so a root
                                // of another type throws ClassCastException here rather than the
                                // missing-view error.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                return new NewTransferOptionSectionBinding(rootLayout, optionButton,
                                    optionDate, optionIcon, optionSubtitle, optionTitle, topDivider, rootLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
