/*
 * Supplies dialog content that draws nothing: when Compose runs it, it either skips its group or
 * opens and closes a trace event.
 */
package com.quanerex.android.andes.components.utils.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content; it only emits trace events.
public final class DialogEmptyContentLambda implements Function2 {
    public static final DialogEmptyContentLambda INSTANCE = new DialogEmptyContentLambda();

    public DialogEmptyContentLambda() {
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // If the low two bits of changed equal 2 and the composer is skipping, no input changed
        // and the group is skipped at the else branch. Otherwise the body runs, and its only work
        // is the optional trace start and end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1951229930, changed, -1, "com.quanerex.android.andes.components.utils.dialog.ComposableSingletons$AndesDialogKt.lambda-1.<anonymous> (AndesDialog.kt:129)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bridges the untyped Function2 call to the typed one: the first argument must be a
        // Composer and the second a Number, or a ClassCastException is thrown.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
