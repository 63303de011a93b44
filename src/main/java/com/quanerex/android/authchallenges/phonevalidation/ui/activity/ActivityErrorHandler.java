/*
 * Defers error handling for the phone input screen until the lambda is invoked. At that point it
 * passes the stored throwable to the activity's handleError and then sends a phone-submit tracking
 * event with status SERVER_ERROR.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity;

import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.event.InputPhoneSubmitTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityErrorHandler implements Function0 {
    public final int actionId;
    public final BasePVPhoneInputActivity activity;
    public final Throwable error;

    public ActivityErrorHandler(BasePVPhoneInputActivity basePVPhoneInputActivity, Throwable th, int i2) {
        this.actionId = i2;
        this.activity = basePVPhoneInputActivity;
        this.error = th;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two steps, so any actionId, 0 or otherwise, gives the same
        // effect and returns Unit.
        switch (this.actionId) {
            case 0:
                BasePVPhoneInputActivity phoneInputActivity = this.activity;
                Throwable error = this.error;
                int i2 = BasePVPhoneInputActivity.DEFAULT_VALUE2;
                // The screen handles the error before the event is tracked, and the status sent is
                // SERVER_ERROR whatever kind of throwable was stored.
                phoneInputActivity.handleError(error);
                phoneInputActivity.phoneInputTracker.sendPhoneSubmitEventTrack$authchallenges_mercadopagoRelease(InputPhoneSubmitTracker.Status.SERVER_ERROR);
                return Unit.INSTANCE;
            default:
                BasePVPhoneInputActivity phoneInputActivity2 = this.activity;
                Throwable error2 = this.error;
                int i3 = BasePVPhoneInputActivity.DEFAULT_VALUE2;
                phoneInputActivity2.handleError(error2);
                phoneInputActivity2.phoneInputTracker.sendPhoneSubmitEventTrack$authchallenges_mercadopagoRelease(InputPhoneSubmitTracker.Status.SERVER_ERROR);
                return Unit.INSTANCE;
        }
    }
}
