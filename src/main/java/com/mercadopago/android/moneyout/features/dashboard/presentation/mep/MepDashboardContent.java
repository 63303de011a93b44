/*
 * Top-level composable content for the Mep dashboard fragment, which wraps the dashboard content
 * in the global theme. The inner content is a tracked composable lambda under key -1322057630 that
 * holds a MepDashboardContentLambda for the same fragment. As a result, the wrapper and the
 * content act on one fragment reference.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MepDashboardContent implements Function2 {
    public final MepDashboardFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public MepDashboardContent(MepDashboardFragment mepDashboardFragment) {
        this.fragment = mepDashboardFragment;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Runs unless the low two mask bits equal 2 while the composer is skipping; in that case
        // the group is skipped and the earlier output is kept.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1679700521, i, -1, "com.mercadopago.android.moneyout.features.dashboard.presentation.mep.MepDashboardFragment.onCreateView.<anonymous>.<anonymous> (MepDashboardFragment.kt:49)");
            }
            // composableLambda keeps one lambda instance per key in the composition and updates
            // its captured block, so the theme receives a stable content lambda across
            // recompositions.
            GlobalThemeKt.GlobalTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, -1322057630, true, new MepDashboardContentLambda(this.fragment)), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
