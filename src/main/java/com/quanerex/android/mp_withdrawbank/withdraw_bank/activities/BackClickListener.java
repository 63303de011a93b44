/*
 * Routes a click to the activity's goBack only while the activity's backButton is enabled; the
 * clicked view v itself is not checked.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final AddBankAccountActivity activity;

    public BackClickListener(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.backButton.isEnabled()) {
            activity.goBack();
        }
    }
}
