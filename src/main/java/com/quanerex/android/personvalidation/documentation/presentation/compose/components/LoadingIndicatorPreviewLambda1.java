/*
 * Renders a preview of the documentation start loading indicator at a fixed height of 300 dp. It
 * skips the work when the incoming flags and the composer allow it, and wraps the call in trace
 * events while tracing is on.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorPreviewLambda1 implements Function2 {
    /**
     * Single shared instance, wrapped by ComposableSingletons under the same key that this class
     * passes to traceEventStart.
     */
    public static final LoadingIndicatorPreviewLambda1 INSTANCE = new LoadingIndicatorPreviewLambda1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bridges the untyped Function2 call to the typed overload by unboxing the flags, then
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // changed 6 masks to 2 and lands here when the composer is skipping; changed 3 or 1
            // masks to 3 or 1, so the indicator is always drawn.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1858721094, changed, -1,
                        "com.quanerex.android.personvalidation.documentation.presentation.compose.components.ComposableSingletons$PVDocumentationStartLoadingIndicatorKt.lambda-1.<anonymous> (PVDocumentationStartLoadingIndicator.kt:44)");
            }
            PVDocumentationStartLoadingIndicatorKt.PVDocumentationStartLoadingIndicator(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(300)),
                    null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
