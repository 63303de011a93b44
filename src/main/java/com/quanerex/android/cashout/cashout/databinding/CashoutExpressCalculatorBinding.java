/*
 * Binds the express calculator layout to typed fields under a ConstraintLayout root: an amount
 * entry, a continue button and a drop-down. bind looks up three IDs in order and throws on the
 * first one that is missing. inflate builds the tree detached and then hands it to bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.cashout.cashout.R;
import com.quanerex.android.cashout.common.components.amountEdit.AmountEditText;
import com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDown;

/**
 * All three view fields and the root are final and are set only by the private constructor.
 */
public final class CashoutExpressCalculatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AmountEditText amount;

    public final AndesButton continueButton;

    public final ExpressDropDown textfieldPos;

    private CashoutExpressCalculatorBinding(ConstraintLayout constraintLayout, AmountEditText amountEditText, AndesButton andesButton, ExpressDropDown expressDropDown) {
        this.rootView = constraintLayout;
        this.amount = amountEditText;
        this.continueButton = andesButton;
        this.textfieldPos = expressDropDown;
    }

    /**
     * view must be the layout root, and the cast in the return requires it to be a
     * ConstraintLayout. The constructor runs only when amount, continue_button and textfield_pos
     * are all found.
     */
    public static CashoutExpressCalculatorBinding bind(View view) {

        // i holds the ID under test so the failure message can name it.
        int i = R.id.amount;

        AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view, i);
        if (amountEditText != null) {

            i = R.id.continue_button;

            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
            if (andesButton != null) {

                i = R.id.textfield_pos;

                ExpressDropDown expressDropDown = (ExpressDropDown) ViewBindings.findChildViewById(view, i);
                if (expressDropDown != null) {
                    // Reached only when all three lookups succeeded.
                    return new CashoutExpressCalculatorBinding((ConstraintLayout) view, amountEditText, andesButton, expressDropDown);
                }
            }
        }
        // For example, if amount is found but continue_button is not, i is R.id.continue_button
        // here, and textfield_pos is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The null parent and false attachToRoot leave the tree detached and its root layout
     * parameters unapplied.
     */
    public static CashoutExpressCalculatorBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.cashout_express_calculator, null, false));
    }



    @Override
    public final View getRoot() {

        return rootView;
    }
}
