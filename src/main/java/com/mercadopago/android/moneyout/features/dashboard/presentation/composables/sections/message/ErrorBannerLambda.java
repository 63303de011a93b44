/*
 * Supplies an empty composable body for the error banner section. When it runs, it emits no UI and
 * only opens and closes a trace event while tracing is on. A single shared instance is used.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorBannerLambda implements Function2 {
    public static final ErrorBannerLambda INSTANCE = new ErrorBannerLambda();

    public ErrorBannerLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer is skipping. For
        // example, i = 2 while skipping goes to skipToGroupEnd, and i = 0 runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291421646, i, -1, "com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.ComposableSingletons$ErrorBannerSectionKt.lambda-1.<anonymous> (ErrorBannerSection.kt:47)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
