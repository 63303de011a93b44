/*
 * Wraps the scanner preview as composable content that takes a Composer and change flags, so the
 * activity can pass it wherever a content lambda is expected. Both invoke overloads end in the
 * same previewScannerView call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowScannerContent implements Function2<Composer, Integer, Unit> {

    public final AccountScannerComposeActivity activity;

    public ShowScannerContent(AccountScannerComposeActivity accountScannerComposeActivity) {
        this.activity = accountScannerComposeActivity;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Unboxes the flags and forwards them to the primitive overload; a null Integer would
        // throw on unboxing.
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits equal 2, the caller reports no changed inputs, and if the composer
        // also allows skipping, the body is skipped through skipToGroupEnd.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are each emitted only while tracing is active, bracketing
                // the preview call.
                ComposerKt.traceEventStart(585266731, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.AccountScannerComposeActivity.showScanner.<anonymous> (AccountScannerComposeActivity.kt:230)");
            }
            AccountScannerComposeActivity.previewScannerView(this.activity, $composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
