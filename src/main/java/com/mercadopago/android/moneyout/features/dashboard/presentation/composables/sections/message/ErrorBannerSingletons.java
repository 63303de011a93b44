/*
 * Holds one composable lambda built from ErrorBannerLambda under key -1291421646, the same key
 * that lambda reports in its trace event.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ErrorBannerSingletons {
    public static final ErrorBannerSingletons INSTANCE = new ErrorBannerSingletons();
    public static final ComposableLambda errorBannerComposable = ComposableLambdaKt.composableLambdaInstance(-1291421646, false, ErrorBannerLambda.INSTANCE);
}
