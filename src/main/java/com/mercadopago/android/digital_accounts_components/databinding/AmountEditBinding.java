/*
 * Binds the views of the amount-edit layout to typed fields. inflate expands the layout with no
 * parent and hands it to bind, which looks up each required child by id and builds the binding
 * only when every lookup succeeds. The constructor keeps the root and four children as public
 * final fields; the other looked-up views are only checked for presence.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;
import com.mercadopago.android.digital_accounts_components.amount_edit.NonSelectableEditText;

public final class AmountEditBinding implements ViewBinding {

    public final LinearLayout root;

    public final NonSelectableEditText amountEdit;

    public final LinearLayout amountTextContainer;

    public final TextView currencySymbol;

    public final TextView descriptionAmount;

    /**
     * Argument order differs from bind's local names: the third parameter receives the description
     * container and the fifth the text container, so amountTextContainer ends up holding the view
     * found under amount_text_container.
     */
    private AmountEditBinding(
        LinearLayout linearLayout, TextView textView, LinearLayout linearLayout3,
        NonSelectableEditText editText, LinearLayout linearLayout2, TextView textView2,
        TextView textView3, ImageView imageView) {
        this.root = linearLayout;
        this.amountEdit = editText;
        this.amountTextContainer = linearLayout2;
        this.currencySymbol = textView2;
        this.descriptionAmount = textView3;
    }

    /**
     * Tries seven ids in a fixed order. Every result of ViewBindings.findChildViewById must be non-null, and the first null
     * result ends the chain and goes on to the exception.
     */
    public static AmountEditBinding bind(View view) {
        // id is reassigned before each lookup so that, when the chain stops, it still holds the id
        // that failed; the exception message below depends on this.
        int id = IdResources.additional_description_amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = IdResources.amount_description_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                id = IdResources.amount_edit;
                NonSelectableEditText editText = (NonSelectableEditText) ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    id = IdResources.amount_text_container;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout3 != null) {
                        id = IdResources.currency_symbol;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = IdResources.description_amount;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = IdResources.description_icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    // The bound view itself is cast to LinearLayout, so passing
                                    // any other view type fails with ClassCastException rather
                                    // than the missing-view exception.
                                    return new AmountEditBinding(
                                        (LinearLayout) view, textView, linearLayout2, editText,
                                        linearLayout3, textView2, textView3, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the failing id into its full
        // resource name, for example package:id/currency_symbol when the currency symbol view is
        // absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent and comes back detached; the caller must add it to a view hierarchy.
     */
    public static AmountEditBinding inflate(LayoutInflater layoutInflater) {
        return bind(
            layoutInflater.inflate(LayoutResources.da_components_amount_edit_text, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same view object that was passed to bind.
        return this.root;
    }
}
