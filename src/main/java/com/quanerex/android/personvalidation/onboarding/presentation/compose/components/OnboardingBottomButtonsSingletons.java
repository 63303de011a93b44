package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Composable lambda singletons that render PVOnboardingBottomButtonsSection. */
public final class OnboardingBottomButtonsSingletons {

    public static final OnboardingBottomButtonsSingletons INSTANCE = new OnboardingBottomButtonsSingletons();

    /**
     * Both lambdas build the same button section. Their keys must stay distinct and match the ones
     * each lambda passes to traceEventStart.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1036295977, false, OnboardingBottomButtonsLambda1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1606451361, false, OnboardingBottomButtonsLambda2.INSTANCE);
}
