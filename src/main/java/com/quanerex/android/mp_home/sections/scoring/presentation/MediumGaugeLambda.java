/*
 * Draws the middle gauge, with value 67 and label "Médio"; every other argument is the same as in
 * the low and high bodies. ScoringGaugeChartSingletons wraps it under key -349645493, and invoke
 * either skips the group or draws inside an optional trace section.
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

public final class MediumGaugeLambda implements Function2 {
    public static final MediumGaugeLambda Instance = new MediumGaugeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For example, i = 6 has low bits 2, so a skipping composer jumps to the group end; i = 4
        // has low bits 0, so it always draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349645493, i, -1, "com.quanerex.android.mp_home.sections.scoring.presentation.ComposableSingletons$ScoringGaugeChartKt.lambda-2.<anonymous> (ScoringGaugeChart.kt:282)");
            }
            // Only the first two arguments differ from the sibling bodies, so a change to the
            // shared sizes, range or colors has to be made in all three.
            ScoringGaugeChartKt.ScoringGaugeChart_3C2JB7U(67, "M\u00e9dio", 2, null, Dp.constructor_impl(102), Dp.constructor_impl(51), 0.02d, 20.0d, ColorKt.Color(4294925900L), ColorKt.Color(4279941249L), null, null, false, 0, composer, 920347062, 0, 15368);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
