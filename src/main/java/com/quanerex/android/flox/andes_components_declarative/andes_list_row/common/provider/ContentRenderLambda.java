/*
 * A Function2 callback for Compose that shows the stored text through
 * BrickContentKt.RenderContent, resolving flox and brick provider from the captured
 * BaseAndesXListRowProvider each time it renders. The untyped invoke converts the Composer and
 * Number arguments and forwards them to the composable overload.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.flox.compose.factory.content.BrickContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    /**
     * Forwarded unchanged as the first RenderContent argument.
     */
    public final String $text;
    public final BaseAndesXListRowProvider this$0;

    public ContentRenderLambda(String $text, BaseAndesXListRowProvider $receiver) {
        this.$text = $text;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        // Unit is returned because the callback produces UI as a side effect, not a value.
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // With i = 2, 2 & 3 == 2, so a skipping composer jumps to the group end and nothing is
        // rendered; i = 0 gives 0 and always renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing share the same isTraceInProgress check, so the two calls stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-994575865, i, -1, "com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.provider.BaseAndesXListRowProvider.createContent.<anonymous> (BaseAndesXListRowProvider.kt:73)");
        }
        BrickContentKt.RenderContent(this.$text, this.this$0.getFlox(), this.this$0.getBrickDeclarativeProvider(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
