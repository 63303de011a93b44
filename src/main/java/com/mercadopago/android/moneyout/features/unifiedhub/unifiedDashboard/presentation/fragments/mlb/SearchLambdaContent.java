/*
 * Defines a composable body that emits no UI; its single INSTANCE is what ComposableSingletons
 * wraps as empty content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchLambdaContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SearchLambdaContent INSTANCE = new SearchLambdaContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are 2 and skipping is allowed, the group is skipped;
        // otherwise the body only records trace start and end, so neither path draws anything.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-681341762, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.ComposableSingletons$SearchDashboardMLBFragmentKt.lambda-1.<anonymous> (SearchDashboardMLBFragment.kt:108)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
