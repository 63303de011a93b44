/*
 * Composable content that draws ScanningCardStatusComposables.errorStatus with null, the text
 * "Escanea nuevamente" and "card_scan", kept as one shared INSTANCE. The generic invoke unboxes
 * the composer and flags, forwards them to the typed invoke and returns Unit. The typed invoke
 * draws or skips, and wraps the draw in trace events only while tracing is running.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ScanningCardStatusComponent.kt */
public final class DefaultContentLambda implements Function2 {
    /**
     * Single stateless instance; the package-private constructor keeps code outside this package
     * from creating more.
     */
    public static final DefaultContentLambda INSTANCE = new DefaultContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Draws unless the low two bits of $changed equal 2 and the composer allows skipping; a
        // skip keeps the previous output through skipToGroupEnd.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2028371258, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ComposableSingletons$ScanningCardStatusComponentKt.lambda-1.<anonymous> (ScanningCardStatusComponent.kt:215)");
            }
            ScanningCardStatusComposables.errorStatus(null, "Escanea nuevamente", "card_scan", $composer, 48 | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    DefaultContentLambda() {
    }
}
