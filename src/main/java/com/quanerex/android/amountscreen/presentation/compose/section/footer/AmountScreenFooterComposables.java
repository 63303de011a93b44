/*
 * Registers the four footer preview bodies as static composable lambdas. Each one is created once,
 * when the class initializes, with a fixed key and no tracked state. The provider-wrapped previews
 * read processingFooterLambda and presetFooterLambda from here, so the plain footer previews are
 * drawn inside the event dispatcher provider.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AmountScreenFooterComposables {
    public static final AmountScreenFooterComposables instance = new AmountScreenFooterComposables();

    /**
     * Each key here equals the key its wrapped body passes to traceEventStart.
     */
    public static final ComposableLambda processingFooterLambda =
            ComposableLambdaKt.composableLambdaInstance(-300862893, false, ProcessingFooterPreview.INSTANCE);
    public static final ComposableLambda fujiProviderProcessingLambda =
            ComposableLambdaKt.composableLambdaInstance(-1166849637, false, FujiProviderProcessingFooterPreview.INSTANCE);
    public static final ComposableLambda presetFooterLambda =
            ComposableLambdaKt.composableLambdaInstance(1615496957, false, PresetFooterPreview.INSTANCE);
    public static final ComposableLambda fujiProviderPresetLambda =
            ComposableLambdaKt.composableLambdaInstance(-574855611, false, FujiProviderPresetFooterPreview.INSTANCE);

}
