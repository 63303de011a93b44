/*
 * Same stateless gauge body as the high variant, but it fixes the value at 33 and the label at
 * "Baixo", and it is wrapped in ScoringGaugeChartSingletons under key -36441780. The skip test and
 * the trace pairing match that variant.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LowGaugeLambda implements Function2 {
    public static final LowGaugeLambda Instance = new LowGaugeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace is opened only when tracing is active, and traceEventEnd below is
                // guarded by the same check, so every start has a matching end.
                ComposerKt.traceEventStart(-36441780, i, -1, "com.quanerex.android.mp_home.sections.scoring.presentation.ComposableSingletons$ScoringGaugeChartKt.lambda-1.<anonymous> (ScoringGaugeChart.kt:264)");
            }
            // By the order ScoringGaugeChartLambda forwards its fields, this sets level 2, width
            // 102 dp, height 51 dp, min 0.02 and max 20.0, and leaves modifier, text appearance
            // and text color null.
            ScoringGaugeChartKt.ScoringGaugeChart_3C2JB7U(33, "Baixo", 2, null, Dp.constructor_impl(102), Dp.constructor_impl(51), 0.02d, 20.0d, ColorKt.Color(4294925900L), ColorKt.Color(4279941249L), null, null, false, 0, composer, 920347062, 0, 15368);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
