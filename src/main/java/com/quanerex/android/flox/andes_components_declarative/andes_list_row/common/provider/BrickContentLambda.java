/*
 * Renders the held text as composable content by calling BrickContentKt.RenderContent with the
 * owning provider's getFlox() and getBrickDeclarativeProvider() results. The generic invoke
 * unboxes its arguments and hands them to the typed invoke, which may skip the group, then traces
 * and renders.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.flox.compose.factory.content.BrickContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrickContentLambda implements Function2 {
    public final String $text;
    /**
     * The provider's getters are read on every non-skipped render, not captured at construction.
     */
    public final BaseAndesXListRowProvider this$0;

    public BrickContentLambda(String $text, BaseAndesXListRowProvider $receiver) {
        this.$text = $text;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a Composer or obj2 is not a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the low two mask bits equal 2 and the composer allows
        // skipping; i = 6 gives 6 & 3 = 2 and can skip, i = 3 gives 3 and renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-320288333, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider.createContentFromBrick.<anonymous> (BaseAndesXListRowProvider.kt:88)");
        }
        // A change mask of 0 gives RenderContent no hints that its arguments are unchanged.
        BrickContentKt.RenderContent(this.$text, this.this$0.getFlox(), this.this$0.getBrickDeclarativeProvider(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
