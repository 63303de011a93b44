/*
 * Builds the action behind the error screen's two buttons. Type 0 hides the network error view,
 * sends a "/screenlock/challenge/error/retry" track for the presenter's transaction, and calls
 * finishChallenge on the activity. Any other type only finishes the activity.
 */
package com.quanerex.android.security.security_preferences.challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeRetryAction implements Function0 {
    public final int actionType;
    public final ScreenLockChallengeActivity activity;

    public ChallengeRetryAction(ScreenLockChallengeActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ScreenLockChallengeActivity activity = this.activity;
        switch (this.actionType) {
            case 0:
                // The error view is hidden first so it is gone before finishChallenge runs.
                activity.networkErrorView.setVisibility(8);
                ScreenLockChallengePresenter presenter = activity.presenter3;
                presenter.tracker.tracker.createTrack("/screenlock/challenge/error/retry", presenter.transactionId).send();
                activity.finishChallenge();
                return Unit.INSTANCE;
            default:
                int defaultValue = ScreenLockChallengeActivity.DEFAULT_VALUE;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
