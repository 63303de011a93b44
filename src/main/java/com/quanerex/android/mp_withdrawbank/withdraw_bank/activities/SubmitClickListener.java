/*
 * Calls the activity's submit on a click only while the activity's submitButton is enabled,
 * whatever view was clicked.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {
    public final AddBankAccountActivity activity;

    public SubmitClickListener(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.submitButton.isEnabled()) {
            activity.submit();
        }
    }
}
