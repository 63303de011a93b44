/*
 * Renders the async-action loading screen as a Compose function that passes the shared
 * loadingContent lambda to FujiView. It follows the Compose restart-group protocol, so the runtime
 * can skip it or restart it on recomposition.
 */
package com.quanerex.android.mobile_actions.ui.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.quanerex.android.congrats.v2.presentation.ComposablePreviewDispatcher;
import com.quanerex.android.mp3.components.view.FujiViewKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class AsyncActionLoadingScreenKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void AsyncActionLoadingScreen(@Nullable Composer composer, final int changed) {
        // The same group key is passed to traceEventStart below, so the group and the trace event
        // both refer to this function.
        Composer restartComposer = composer.startRestartGroup(1710454979);
        // The body runs when the caller passed a nonzero changed mask or the composer is not
        // skipping. Otherwise skipToGroupEnd keeps the output from the last composition.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1710454979, changed, -1, "com.quanerex.android.mobile_actions.ui.screen.AsyncActionLoadingScreen (AsyncActionLoadingScreen.kt:14)");
            }
            LoadingScreenSingletons.instance.getClass();
            FujiViewKt.FujiView((Function2) LoadingScreenSingletons.loadingContent, restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs a restart. Otherwise the
        // scope gets a ComposablePreviewDispatcher built from the same changed mask, and the
        // runtime uses it to restart this group.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposablePreviewDispatcher(changed, 25));
        }
    }
}
