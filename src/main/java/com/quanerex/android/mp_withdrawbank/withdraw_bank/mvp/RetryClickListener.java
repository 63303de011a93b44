/*
 * Forwards every click on its view to the held activity's onRetry; WithdrawBaseActivity attaches
 * it to the refresh button.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final WithdrawBaseActivity activity;

    public RetryClickListener(WithdrawBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.onRetry();
    }
}
