/*
 * Gives typed access to the views of one transfer option section: a button, a date, an icon, a
 * subtitle, a title and a top divider under a ConstraintLayout root. inflate builds the layout
 * detached and passes it to bind. bind looks up the six children in order, and only then casts the
 * root and calls the private constructor. The first missing child aborts with a
 * NullPointerException naming its resource, and getRoot returns the root for the caller to attach.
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

public final class TransferOptionSectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AndesButton option_button;
    public final TextView option_date;
    public final ImageView option_icon;
    public final TextView option_subtitle;
    public final TextView option_title;
    public final View top_divider;

    /**
     * The last parameter, root, receives the same cast root as the first and is assigned to no
     * field, so rootView alone exposes it.
     */
    private TransferOptionSectionBinding(
            final ConstraintLayout rootView,
            final AndesButton option_button,
            final TextView option_date,
            final ImageView option_icon,
            final TextView option_subtitle,
            final TextView option_title,
            final View top_divider,
            final ConstraintLayout root) {
        this.rootView = rootView;
        this.option_button = option_button;
        this.option_date = option_date;
        this.option_icon = option_icon;
        this.option_subtitle = option_subtitle;
        this.option_title = option_title;
        this.top_divider = top_divider;
    }

    /**
     * A null parent with attachToRoot false gives a detached tree whose root layout_ attributes
     * are not applied. The caller must add getRoot to a parent itself.
     */
    public static TransferOptionSectionBinding inflate(final LayoutInflater inflater) {
        return TransferOptionSectionBinding.bind(inflater.inflate(LayoutResources.moneyout_ryc_transfer_option_section, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TransferOptionSectionBinding bind(final View rootView) {
        int id;
        missingId:
        {
            // Trace: if option_icon is absent, option_button and option_date are found, then id is
            // set to option_icon and that lookup returns null. Control reaches the break with id
            // still equal to option_icon, so the message names that view, and option_subtitle,
            // option_title and top_divider are never checked.
            id = ViewIds.option_button;
            final AndesButton optionButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (optionButton != null) {
                id = ViewIds.option_date;
                final TextView optionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (optionDate != null) {
                    id = ViewIds.option_icon;
                    final ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (optionIcon != null) {
                        id = ViewIds.option_subtitle;
                        final TextView optionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (optionSubtitle != null) {
                            id = ViewIds.option_title;
                            final TextView optionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (optionTitle != null) {
                                id = ViewIds.top_divider;
                                // top_divider is fetched as a plain View with no cast, so any
                                // widget type under this id satisfies it.
                                final View topDivider = ViewBindings.findChildViewById(rootView, id);
                                if (topDivider != null) {
                                    // The root cast happens only after all six lookups succeed. A
                                    // root of the wrong type therefore raises ClassCastException
                                    // only when every child exists; otherwise the missing-view
                                    // error is raised first.
                                    final ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;
                                    return new TransferOptionSectionBinding(constraintLayoutRoot, optionButton, optionDate, optionIcon, optionSubtitle, optionTitle, topDivider, constraintLayoutRoot);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still names the failed lookup, and getResourceName turns it into its
        // package:type/entry form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
