/*
 * Creates one CoachMarkState per call site and keeps it across recompositions, using the
 * composer's remembered-value slot inside a replaceable group.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoachMarkStateKt {

    @Composable
    @NotNull
    public static final CoachMarkState rememberCoachMarkState(@Nullable Composer composer, int i) {
        composer.startReplaceableGroup(877642556);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(877642556, i, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.rememberCoachMarkState (CoachMarkState.kt:11)");
        }
        composer.startReplaceableGroup(-1117326017);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing is stored yet, so only the first composition builds the state; later
        // ones get back the same instance.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CoachMarkState();
            composer.updateRememberedValue(rememberedValue);
        }
        CoachMarkState coachMarkState = (CoachMarkState) rememberedValue;
        // Groups close in reverse order of opening: first the inner remember group, then the outer
        // function group, after tracing ends.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return coachMarkState;
    }
}
