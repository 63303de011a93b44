/*
 * Draws nothing: its composable body either skips or opens and closes an empty trace section, and
 * AccordionSingletons wraps its one instance.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable lambda of AndesAccordionBase.
 */
public final class AccordionBaseLambda1 implements Function2 {

    /**
     * Shared stateless instance, handed to composableLambdaInstance by AccordionSingletons.
     */
    public static final AccordionBaseLambda1 INSTANCE = new AccordionBaseLambda1();

    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips when the low two flag bits equal 2 and the composer is skipping; for example, i =
        // 6 gives 6 & 3 = 2.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-561622230, i, -1, "com.quanerex.android.andes.components.accordion.ComposableSingletons$AndesAccordionBaseKt.lambda-1.<anonymous> (AndesAccordionBase.kt:46)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Generic Function2 entry that unboxes the flags from a Number and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }


}
