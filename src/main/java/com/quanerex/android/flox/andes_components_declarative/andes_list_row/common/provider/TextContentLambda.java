/*
 * Composable function object that shows a saved string with AndesText and uses no provider state.
 * Composition calls the boxed invoke, which casts the Composer, unboxes the changed flags and
 * delegates to the typed invoke. The typed invoke performs the skip check, tracing and drawing.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.text.AndesTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String $text;

    public TextContentLambda(String $text) {
        this.$text = $text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits are 2, as with i = 2 or i = 6, and the composer is skipping, the
        // earlier output is kept and nothing is redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2100536208, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider.createContent.<anonymous> (BaseAndesXListRowProvider.kt:69)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Only the text and Modifier.Companion carry content. The remaining arguments are null or
        // zero, and the trailing integers are passed through as given.
        AndesTextKt.AndesText_AkH2Wqo(this.$text, companion, null, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, null, null, null, composer, 48, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
