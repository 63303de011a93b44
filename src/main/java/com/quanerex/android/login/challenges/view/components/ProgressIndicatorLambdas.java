/*
 * Creates the single ComposableLambda wrapper for the progress indicator preview body at class
 * load, registered under the key that body also uses for tracing.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProgressIndicatorLambdas {
    public static final ProgressIndicatorLambdas Instance = new ProgressIndicatorLambdas();
    public static final ComposableLambda ProgressIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(-1435346340, false, ProgressIndicatorPreviewLambda.Instance);
}
