/*
 * Binds a message component with a ConstraintLayout root and five required children: an action
 * text, a cell, an inner container, a title, and a value. inflate creates the tree with no parent
 * and passes it to bind. bind checks the five ids in a fixed order and throws for the first one it
 * cannot find. Only when all five are present does it cast the root and call the private
 * constructor, which stores the views once for later use.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_transfercheckout_message_component layout.
 */
public final class TransferCheckoutMessageComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesTextView messageAction;

    /**
     * A nested ConstraintLayout found by its own id, so it is a different object from rootView.
     */
    public final ConstraintLayout messageContainer;

    public final AndesTextView messageTitle;

    public final AndesTextView messageValue;

    private TransferCheckoutMessageComponentBinding(
        ConstraintLayout rootView,
        AndesTextView messageAction,
        LinearLayout messageCell,
        ConstraintLayout messageContainer,
        AndesTextView messageTitle,
        AndesTextView messageValue
    ) {
        this.rootView = rootView;
        this.messageAction = messageAction;
        this.messageContainer = messageContainer;
        this.messageTitle = messageTitle;
        this.messageValue = messageValue;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookup order: action, cell, container, title, value. The cell must exist for bind to
     * succeed, even though no field keeps it.
     */
    public static TransferCheckoutMessageComponentBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.message_action;
            AndesTextView messageAction = ViewBindings.findChildViewById(view, id);
            if (messageAction == null) {
                break missingId;
            }

            id = ViewIds.message_cell;
            LinearLayout messageCell = ViewBindings.findChildViewById(view, id);
            if (messageCell == null) {
                break missingId;
            }

            id = ViewIds.message_container;
            ConstraintLayout messageContainer = ViewBindings.findChildViewById(view, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = ViewIds.message_title;
            AndesTextView messageTitle = ViewBindings.findChildViewById(view, id);
            if (messageTitle == null) {
                break missingId;
            }

            // Example: a layout missing both the title and the value fails at the title check, so
            // the error names message_title and never reaches message_value.
            id = ViewIds.message_value;
            AndesTextView messageValue = ViewBindings.findChildViewById(view, id);
            if (messageValue == null) {
                break missingId;
            }

            // The root is cast only after all five lookups have passed.
            return new TransferCheckoutMessageComponentBinding((ConstraintLayout) view, messageAction, messageCell, messageContainer, messageTitle, messageValue);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root is returned unattached for the caller to place.
     */
    public static TransferCheckoutMessageComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_message_component, null, false));
    }
}
