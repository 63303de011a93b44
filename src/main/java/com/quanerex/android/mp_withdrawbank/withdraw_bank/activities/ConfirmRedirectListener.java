/*
 * Forwards every click to ConfirmActivity.redirect, using the activity and redirect path captured
 * by its constructor, so a view can trigger that navigation.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

public class ConfirmRedirectListener implements View.OnClickListener {
    public final ConfirmActivity activity;
    public final String deepLink;

    public ConfirmRedirectListener(ConfirmActivity activity, String deepLink) {
        this.activity = activity;
        this.deepLink = deepLink;
    }

    @Override
    public final void onClick(View v) {
        ConfirmActivity.redirect(activity, deepLink);
    }
}
