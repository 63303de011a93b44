/*
 * Hides the keyboard for the view fixed at construction, whichever view was actually clicked,
 * since the clicked view and the focused view can differ.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

/* package */ class HideKeyboardClickListener implements View.OnClickListener {
    private final AmountWithdrawActivity activity;
    private final View view;

    HideKeyboardClickListener(final AmountWithdrawActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        activity.hideKeyBoard(view);
    }
}
