/*
 * Stateless body of the shared dimmer lambda: it renders Dimmer with default arguments unless
 * Compose allows a skip, and it wraps the call in trace events while tracing is active.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class DimmerLambda implements kotlin.jvm.functions.Function2 {
    public static final DimmerLambda INSTANCE = new DimmerLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only the low two bits of the flags matter here. When they equal 2 and the composer is
        // skipping, the body is skipped. For example, flags 6 (low bits 2) can skip, while flags 0
        // or 1 always render.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-878239058, i, -1, "com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.ComposableSingletons$DimmerKt.lambda-1.<anonymous> (Dimmer.kt:65)");
            }
            DimmerKt.Dimmer(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
