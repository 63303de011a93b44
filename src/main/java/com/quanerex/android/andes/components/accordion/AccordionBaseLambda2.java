/*
 * Second empty composable body for the accordion: it skips when allowed, otherwise opens and
 * closes a trace section with no content, and AccordionSingletons wraps its one instance.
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
public final class AccordionBaseLambda2 implements Function2 {

    public static final AccordionBaseLambda2 INSTANCE = new AccordionBaseLambda2();

    @Composable
    public final void invoke(Composer composer, int i) {
        // No work happens either way: with i = 2 and a skipping composer it returns at once, and
        // with i = 1 it only traces.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1997170915, i, -1, "com.quanerex.android.andes.components.accordion.ComposableSingletons$AndesAccordionBaseKt.lambda-2.<anonymous> (AndesAccordionBase.kt:49)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Adapts the untyped Function2 call by casting and unboxing, then returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }


}
