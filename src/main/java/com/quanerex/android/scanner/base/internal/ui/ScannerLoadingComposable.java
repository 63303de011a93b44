/*
 * Compose content lambda that draws the scanner loading UI from the current state of a
 * ScannerLoadingView. Compose calls it with a Composer and change flags, and it either skips
 * recomposition or renders ScannerLoadingContent.
 */
package com.quanerex.android.scanner.base.internal.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.scanner.base.internal.ui.loading.ScannerLoadingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScannerLoadingComposable implements Function2 {
    public final ScannerLoadingView view;

    public ScannerLoadingComposable(ScannerLoadingView scannerLoadingView) {
        this.view = scannerLoadingView;
    }

    /**
     * Generic entry point that unboxes the flags to an int and returns Unit, as Function2
     * requires.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Work is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 2 while skipping jump to the group end, and flags 3 always
        // render.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing start and end run only while a trace is in progress, so they stay
                // paired.
                ComposerKt.traceEventStart(942917241, i, -1, "com.quanerex.android.scanner.base.internal.ui.ScannerLoadingView.init.<anonymous>.<anonymous> (ScannerLoadingView.kt:82)");
            }
            // The state is read again on each recomposition, so the content follows the view's
            // latest state.
            ScannerLoadingContentKt.ScannerLoadingContent(ScannerLoadingView.stateOf(this.view), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
