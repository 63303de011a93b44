/*
 * Builds the action that closes the challenge screen after a request error. When run, it hides the
 * network error view, reports the stored error code and the presenter's transaction id to the
 * challenge tracker with a reason label, then finishes the activity. The label depends on the
 * action type given at construction.
 */
package com.quanerex.android.security.security_preferences.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeErrorAction implements Function0 {
    public final int actionType;
    public final ScreenLockChallengeActivity activity;
    public final int errorCode;

    public ChallengeErrorAction(ScreenLockChallengeActivity activity, int errorCode, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        ScreenLockChallengeActivity activity = this.activity;
        int code = this.errorCode;
        // Type 0 reports the reason "bad_request". Every other value reports
        // "transaction_not_found". Apart from that label the two branches do the same steps in the
        // same order.
        switch (this.actionType) {
            case 0:
                int defaultValue = ScreenLockChallengeActivity.DEFAULT_VALUE;
                Integer errorCode = code;
                // Visibility 8 is View.GONE, so the error view is hidden before the activity
                // finishes.
                activity.networkErrorView.setVisibility(8);
                ScreenLockChallengePresenter presenter = activity.presenter3;
                presenter.tracker.trackError(errorCode, presenter.transactionId, "bad_request");
                activity.finish();
                return Unit.INSTANCE;
            default:
                int defaultValue2 = ScreenLockChallengeActivity.DEFAULT_VALUE;
                Integer errorCode2 = code;
                activity.networkErrorView.setVisibility(8);
                ScreenLockChallengePresenter presenter2 = activity.presenter3;
                presenter2.tracker.trackError(errorCode2, presenter2.transactionId, "transaction_not_found");
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
