/*
 * Draws the same 300 dp onboarding loading indicator as OnboardingLoadingIndicatorLambda1, under a
 * separate group and trace key. The boxed invoke unwraps the change flags for the int overload.
 * That overload skips or draws between optional trace markers.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: PVOnboardingLoadingIndicator.kt */
public final class OnboardingLoadingIndicatorLambda2 implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instance wrapped by OnboardingLoadingIndicatorSingletons.lambda2, whose key
     * -664004905 matches the trace key below.
     */
    public static final OnboardingLoadingIndicatorLambda2 INSTANCE = new OnboardingLoadingIndicatorLambda2();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The skip path is taken only for a value of 2 in the low two bits of changed when the
        // composer is skipping; every other case draws the indicator.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664004905, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingLoadingIndicatorKt.lambda-2.<anonymous> (PVOnboardingLoadingIndicator.kt:55)");
            }
            // Same call and arguments as in OnboardingLoadingIndicatorLambda1; only the
            // surrounding group and trace key differ.
            PVOnboardingLoadingIndicatorKt.PVOnboardingLoadingIndicator(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(300)), null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
