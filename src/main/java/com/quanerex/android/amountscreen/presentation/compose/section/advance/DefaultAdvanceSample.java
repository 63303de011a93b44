/*
 * Draws the advance section with a null state where the other samples pass an AdvanceState, and
 * leaves the second parameter at its default. It is wrapped as defaultAdvanceLambda.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.advance;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultAdvanceSample implements Function2 {
    public static final DefaultAdvanceSample INSTANCE = new DefaultAdvanceSample();

    @Override
    public final Object invoke(Object composer, Object num) {
        // This bridge serves untyped callers. It casts the first argument to Composer and unboxes
        // the second to int, so other argument types throw ClassCastException. It always returns
        // Unit.INSTANCE.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1791687491, $changed, -1, "com.quanerex.android.amountscreen.presentation.compose.section.advance.ComposableSingletons$AmountScreenAdvanceKt.lambda-7.<anonymous> (AmountScreenAdvance.kt:167)");
        }
        // Passes 6 as the change flags where the other samples pass 0, because the first argument
        // is the literal null. Mask 2 still defaults the second parameter.
        AmountScreenAdvanceKt.AmountScreenAdvance(null, null, $composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
