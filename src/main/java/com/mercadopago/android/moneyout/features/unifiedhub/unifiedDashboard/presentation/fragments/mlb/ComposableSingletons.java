/*
 * Holds a single composable lambda, created once outside any composition, that wraps
 * SearchLambdaContent so every use shares the same empty-content object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    // Composable that renders nothing.
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(-681341762, false, SearchLambdaContent.INSTANCE);
}
