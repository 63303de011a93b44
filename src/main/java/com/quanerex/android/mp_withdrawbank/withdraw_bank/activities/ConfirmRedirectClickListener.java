/*
 * Click listener that passes each click to ConfirmActivity.redirect with the activity and deep
 * link fixed at construction, so the clicked view opens that path.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

public class ConfirmRedirectClickListener implements View.OnClickListener {

    public final ConfirmActivity activity;
    public final String deepLink;

    public ConfirmRedirectClickListener(ConfirmActivity activity, String deepLink) {
        this.activity = activity;
        this.deepLink = deepLink;
    }

    @Override
    public final void onClick(View v) {
        ConfirmActivity.redirect(activity, deepLink);
    }
}
