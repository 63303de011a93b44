/*
 * Binds a list-row layout with a ConstraintLayout root and two required text views, a subtitle and
 * a title. inflate creates the row without a parent and passes it to bind. bind casts the root
 * first and then looks up the subtitle and the title in that order. If either is missing, it
 * throws a NullPointerException naming that id.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/**
 * ViewBinding for the moneyout_transfercheckout_payment_method_item layout.
 */
public final class TransferCheckoutPaymentMethodItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Subtitle text view found by the item_subtitle id; the lookup requires it even when a caller
     * leaves it empty.
     */
    public final AndesTextView itemSubtitle;

    public final AndesTextView itemTitle;

    private TransferCheckoutPaymentMethodItemBinding(
        ConstraintLayout rootView,
        ConstraintLayout rootLayout,
        AndesTextView itemSubtitle,
        AndesTextView itemTitle
    ) {
        this.rootView = rootView;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: view is a ConstraintLayout. Because the cast happens before the lookups, a
     * root of another type fails with ClassCastException before any missing-id check.
     */
    public static TransferCheckoutPaymentMethodItemBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = ViewIds.item_subtitle;
            AndesTextView itemSubtitle = ViewBindings.findChildViewById(view, id);
            if (itemSubtitle == null) {
                break missingId;
            }

            // Reached only when the subtitle was found. Example: a row with neither text view
            // reports item_subtitle, not item_title.
            id = ViewIds.item_title;
            AndesTextView itemTitle = ViewBindings.findChildViewById(view, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The same root object is passed for both the rootView and rootLayout parameters.
            return new TransferCheckoutPaymentMethodItemBinding((ConstraintLayout) view, rootLayout, itemSubtitle, itemTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The row is returned unattached; the list adapter or other caller adds it to a parent.
     */
    public static TransferCheckoutPaymentMethodItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_payment_method_item, null, false));
    }
}
