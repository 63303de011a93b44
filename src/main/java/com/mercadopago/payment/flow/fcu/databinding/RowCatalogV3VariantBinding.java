/*
 * Binds a catalog variant row: a selection checkbox, a quantity selector, and name and price texts
 * inside a ConstraintLayout root. inflate creates the row from its layout resource. bind checks
 * the four children in that order and throws with the resource name of the first one absent. All
 * four are exposed as fields, so after a successful bind none of them is null.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.QuantitySelectorView;

public final class RowCatalogV3VariantBinding implements ViewBinding {
    public final AndesCheckbox chkSelectedVariant;
    public final QuantitySelectorView qchVariantQuantity;
    public final ConstraintLayout root;
    public final AndesTextView txtVariantName;
    public final AndesTextView txtVariantPrice;

    /**
     * The last argument is the same object as the first, since bind passes the cast root view for
     * both.
     */
    private RowCatalogV3VariantBinding(ConstraintLayout constraintLayout, AndesCheckbox andesCheckbox, QuantitySelectorView quantitySelectorView, AndesTextView andesTextView, AndesTextView andesTextView2, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.chkSelectedVariant = andesCheckbox;
        this.qchVariantQuantity = quantitySelectorView;
        this.txtVariantName = andesTextView;
        this.txtVariantPrice = andesTextView2;
    }

    public static RowCatalogV3VariantBinding bind(View view) {
        // Order is checkbox, quantity selector, name, price. A row lacking both the name and price
        // texts is reported as missing txtVariantName, because the price lookup is never reached.
        int id = FcuViewIds.chkSelectedVariant;
        AndesCheckbox andesCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(view, id);
        if (andesCheckbox != null) {
            id = FcuViewIds.qchVariantQuantity;
            QuantitySelectorView quantitySelectorView = (QuantitySelectorView) ViewBindings.findChildViewById(view, id);
            if (quantitySelectorView != null) {
                id = FcuViewIds.txtVariantName;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = FcuViewIds.txtVariantPrice;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        // Cast only after all four children are found; a root of another type
                        // throws ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new RowCatalogV3VariantBinding(constraintLayout, andesCheckbox, quantitySelectorView, andesTextView, andesTextView2, constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowCatalogV3VariantBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root's layout_ attributes wait until the row is placed
        // in a container.
        return bind(layoutInflater.inflate(LayoutRes.row_catalogv3_variant, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
