/*
 * Gives typed access to the amount cell layout: three AndesTextView children, a LinearLayout cell
 * and a ConstraintLayout container, all under a ConstraintLayout root. bind checks them in a fixed
 * order and throws for the first one that is missing; inflate creates a detached layout and passes
 * it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class AmountCellBinding implements ViewBinding {

    @NonNull
    public final AndesTextView amount;

    @NonNull
    public final AndesTextView amountButton;

    @NonNull
    public final LinearLayout amountCell;

    @NonNull
    public final AndesTextView amountTitle;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The amount_container view arrives as the parameter named linearLayout but is not kept in a
     * field; the other four views and the root are kept.
     */
    private AmountCellBinding(@NonNull ConstraintLayout rootView2, @NonNull AndesTextView amount2, @NonNull AndesTextView amountButton2, @NonNull LinearLayout amountCell2, @NonNull ConstraintLayout linearLayout, @NonNull AndesTextView amountTitle2) {
        this.rootView = rootView2;
        this.amount = amount2;
        this.amountButton = amountButton2;
        this.amountCell = amountCell2;
        this.amountTitle = amountTitle2;
    }

    @NonNull
    public static AmountCellBinding bind(@NonNull View rootView2) {
        // view and rootView2 are the same object; the exception message below reads resources from
        // rootView2.
        View view = rootView2;
        // The lookup order is amount, amount_button, amount_cell, amount_container, amount_title.
        // If amount and amount_button exist but amount_cell does not, id holds ViewIds.amount_cell
        // when the throw runs.
        int id = ViewIds.amount;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = ViewIds.amount_button;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = ViewIds.amount_cell;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ViewIds.amount_container;
                    // A view found under amount_container that is not a ConstraintLayout causes a
                    // ClassCastException, not the missing-view exception.
                    ConstraintLayout linearLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = ViewIds.amount_title;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException after all five lookups have succeeded.
                            AmountCellBinding amountCellBinding = new AmountCellBinding((ConstraintLayout) view, andesTextView, andesTextView2, linearLayout, linearLayout2, andesTextView3);
                            return amountCellBinding;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static AmountCellBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot is false and the parent is null, so the caller must place the returned view
        // into a parent.
        return bind(inflater.inflate(LayoutResources.moneyout_transfercheckout_amount_cell, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
