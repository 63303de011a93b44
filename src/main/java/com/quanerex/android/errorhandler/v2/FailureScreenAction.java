/*
 * Wraps a FailureScreenDeeplinkActivity as a zero-argument Kotlin function whose behaviour is
 * fixed by classId. A classId of 0 runs onPrimaryAction, and anything else runs finishOnce; either
 * way the result is Unit.
 */
package com.quanerex.android.errorhandler.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FailureScreenAction implements Function0 {
    public final int classId;
    public final FailureScreenDeeplinkActivity activity;

    public FailureScreenAction(FailureScreenDeeplinkActivity failureScreenDeeplinkActivity, int i) {
        this.classId = i;
        this.activity = failureScreenDeeplinkActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        FailureScreenDeeplinkActivity activity = this.activity;
        switch (classId) {
            case 0: {
                activity.onPrimaryAction();
                return Unit.INSTANCE;
            }
            // Any classId other than 0 reaches this branch, so for example 1 and -3 both call
            // finishOnce.
            default: {
                activity.finishOnce();
                return Unit.INSTANCE;
            }
        }
    }
}
