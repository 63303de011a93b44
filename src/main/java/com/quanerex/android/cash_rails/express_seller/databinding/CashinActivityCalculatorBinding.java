/*
 * Binds a cash-in calculator layout: a ScrollView root holding an amount field and a continue
 * button. The AmountEditText type here comes from the commons components package, not from the
 * express seller custom view with the same simple name. inflate delegates to bind, which throws
 * when either child is missing.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText;
import com.quanerex.android.cash_rails.express_seller.ResourceIds;

public final class CashinActivityCalculatorBinding implements ViewBinding {
    @NonNull
    public final AmountEditText amount;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final ScrollView root;

    private CashinActivityCalculatorBinding(
            @NonNull final ScrollView root,
            @NonNull final AmountEditText amount,
            @NonNull final AndesButton continueButton) {
        this.root = root;
        this.amount = amount;
        this.continueButton = continueButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CashinActivityCalculatorBinding bind(@NonNull View rootView) {

        // Tracks the current lookup's id so the throw after the block can report which view was
        // absent.
        int id;

        // A failed lookup breaks out to the throw; a successful pass ends at the return inside the
        // block.
        missingId:
        {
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

            // The root must be a ScrollView, otherwise this cast throws ClassCastException.
            return new CashinActivityCalculatorBinding((ScrollView) rootView, amount, continueButton);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CashinActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_cashin_activity_calculator, null, false);
            return CashinActivityCalculatorBinding.bind(view);
    }
}
