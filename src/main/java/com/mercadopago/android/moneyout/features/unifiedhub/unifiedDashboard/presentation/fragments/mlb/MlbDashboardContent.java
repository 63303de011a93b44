/*
 * Provides the outer composable content for an UnifiedDashboardMLBFragment. When run by the
 * Compose runtime, it places a MlbDashboardScreenContent for the same fragment inside BaseScreen.
 * The untyped invoke unboxes its arguments and forwards to the typed invoke, which either emits
 * content or skips.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mercadopago.android.moneyout.commons.utils.compose.BaseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: UnifiedDashboardMLBFragment.kt */
public final class MlbDashboardContent implements Function2 {
    public final UnifiedDashboardMLBFragment fragment;

    public MlbDashboardContent(UnifiedDashboardMLBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // permits skipping. In that case skipToGroupEnd keeps what this group emitted before.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1383623692, $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb.UnifiedDashboardMLBFragment.onCreateView.<anonymous>.<anonymous> (UnifiedDashboardMLBFragment.kt:51)");
            }
            // The key 476869430 is the same key MlbDashboardScreenContent uses in its trace call,
            // and true marks the wrapped lambda as tracked.
            BaseScreenKt.BaseScreen((Function2) ComposableLambdaKt.composableLambda($composer, 476869430, true, new MlbDashboardScreenContent(fragment)), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
