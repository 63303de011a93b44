/*
 * Turns a UserValidationActivity into a no-argument Kotlin function that finishes the activity and
 * returns Unit when invoked. The variant given at construction chooses a switch branch, and 0, 1
 * and every other value lead to the same call.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserValidationFinishAction implements Function0 {
    /**
     * Set once by the caller. It changes only which of the identical branches runs, not the
     * result.
     */
    public final int variant;
    public final UserValidationActivity activity;

    public UserValidationFinishAction(final UserValidationActivity activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Every variant closes the screen.
        switch (variant) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
