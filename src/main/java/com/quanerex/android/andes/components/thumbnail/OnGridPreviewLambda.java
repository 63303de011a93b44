/*
 * Composable body that draws nothing: after the usual skip check it only opens and closes a trace
 * event when tracing is active. The trace key matches the one ThumbnailComposableSingletons
 * registers for this lambda.
 */
package com.quanerex.android.andes.components.thumbnail;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnGridPreviewLambda implements Function2 {

    public static final OnGridPreviewLambda INSTANCE = new OnGridPreviewLambda();

    public OnGridPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // With i = 2, (2 & 3) == 2, so a skipping composer jumps to the group end; with i = 3 or 0
        // the check fails and the body runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1034065922, i, -1, "com.quanerex.android.andes.components.thumbnail.ComposableSingletons$AndesThumbnailOnGridKt.lambda-1.<anonymous> (AndesThumbnailOnGrid.kt:73)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
