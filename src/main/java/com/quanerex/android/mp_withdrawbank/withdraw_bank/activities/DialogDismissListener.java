/*
 * Restores the form after the bank dialog closes.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.DialogInterface;
import android.os.Handler;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AddBankAccountActivity activity;
    public final int position;

    public DialogDismissListener(AddBankAccountActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If the form has not moved past position, it steps back once with goBack.
        if (activity.currentIndex <= position) {
            activity.goBack();
        }
        // The flag is cleared right away, while focus and keyboard return 200 ms later through
        // DismissDelayedFocusRunnable, which reads currentIndex only when it runs.
        new Handler().postDelayed(new DismissDelayedFocusRunnable(this), 200);
        activity.isSelectingBank = false;
    }
}
