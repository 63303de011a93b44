/*
 * Compose content that draws ScanningCardStatusComponent for a TextTriple status, packaged as a
 * Function2 so it can stand where a composable lambda is expected. The generic invoke unboxes its
 * arguments and delegates to the typed invoke, which draws the component unless Compose reports
 * that it may skip.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorBadgeContent implements Function2 {

    public final ScanOutcome.TextTriple status;

    public ErrorBadgeContent(ScanOutcome.TextTriple status1) {
        super();
        status = status1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed arrives boxed, so it is cast to Number and unboxed; Unit is returned because
        // Function2 must return an object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; e.g.
        // changed 2 with skipping true jumps to skipToGroupEnd, while changed 0 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1920138510, changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureBadgeInformationOnError.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:350)");
            }

            ScanningCardStatusComposables.ScanningCardStatusComponent(status, null, composer, 0, 2);
            // Trace start and end are each emitted only while tracing is in progress, so they stay
            // paired around the component call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
