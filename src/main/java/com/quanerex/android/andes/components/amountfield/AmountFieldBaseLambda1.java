/*
 * Empty composable body for the amount field: it renders nothing, skipping when Compose permits
 * and otherwise only opening and closing a trace section, and AmountFieldSingletons wraps its
 * instance.
 */
package com.quanerex.android.andes.components.amountfield;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable lambda of AndesAmountFieldBase.
 */
public final class AmountFieldBaseLambda1 implements Function2 {

    public static final AmountFieldBaseLambda1 INSTANCE = new AmountFieldBaseLambda1();

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when i & 3 equals 2 and the composer is skipping; for example, i = 10 gives 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1119695433, i, -1, "com.quanerex.android.andes.components.amountfield.ComposableSingletons$AndesAmountFieldBaseKt.lambda-1.<anonymous> (AndesAmountFieldBase.kt:382)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Casts and unboxes the untyped arguments, then returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }


}
