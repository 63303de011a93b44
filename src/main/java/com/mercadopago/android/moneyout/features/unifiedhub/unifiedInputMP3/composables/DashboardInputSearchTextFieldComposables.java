/*
 * Holds the composable lambda for DashboardInputSearchTextFieldPreview, created once under key
 * -1117529950, which matches the trace key that body reports.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DashboardInputSearchTextFieldComposables {
    public static final DashboardInputSearchTextFieldComposables INSTANCE = new DashboardInputSearchTextFieldComposables();

    public static final ComposableLambda searchTextFieldLambda = ComposableLambdaKt.composableLambdaInstance(-1117529950, false, DashboardInputSearchTextFieldPreview.INSTANCE);
}
