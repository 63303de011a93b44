/*
 * Wraps a button layout rooted at a LinearLayout and gives typed access to its description text
 * view and icon image. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each required child by id and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it passes the found views to the private constructor, which
 * keeps them in final fields.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class AlternativePaymentMethodButtonBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final AndesTextView alternativePaymentMethodButtonDescription;

    public final ImageView alternativePaymentMethodButtonIcon;

    private AlternativePaymentMethodButtonBinding(LinearLayout root, LinearLayout rootLayout, AndesTextView alternativePaymentMethodButtonDescription, ImageView alternativePaymentMethodButtonIcon) {
        this.root = root;
        this.alternativePaymentMethodButtonDescription = alternativePaymentMethodButtonDescription;
        this.alternativePaymentMethodButtonIcon = alternativePaymentMethodButtonIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run description first, then icon, so if both are absent the error names the
     * description's id. A child of another type than the cast expects fails with
     * ClassCastException instead.
     */
    public static AlternativePaymentMethodButtonBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = com.mercadopago.android.moneyout.ViewIds.alternative_payment_method_button_description;
            AndesTextView alternativePaymentMethodButtonDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alternativePaymentMethodButtonDescription == null) {
                break missingId;
            }

            id = com.mercadopago.android.moneyout.ViewIds.alternative_payment_method_button_icon;
            ImageView alternativePaymentMethodButtonIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (alternativePaymentMethodButtonIcon == null) {
                break missingId;
            }

            return new AlternativePaymentMethodButtonBinding((LinearLayout) rootView, rootLayout,
                    alternativePaymentMethodButtonDescription, alternativePaymentMethodButtonIcon);
        }
        // getResourceName turns the numeric id held in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AlternativePaymentMethodButtonBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.mercadopago.android.moneyout.LayoutResources.moneyout_alternative_payment_method_button_component, null, false);
        return bind(root);
    }
}
