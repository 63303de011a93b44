/*
 * Composable body that emits nothing: it only opens and closes a trace event while tracing is on,
 * or skips its group when Compose allows skipping.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScannerTopBarLambda implements Function2 {
    public static final ScannerTopBarLambda instance = new ScannerTopBarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic entry unboxes the Number and hands off to the typed overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits equal 2 and the composer is skipping. For example, i =
        // 2 with skipping on calls skipToGroupEnd, while i = 0 runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1003270251, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar.ComposableSingletons$ScannerTopBarKt.lambda-1.<anonymous> (ScannerTopBar.kt:39)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
