/*
 * Renders the shared loading screen as a composable body. The generic Function2 entry receives a
 * Composer and an int of flags, unboxes them, and calls the typed invoke. That method draws
 * AsyncActionLoadingScreen unless the flags and composer allow skipping.
 */
package com.quanerex.android.mobile_actions.ui.activity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mobile_actions.ui.screen.AsyncActionLoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenComposable implements Function2 {
    public static final LoadingScreenComposable INSTANCE = new LoadingScreenComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 passes boxed arguments and must return an object, so the flags Number is
        // unboxed to int and Unit is returned.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping. For example, i = 6 gives 6 & 3 = 2, so with skipping on it jumps to the group
        // end, while i = 0 always renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so trace events are
            // emitted only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-323907241, i, -1, "com.quanerex.android.mobile_actions.ui.activity.ComposableSingletons$AsyncActionExecutorActivityKt.lambda-1.<anonymous> (AsyncActionExecutorActivity.kt:46)");
            }
            // The screen is called with 0 as its own flags value.
            AsyncActionLoadingScreenKt.AsyncActionLoadingScreen(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
