/*
 * On click, takes the link from the response's content action and asks the activity to open that
 * route, passing the whole response along.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.AmountStepResponse;

/* package */ class LinkClickListener implements View.OnClickListener {
    private final AmountWithdrawActivity activity;
    private final AmountStepResponse info;

    LinkClickListener(final AmountWithdrawActivity activity, final AmountStepResponse info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(final View v) {
        // A null content or action in the captured response throws here, at click time rather than
        // at construction.
        final String route = info.getContent().getAction().getLink();
        activity.openRoute(route, info);
    }
}
