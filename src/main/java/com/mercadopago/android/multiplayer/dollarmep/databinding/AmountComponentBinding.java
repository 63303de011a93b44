/*
 * Binds the views of the dollarmep amount component layout to typed final fields. bind looks up
 * six required children below the given root in a fixed order and throws as soon as one is
 * missing. inflate creates the layout without a parent and passes it to bind.
 * ReviewAndConfirmBinding also calls bind on its amount_component child, so the same checks apply
 * to that nested view.
 */
package com.mercadopago.android.multiplayer.dollarmep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepIds;
import com.mercadopago.android.multiplayer.dollarmep.DollarMepLayouts;

public final class AmountComponentBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and each other field
     * is found below it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView amount;
    @NonNull
    public final AndesTextView amountButton;
    @NonNull
    public final LinearLayout amountComponent;
    @NonNull
    public final ConstraintLayout amountContainer;
    @NonNull
    public final AndesTextView amountTitle;
    @NonNull
    public final View buttonTapZone;

    /**
     * The constructor is private, so instances come only from bind, after every child lookup has
     * returned non-null.
     */
    private AmountComponentBinding(@NonNull ConstraintLayout rootView, @NonNull AndesTextView amount, @NonNull AndesTextView amountButton, @NonNull LinearLayout amountComponent, @NonNull ConstraintLayout amountContainer, @NonNull AndesTextView amountTitle, @NonNull View buttonTapZone) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountButton = amountButton;
        this.amountComponent = amountComponent;
        this.amountContainer = amountContainer;
        this.amountTitle = amountTitle;
        this.buttonTapZone = buttonTapZone;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountComponentBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the chain stops it holds the first missing
        // view's id. For example, if amount and amount_button resolve but amount_component does
        // not, the exception names amount_component.
        int id;
        missingId: {
            id = DollarMepIds.amount;
            AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = DollarMepIds.amount_button;
                AndesTextView amountButton = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (amountButton != null) {
                    id = DollarMepIds.amount_component;
                    LinearLayout amountComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (amountComponent != null) {
                        id = DollarMepIds.amount_container;
                        ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (amountContainer != null) {
                            id = DollarMepIds.amount_title;
                            AndesTextView amountTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (amountTitle != null) {
                                id = DollarMepIds.button_tap_zone;
                                View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
                                if (buttonTapZone != null) {
                                    // The root is cast to ConstraintLayout only after all six
                                    // children are found, and a root of another type makes this
                                    // cast throw ClassCastException.
                                    return new AmountComponentBinding((ConstraintLayout) rootView, amount, amountButton, amountComponent, amountContainer, amountTitle, buttonTapZone);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry name of the id that failed, which
        // makes the message readable.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static AmountComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a hierarchy itself.
        View view = inflater.inflate(DollarMepLayouts.dollarmep_amount_component, null, false);
        return bind(view);
    }
}
