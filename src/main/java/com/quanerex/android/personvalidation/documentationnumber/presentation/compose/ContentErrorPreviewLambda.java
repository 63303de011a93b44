/*
 * Composable lambda singleton that draws PVDocumentationNumberComposeHostKt.LoadingOverlay inside
 * a traced group when invoked with a Composer and change flags; DocumentationNumberComposables
 * wraps INSTANCE under key -1147183164.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentErrorPreviewLambda implements Function2 {
    public static final ContentErrorPreviewLambda INSTANCE = new ContentErrorPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The generic Function2 entry unboxes the Number flags, forwards them to the typed
        // overload and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the group
        // is skipped and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1147183164, i, -1, "com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ComposableSingletons$PVDocumentationNumberComposeHostKt.lambda-7.<anonymous> (PVDocumentationNumberComposeHost.kt:506)");
        }
        PVDocumentationNumberComposeHostKt.LoadingOverlay(composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
