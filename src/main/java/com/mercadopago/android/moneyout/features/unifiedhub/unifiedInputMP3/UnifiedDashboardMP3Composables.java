/*
 * Builds the two composable lambda singletons for the MP3 dashboard as static fields created on
 * first class load; the Fuji lambda reads activityLambda, so both are kept together here.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UnifiedDashboardMP3Composables {
    public static final UnifiedDashboardMP3Composables INSTANCE = new UnifiedDashboardMP3Composables();

    public static final ComposableLambda activityLambda = ComposableLambdaKt.composableLambdaInstance(-478292569, false, UnifiedDashboardMP3ActivityContent.INSTANCE);
    public static final ComposableLambda fujiViewLambda = ComposableLambdaKt.composableLambdaInstance(-421335033, false, UnifiedDashboardMP3FujiContent.INSTANCE);
}
