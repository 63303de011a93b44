/*
 * Adapts one of the two click handlers of a DeprecatedLandingComponent into a no-argument Kotlin
 * function, so one class can serve as either the back or the action callback. Which handler it
 * runs is fixed when it is built.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeprecatedActionCallback implements Function0 {
    public final int callbackIndex;
    public final DeprecatedLandingComponent callbacks;

    public DeprecatedActionCallback(DeprecatedLandingComponent callbacks, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs the back callback, any other index the action callback.
        switch (callbackIndex) {
            case 0:
                {
                    callbacks.onBackClick.invoke();
                    // Returns Unit after the side effect to meet the Function0 contract.
                    return Unit.INSTANCE;
                }
            default:
                {
                    callbacks.onActionClick.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
