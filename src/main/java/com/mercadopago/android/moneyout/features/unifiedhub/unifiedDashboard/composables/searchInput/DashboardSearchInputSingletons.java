/*
 * Holds one ComposableLambda built around DashboardSearchInputLambda1, created once when this
 * class initializes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DashboardSearchInputSingletons {
    public static final DashboardSearchInputSingletons INSTANCE;
    public static final ComposableLambda lambda1;

    static {
        INSTANCE = new DashboardSearchInputSingletons();
        // Uses the same key, -1029005159, that the wrapped lambda passes to traceEventStart. The
        // false argument marks the lambda as untracked.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1029005159, false, DashboardSearchInputLambda1.INSTANCE);
    }
}
