/*
 * Compose content that renders ScanningCardStatusComponent for the status captured at
 * construction. The status is fixed per instance, so showing a different status needs a new
 * instance. The Object-typed invoke unboxes the composer and flags before delegating to the typed
 * overload.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanningCardStatusContent implements Function2 {
    private final ScanningCardStatus status;

    public ScanningCardStatusContent(ScanningCardStatus status) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer0, int $changed) {
        // The content is skipped when the change bits report nothing new and the composer allows
        // skipping.
        if (($changed & 3) == 2 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117812516, $changed, -1,
                        "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureBadgeInformationOnTimeout.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:366)");
            }
            // Change flags are passed as 0 and the default mask as 2, so the second parameter
            // takes its default value; the null only fills its position.
            ScanningCardStatusComposables.ScanningCardStatusComponent(status, null, $composer0, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
