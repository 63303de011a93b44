/*
 * Holds the onboarding loading indicator function objects, each wrapped once as a ComposableLambda
 * during class initialisation.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Composable lambda singletons that render PVOnboardingLoadingIndicator. */
public final class OnboardingLoadingIndicatorSingletons {

    public static final OnboardingLoadingIndicatorSingletons INSTANCE = new OnboardingLoadingIndicatorSingletons();

    /**
     * Key 35863593 matches the traceEventStart key in OnboardingLoadingIndicatorLambda1, so both
     * must change together.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(35863593, false, OnboardingLoadingIndicatorLambda1.INSTANCE);

    /**
     * Key -664004905 pairs with the trace key used inside OnboardingLoadingIndicatorLambda2.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-664004905, false, OnboardingLoadingIndicatorLambda2.INSTANCE);
}
