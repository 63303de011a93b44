/*
 * Holds the liveness loading indicator function objects, each wrapped once as a ComposableLambda
 * when the class is initialised.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* Composable lambda singletons that render PVLivenessResultLoadingIndicator. */
public final class LivenessResultLoadingIndicatorSingletons {

    public static final LivenessResultLoadingIndicatorSingletons INSTANCE = new LivenessResultLoadingIndicatorSingletons();

    /**
     * Key -894250527 equals the traceEventStart key inside LivenessResultLoadingIndicatorLambda1;
     * keep both in step if either changes.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-894250527, false, LivenessResultLoadingIndicatorLambda1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(709282725, false, LivenessResultLoadingIndicatorLambda2.INSTANCE);

    /**
     * Key 1126952353 pairs with the trace key in LivenessResultLoadingIndicatorLambda3.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1126952353, false, LivenessResultLoadingIndicatorLambda3.INSTANCE);
}
