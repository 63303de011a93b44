/*
 * Composable body that draws a single DividerSpacer, passing null for its first argument, kept as
 * one shared stateless instance that MlaComposableSingletons wraps under the same key, 585752831.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.DividerSpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerSpacerLambda implements Function2 {
    public static final DividerSpacerLambda INSTANCE = new DividerSpacerLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed-flags integer and delegates, so callers using the generic Function2
        // form reach the typed body.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; every other case emits the divider again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events run only while tracing is on, and each start is paired with the end
                // below.
                ComposerKt.traceEventStart(585752831, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.ComposableSingletons$SearchDashboardMLAFragmentKt.lambda-1.<anonymous> (SearchDashboardMLAFragment.kt:109)");
            }
            DividerSpacerKt.DividerSpacer(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
