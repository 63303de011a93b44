/*
 * On a tap of the amount area, sends an edit event, turns the separator blue and passes the
 * current amount to the presenter. It then focuses and clicks the amount field and installs a back
 * listener that hides the keyboard.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;

/* package */ class AmountEditClickListener implements View.OnClickListener {
    final AmountWithdrawActivity activity;

    AmountEditClickListener(final AmountWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        MeliDataTracker.trackEvent("/WITHDRAW/EDIT_INPUT")
                .withData("label", "MAIN").send();

        activity.separatorView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), ColorResources.andes_blue_mp_500));
        activity.getPresenter().updateAmount(activity.amountInput.getAmount(), false, false);
        activity.amountInput.requestFocus();
        activity.amountInput.editText.performClick();
        // Each tap installs a fresh back listener, which holds this listener so it can reach the
        // activity.
        activity.amountInput.setBackListener(new AmountBackPressedListener(this));
    }
}
