/*
 * Holds two composable lambdas, created once when the class loads, that wrap the loading indicator
 * previews with tracking off; each key matches the trace key its preview reports.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    public static final ComposableLambda loadingIndicatorLambda1 = ComposableLambdaKt.composableLambdaInstance(-1858721094, false, LoadingIndicatorPreviewLambda1.INSTANCE);
    public static final ComposableLambda loadingIndicatorLambda2 = ComposableLambdaKt.composableLambdaInstance(-527850874, false, LoadingIndicatorPreviewLambda2.INSTANCE);
}
