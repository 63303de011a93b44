/*
 * Closes the CashoutOnboardingActivity it was built with when the view is clicked. The caseId set
 * at construction picks a branch, and both case 0 and every other value call finish() on that same
 * activity.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.onboarding;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int caseId;
    public final CashoutOnboardingActivity activity;

    /**
     * The activity is held for the listener's lifetime, so finish() always acts on the instance
     * that created this listener.
     */
    public FinishActivityClickListener(CashoutOnboardingActivity cashoutOnboardingActivity, int i) {
        this.caseId = i;
        this.activity = cashoutOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = CashoutOnboardingActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            default:
                int i2 = CashoutOnboardingActivity.DEFAULT_VALUE;
                activity.finish();
                return;
        }
    }
}
