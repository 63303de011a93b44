/*
 * Gives typed access to a calculator layout: an amount field, a continue button and a dropdown
 * under a ConstraintLayout root. inflate creates the layout with no parent and passes it to bind.
 * bind finds the three children by id and throws, naming the first absent id, if any one is
 * missing.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.ExpressDropDown;

public final class CalculatorBinding implements ViewBinding {
    @NonNull
    public final AmountEditText amount;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final ExpressDropDown dropDown;

    @NonNull
    public final ConstraintLayout root;

    private CalculatorBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AmountEditText amount,
            @NonNull final AndesButton continueButton,
            @NonNull final ExpressDropDown dropDown) {
        this.root = root;
        this.amount = amount;
        this.continueButton = continueButton;
        this.dropDown = dropDown;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CalculatorBinding bind(@NonNull View rootView) {

        // Set before each lookup, so that when a lookup fails it still holds the id the error
        // message must name.
        int id;

        missingId:
        {
            // Order decides the error: if both amount and continue_button are absent, the message
            // names amount.
            id = ResourceIds.amount;
            AmountEditText amount = (AmountEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = ResourceIds.continue_button;
            AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The dropdown field is found under textfield_pos, not under an id matching its field
            // name, so this line must change with that id in the layout.
            id = ResourceIds.textfield_pos;
            ExpressDropDown dropDown = (ExpressDropDown) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root of another type
            // throws ClassCastException here.
            return new CalculatorBinding((ConstraintLayout) rootView, amount, continueButton, dropDown);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached; the caller must attach getRoot() to a parent itself.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_calculator, null, false);
            return CalculatorBinding.bind(view);
    }
}
