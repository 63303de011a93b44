/*
 * Sends an analytics event tagged with the MAIN label when the add-advance control is tapped. The
 * activity passed in is never stored, so the listener keeps no state.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

import com.quanerex.android.melidata.MeliDataTracker;

/* package */ class AddAdvanceClickListener implements View.OnClickListener {
    AddAdvanceClickListener(final AmountWithdrawActivity activity) {
        // do nothing
    }

    @Override
    public void onClick(final View view) {
        MeliDataTracker.trackEvent("/WITHDRAW/ADD_ADVANCE")
                .withData("label", "MAIN").send();
    }
}
