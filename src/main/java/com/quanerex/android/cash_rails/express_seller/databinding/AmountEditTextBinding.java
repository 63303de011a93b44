/*
 * Wraps the views of one amount-entry layout in typed fields, so callers can reach them without
 * their own lookups. inflate builds the layout with no parent and hands it to bind. bind looks up
 * seven child views by id, in a fixed order. It then either builds the binding or throws with the
 * name of the first id it could not find. Only five references are kept: the root, the edit field,
 * its text container, the currency symbol and the description text. Two more views must be present
 * for bind to succeed, but they get no field.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.NonSelectableEditText;

public final class AmountEditTextBinding implements ViewBinding {
    @NonNull
    public final NonSelectableEditText amountEdit;

    @NonNull
    public final LinearLayout amountTextContainer;

    @NonNull
    public final AndesTextView currencySymbol;

    @NonNull
    public final AndesTextView descriptionAmount;

    /**
     * The same object that was passed to bind, cast to LinearLayout only after every child lookup
     * has succeeded.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Takes eight views but stores five; additionalDescriptionAmount, amountDescriptionContainer
     * and descriptionIcon cannot be reached through the instance.
     */
    private AmountEditTextBinding(
            @NonNull final LinearLayout root,
            @NonNull final AndesTextView additionalDescriptionAmount,
            @NonNull final LinearLayout amountDescriptionContainer,
            @NonNull final NonSelectableEditText amountEdit,
            @NonNull final LinearLayout amountTextContainer,
            @NonNull final AndesTextView currencySymbol,
            @NonNull final AndesTextView descriptionAmount,
            @NonNull final ImageView descriptionIcon) {
        this.root = root;
        this.amountEdit = amountEdit;
        this.amountTextContainer = amountTextContainer;
        this.currencySymbol = currencySymbol;
        this.descriptionAmount = descriptionAmount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AmountEditTextBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so after a break the throw below can name
        // exactly the view that was missing.
        int id;

        // Any failed lookup breaks out of this labelled block, which skips the return and lands on
        // the throw. The block can only be left normally through its return.
        missingId:
        {
            // Lookups run in this order, so when several views are absent the error names the
            // first one. For example, with amount_edit and currency_symbol both missing, the
            // message names amount_edit. A view found under an id but of another class fails its
            // cast with ClassCastException instead.
            id = ResourceIds.additional_description_amount;
            AndesTextView additionalDescriptionAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (additionalDescriptionAmount == null) {
                break missingId;
            }

            id = ResourceIds.amount_description_container;
            LinearLayout amountDescriptionContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountDescriptionContainer == null) {
                break missingId;
            }

            id = ResourceIds.amount_edit;
            NonSelectableEditText amountEdit = (NonSelectableEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = ResourceIds.amount_text_container;
            LinearLayout amountTextContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amountTextContainer == null) {
                break missingId;
            }

            id = ResourceIds.currency_symbol;
            AndesTextView currencySymbol = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencySymbol == null) {
                break missingId;
            }

            id = ResourceIds.description_amount;
            AndesTextView descriptionAmount = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionAmount == null) {
                break missingId;
            }

            id = ResourceIds.description_icon;
            ImageView descriptionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though all
            // seven children were found.
            return new AmountEditTextBinding((LinearLayout) rootView, additionalDescriptionAmount,
                    amountDescriptionContainer, amountEdit, amountTextContainer, currencySymbol,
                    descriptionAmount, descriptionIcon);
        }

        // getResourceName turns the numeric id held in id into its readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AmountEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view stays detached, so the caller must add
        // getRoot() to its own hierarchy.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_amount_edit_text, null, false);
            return AmountEditTextBinding.bind(view);
    }
}
