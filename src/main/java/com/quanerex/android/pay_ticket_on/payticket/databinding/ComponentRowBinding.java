/*
 * Holds typed references to the views of one row layout: a leading icon, a header text, a content
 * container, and a trailing action icon with its text. The static bind resolves each child by id
 * in a fixed order and throws on the first one that is absent. inflate builds the layout with no
 * parent and hands it to bind. After construction an instance only holds the references and does
 * no further work.
 */
package com.quanerex.android.pay_ticket_on.payticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class ComponentRowBinding implements ViewBinding {

    /**
     * Root of the row; bind casts the passed view to ConstraintLayout, so a root of any other
     * class fails with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final ImageView ivRowActionIcon;

    /**
     * Container the row's body content sits in; it is exposed as a LinearLayout, so whatever is
     * added to it follows that layout's rules.
     */
    public final LinearLayout llContentContainer;

    public final AndesTextView tvHeaderText;

    public final AndesTextView tvRowActionText;

    private ComponentRowBinding(ConstraintLayout rootView, ImageView ivIcon, ImageView ivRowActionIcon,
                                LinearLayout llContentContainer,
                                AndesTextView tvHeaderText, AndesTextView tvRowActionText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRowActionIcon = ivRowActionIcon;
        this.llContentContainer = llContentContainer;
        this.tvHeaderText = tvHeaderText;
        this.tvRowActionText = tvRowActionText;
    }

    public static ComponentRowBinding bind(View rootView) {
        // Keeps the id of the view being looked up. A break out of the labeled block leaves it
        // set, so the error names the first missing view in lookup order. For example, if ivIcon
        // is found and ivRowActionIcon is not, the message names ivRowActionIcon.
        int id;
        missingId:
        {
            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.ivIcon;
            // Each lookup is cast to its field type; a view of the wrong class under a matching id
            // fails with ClassCastException instead of the missing-view error.
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.ivRowActionIcon;
            ImageView ivRowActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRowActionIcon == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.llContentContainer;
            LinearLayout llContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.tvHeaderText;
            AndesTextView tvHeaderText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderText == null) {
                break missingId;
            }

            id = com.quanerex.android.pay_ticket_on.payticket.PayTicketIds.tvRowActionText;
            AndesTextView tvRowActionText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRowActionText == null) {
                break missingId;
            }
            return new ComponentRowBinding((ConstraintLayout) rootView, ivIcon, ivRowActionIcon,
                    llContentContainer, tvHeaderText, tvRowActionText);
        }
        // getResourceName turns the numeric id into its full resource name so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ComponentRowBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the inflater returns the new root detached, so
        // the caller must add getRoot() to a view hierarchy.
        View view = inflater.inflate(com.quanerex.android.pay_ticket_on.payticket.PayTicketLayoutIds.payticket_component_row, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
