/*
 * Supplies the outer Compose content for a UnifiedDashboardMLAFragment by placing the dashboard
 * home content inside BaseScreen. The generic invoke unboxes the Composer and changed flags and
 * forwards to the composable invoke. That invoke skips when nothing changed and otherwise builds
 * the nested content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenContent implements Function2 {
    public final UnifiedDashboardMLAFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Same skip rule as the home content: when the low two bits of i are 2 and skipping is
        // allowed, BaseScreen is not called again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1586364685, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla.UnifiedDashboardMLAFragment.onCreateView.<anonymous>.<anonymous> (UnifiedDashboardMLAFragment.kt:128)");
            }
            // composableLambda keeps one lambda object in the composition under its key and
            // updates it with the DashboardHomeContent created on each pass, so BaseScreen
            // receives a stable lambda bound to the same fragment.
            BaseScreenKt.BaseScreen(ComposableLambdaKt.composableLambda(composer, 679610423, true, new DashboardHomeContent(this.fragment)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public DashboardScreenContent(UnifiedDashboardMLAFragment fragment) {
        this.fragment = fragment;
    }
}
