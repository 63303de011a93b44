/*
 * Builds three shared composable lambdas, the low, medium and high gauges, once when the class
 * initializes. Each uses the same key its body passes to traceEventStart, and the false flag
 * leaves the wrapper without state tracking.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScoringGaugeChartSingletons {
    public static final ScoringGaugeChartSingletons Instance = new ScoringGaugeChartSingletons();
    public static final ComposableLambda lowGaugeLambda = ComposableLambdaKt.composableLambdaInstance(-36441780, false, LowGaugeLambda.Instance);
    public static final ComposableLambda mediumGaugeLambda = ComposableLambdaKt.composableLambdaInstance(-349645493, false, MediumGaugeLambda.Instance);
    public static final ComposableLambda highGaugeLambda = ComposableLambdaKt.composableLambdaInstance(512191929, false, HighGaugeLambda.Instance);
}
