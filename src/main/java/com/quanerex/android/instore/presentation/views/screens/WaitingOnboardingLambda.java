/*
 * Restart callback for the waiting-screen onboarding composables. It keeps two actions, an event
 * callback and flags, and invoke reruns either the buttons helper or the content helper with the
 * Composer it receives.
 */
package com.quanerex.android.instore.presentation.views.screens;

import androidx.compose.runtime.Composer;

import com.quanerex.android.instore.dtos.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WaitingOnboardingLambda implements Function2 {

    // Selects which composable this lambda restarts.
    public final int variant;
    public final Action primary;
    public final Action secondary;
    public final Function1 onEvent;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 picks the buttons helper and any other value picks the content helper. The
        // flags go through unchanged, and the helper's result is returned as is.
        switch (variant) {
            case 0:
                return WaitingScreenOnboardingKt.recomposeISWaitingScreenButtons(primary, secondary, onEvent, (Composer) p1, flags);
            default:
                return WaitingScreenOnboardingKt.recomposeISWaitingScreenContent(primary, secondary, onEvent, (Composer) p1, flags);
        }
    }

    public WaitingOnboardingLambda(Action primary, Action secondary, Function1 onEvent, int flags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.onEvent = onEvent;
        this.flags = flags;
    }
}
