/*
 * Composable Function2 that draws its text by passing it, with the getFlox() and
 * getBrickDeclarativeProvider() values of the captured provider, to BrickContentKt.RenderContent.
 * Calls arrive through the boxed invoke, which casts and forwards to the typed one, where
 * skipping, tracing and rendering happen in that order.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.flox.compose.factory.content.BrickContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeftContentLambda implements Function2 {
    /**
     * Stored text, sent to RenderContent unchanged.
     */
    public final String $text;
    public final BaseAndesXListRowProvider this$0;

    public LeftContentLambda(String $text, BaseAndesXListRowProvider $receiver) {
        this.$text = $text;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // For i = 10, 10 & 3 is 2, so the call returns early if the composer is skipping; for i =
        // 1 the result is 1 and rendering proceeds.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1562527876, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider.createLeftContent.<anonymous> (BaseAndesXListRowProvider.kt:113)");
        }
        // The provider getters run here on each render, so RenderContent sees their values at call
        // time.
        BrickContentKt.RenderContent(this.$text, this.this$0.getFlox(), this.this$0.getBrickDeclarativeProvider(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
