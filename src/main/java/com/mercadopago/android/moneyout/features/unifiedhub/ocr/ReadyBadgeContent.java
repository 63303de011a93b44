/*
 * Compose content that draws ScanningCardStatusComponent for a TextSextet status, exposed as a
 * Function2; CardScannerMP3SetupTask wraps it with composableLambdaInstance before setting it on
 * the status ComposeView. The generic invoke unboxes its arguments and calls the typed invoke,
 * which draws unless Compose reports it may skip.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadyBadgeContent implements Function2 {

    public final ScanOutcome.TextSextet status;

    public ReadyBadgeContent(ScanOutcome.TextSextet status1) {
        super();
        status = status1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed through Number before forwarding; Unit is returned to meet
        // Function2's object return type.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and the composer is skipping; e.g.
        // changed 1 gives 1 & 3 = 1, so the component is always drawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(646280952, changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureBadgeInformationOnReady.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:385)");
            }

            ScanningCardStatusComposables.ScanningCardStatusComponent(status, null, composer, 0, 2);
            // Tracing is checked again rather than remembered, so the end event appears only while
            // a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
