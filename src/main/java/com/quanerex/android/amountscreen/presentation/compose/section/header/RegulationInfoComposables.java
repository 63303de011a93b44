/*
 * Holds the regulation info preview body as one static composable lambda, created at class load
 * with a key that matches its trace key.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RegulationInfoComposables {
    public static final RegulationInfoComposables instance = new RegulationInfoComposables();

    public static final ComposableLambda regulationInfoLambda =
            ComposableLambdaKt.composableLambdaInstance(-437320462, false, RegulationInfoPreview.INSTANCE);

}
