/*
 * Draws a sample header that has only a title; the untyped invoke unboxes its arguments and
 * forwards them to the typed invoke, traced under key -512411019.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.dtos.ChallengeHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Preview of a header with only a title. */
public final class SimpleTitleLambda implements Function2 {
    public static final SimpleTitleLambda INSTANCE = new SimpleTitleLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i are 2 and the composer allows
        // skipping; any other value draws it again.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-512411019, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$RemedyHeaderComposableKt.lambda-2.<anonymous> (RemedyHeaderComposable.kt:122)");
            }
            // Default mask 29 (binary 11101) defaults every parameter except the header. The
            // callee's own defaults therefore replace the null modifier, false and the two null
            // callbacks, while description and icon stay null.
            RemedyHeaderComposableKt.RemedyHeaderComposable(null, new ChallengeHeader("Título simple", null, null), false, null, null, composer, 0, 29);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
