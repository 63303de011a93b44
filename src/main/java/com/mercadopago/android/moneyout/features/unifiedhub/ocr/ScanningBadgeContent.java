/*
 * Compose content that draws ScanningCardStatusComponent for a TextSingle status, exposed as a
 * Function2 for use where a composable lambda is expected. The Object-typed invoke casts and
 * unboxes its arguments and calls the typed invoke, which draws unless Compose says the group can
 * be skipped.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.ocr.composables.ScanningCardStatusComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScanningBadgeContent implements Function2 {

    public final ScanOutcome.TextSingle status;

    public ScanningBadgeContent(ScanOutcome.TextSingle status1) {
        super();
        status = status1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The boxed changed value is unboxed through Number; Unit is returned because Function2
        // must return an object.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The group is skipped only when (changed & 3) == 2 and getSkipping() is true; e.g.
        // changed 2 with a non-skipping composer still draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1111012242, changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity.configureBadgeInformationOnScanning.<anonymous>.<anonymous> (CardScannerMP3Activity.kt:407)");
            }

            ScanningCardStatusComposables.ScanningCardStatusComponent(status, null, composer, 0, 2);
            // The end event uses the same tracing check as the start, so the two stay paired
            // around the component call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
