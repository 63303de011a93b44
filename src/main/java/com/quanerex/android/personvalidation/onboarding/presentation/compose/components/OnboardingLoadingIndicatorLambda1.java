/*
 * Draws the onboarding loading indicator with only a 300 dp height modifier, leaving its other
 * parameters null. The Function2 invoke unboxes the change flags for the int overload. That
 * overload either skips the group or draws the indicator, with trace markers added only while a
 * trace is running.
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
public final class OnboardingLoadingIndicatorLambda1 implements Function2<Composer, Integer, Unit> {

    /**
     * Shared instance that OnboardingLoadingIndicatorSingletons wraps under the key 35863593,
     * which is also passed to traceEventStart.
     */
    public static final OnboardingLoadingIndicatorLambda1 INSTANCE = new OnboardingLoadingIndicatorLambda1();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer can skip, the indicator is not
        // drawn again and skipToGroupEnd moves past its group.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(35863593, changed, -1, "com.quanerex.android.personvalidation.onboarding.presentation.compose.components.ComposableSingletons$PVOnboardingLoadingIndicatorKt.lambda-1.<anonymous> (PVOnboardingLoadingIndicator.kt:45)");
            }
            // Only the height modifier is given; the two null arguments and the integer flags go
            // to PVOnboardingLoadingIndicator unchanged.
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
