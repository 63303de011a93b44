/*
 * Second empty composable body for the FAB, matching AndesFabComposableLambda1 in behaviour apart
 * from its trace key. It renders nothing and only traces when a trace is in progress.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesFabComposableLambda2 implements Function2 {
    public static final AndesFabComposableLambda2 INSTANCE = new AndesFabComposableLambda2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // Runs the body unless the Composer is skipping and i & 3 equals 2. With i = 2 and
        // skipping on, it calls skipToGroupEnd, while i = 0 always enters the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-374342888, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_fab.view.ComposableSingletons$AndesFabXBrickBuilderKt.lambda-2.<anonymous> (AndesFabXBrickBuilder.kt:104)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
