/*
 * Deferred retry hook that passes the activity the retry action carried by a stored error. With id
 * 0 the error is cast to PVNetworkException; with any other id it is cast to PVCameraException.
 * The error passed in must match the id, or the cast throws ClassCastException.
 */
package com.quanerex.android.personvalidation.camera.presentation;

import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException;
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryActionHandler implements Function0 {
    public final int id;
    public final PVCameraActivity activity;
    public final Throwable error;

    public RetryActionHandler(PVCameraActivity pVCameraActivity, Throwable th, int i) {
        this.id = i;
        this.activity = pVCameraActivity;
        this.error = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int i = PVCameraActivity.DEFAULT_INDEX;
                this.activity.handleRetryAction(((PVNetworkException) this.error).getRetryAction());
                // Returns Unit because Function0 must yield a value even though the call is made
                // only for its effect.
                return Unit.INSTANCE;
            default:
                int i2 = PVCameraActivity.DEFAULT_INDEX;
                this.activity.handleRetryAction(((PVCameraException) this.error).getRetryAction());
                return Unit.INSTANCE;
        }
    }
}
