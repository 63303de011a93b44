/*
 * Sends one tracking event each time the money advance dialog is shown. The layout listener passed
 * in is never stored.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.DialogInterface;

import com.quanerex.android.melidata.MeliDataTracker;

/* package */ class MoneyAdvanceShowListener implements DialogInterface.OnShowListener {
    MoneyAdvanceShowListener(final AdvanceDialogLayoutListener advanceDialogLayoutListener) {
        // do nothing
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        MeliDataTracker.trackEvent("/WITHDRAW/FTU/MONEY_ADVANCE/").send();
    }
}
