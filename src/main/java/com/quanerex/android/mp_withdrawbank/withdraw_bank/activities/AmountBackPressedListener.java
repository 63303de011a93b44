/*
 * Handles a back press in the amount field by hiding the keyboard for the activity's amount input.
 * It reaches the activity through the edit click listener that installed it.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.BackPressListener;

/**
 * @see AmountEditClickListener#onClick(android.view.View)
 */
/* package */ class AmountBackPressedListener implements BackPressListener {

    private final AmountEditClickListener owner;

    AmountBackPressedListener(final AmountEditClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEditTextBackPressed() {
        owner.activity.hideKeyBoard(owner.activity.amountInput);
    }
}
