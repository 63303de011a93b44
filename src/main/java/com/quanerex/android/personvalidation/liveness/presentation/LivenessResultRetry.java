/*
 * Retry callback for the liveness result screen: it reads the retry action out of a stored error
 * and hands it to the activity's handleRetryAction. The index decides which exception type the
 * error is cast to.
 */
package com.quanerex.android.personvalidation.liveness.presentation;

import com.quanerex.android.personvalidation.liveness.domain.exceptions.PVLivenessResultException;
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LivenessResultRetry implements Function0 {
    // Selects which exception type the error is read as
    public final int index;
    public final PVLivenessResultActivity activity;
    public final Throwable error;

    public LivenessResultRetry(PVLivenessResultActivity pVLivenessResultActivity, Throwable error, int n) {
        this.index = n;
        this.activity = pVLivenessResultActivity;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Index 0 requires a PVNetworkException and any other index a
                // PVLivenessResultException. An error of the other type throws at the cast, and a
                // null error throws when getRetryAction is called.
                this.activity.handleRetryAction(((PVNetworkException) this.error).getRetryAction());
                return Unit.INSTANCE;
            }
            default: {
                this.activity.handleRetryAction(((PVLivenessResultException) this.error).getRetryAction());
                return Unit.INSTANCE;
            }
        }
    }
}
