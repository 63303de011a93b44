/*
 * Defines a composable body that emits nothing, shared through AndesPopoverComposableSingletons.
 * When it runs it only opens and closes a trace section, and when its changed flags say nothing
 * changed and the composer is skipping, it skips to the group end instead.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesPopoverLambda1 implements Function2 {
    public static final AndesPopoverLambda1 INSTANCE = new AndesPopoverLambda1();

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the Composer and flag word and delegates to the typed overload. Unit is returned
        // because the overload is void.
        this.invoke(((Composer) p1), ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Low bits equal to 2 mean no input changed. The body runs unless that holds and the
        // composer is also skipping.
        if(($changed & 3) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1468444008, $changed, -1, "com.quanerex.android.andes.components.popover.ComposableSingletons$AndesPopoverKt.lambda-1.<anonymous> (AndesPopover.kt:97)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only on the skip path, so the composer moves past this group without running the
        // body.
        $composer.skipToGroupEnd();
    }
}
