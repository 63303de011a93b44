/*
 * Provides the scanner preview as composable content for the animated scanner path, shaped as a
 * Function2 over a Composer and change flags. Both invoke overloads reach the same
 * previewScannerView call that the non-animated path uses.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowScannerWithAnimationContent implements Function2<Composer, Integer, Unit> {

    public final AccountScannerComposeActivity activity;

    public ShowScannerWithAnimationContent(AccountScannerComposeActivity accountScannerComposeActivity) {
        this.activity = accountScannerComposeActivity;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Forwards the unboxed flags to the primitive overload; passing a null Integer would throw
        // here.
        invoke($composer, $changed.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two flag bits are 2, meaning no inputs changed, and the
        // composer permits skipping; in that case skipToGroupEnd moves past the group.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace event opens only when tracing is on, and a matching end is emitted
                // after rendering under the same check.
                ComposerKt.traceEventStart(-1819019286, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.AccountScannerComposeActivity.showScannerWithAnimation.<anonymous>.<anonymous> (AccountScannerComposeActivity.kt:268)");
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
