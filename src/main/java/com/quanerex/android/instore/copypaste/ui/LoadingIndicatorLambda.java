/*
 * Composable body that shows the loading view and skips the work when the composer allows
 * skipping. The two-argument invoke adapts it to Kotlin's Function2 interface.
 */
package com.quanerex.android.instore.copypaste.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.instore.framework.ui.views.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loading indicator composable invocation.
 */
public final class LoadingIndicatorLambda implements Function2 {
    public static final LoadingIndicatorLambda INSTANCE = new LoadingIndicatorLambda();

    LoadingIndicatorLambda() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The view is drawn unless the low two bits of i equal 2 and the composer is skipping. For
        // example, i = 2 while skipping jumps to the group end, while i = 0 always renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing calls run only while a trace is in progress, and they bracket the
            // ISLoadingView call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    407926730,
                    i,
                    -1,
                    "com.quanerex.android.instore.copypaste.ui.ComposableSingletons$CopyPasteActivityKt.lambda-1.<anonymous> (CopyPasteActivity.kt:184)"
                );
            }
            LoadingViewKt.ISLoadingView(composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to Composer and unboxes the second from Number, so any other
        // argument types throw ClassCastException. It always returns Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
