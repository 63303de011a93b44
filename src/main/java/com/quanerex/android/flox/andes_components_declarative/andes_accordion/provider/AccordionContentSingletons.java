/*
 * Keeps one composable lambda, built at class load from AccordionContentLambda.INSTANCE, under the
 * same key -184125518 that the lambda uses for tracing, and marked as not tracked.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AccordionContentSingletons {
    public static final AccordionContentSingletons INSTANCE = new AccordionContentSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-184125518, false, AccordionContentLambda.INSTANCE);
}
