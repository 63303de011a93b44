/*
 * Shows a loading indicator inside the Andes theme as a restartable Compose function. Inside a
 * restart group it does one of two things. It draws AndesTheme with the shared loadingContent
 * lambda held by ISLoadingViewSingletons, or, when nothing changed and the composer is skipping,
 * it skips the whole group. When endRestartGroup returns a scope, that scope gets a callback built
 * from the same changed value, so the function can be recomposed later.
 */
package com.quanerex.android.instore.framework.ui.views;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.quanerex.android.andes.components.theme.AndesThemeKt;
import com.quanerex.android.congrats.v2.presentation.ComposablePreviewDispatcher;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public abstract class LoadingViewKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ISLoadingView(@Nullable Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-381922655);
        // Work runs if the caller flagged a change or the composer cannot skip. With changed equal
        // to 0 on a skipping pass, the earlier output is kept.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // The trace start and the trace end are paired and both run only while a trace is in
            // progress, so a trace never gets a start without its end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -381922655,
                        changed,
                        -1,
                        "com.quanerex.android.instore.framework.ui.views.ISLoadingView (ISLoadingView.kt:20)");
            }
            ISLoadingViewSingletons.INSTANCE.getClass();
            AndesThemeKt.AndesTheme(null, null, null, null, null, null, null, null, (Function2) ISLoadingViewSingletons.loadingContent, startRestartGroup, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposablePreviewDispatcher(changed, 12));
        }
    }
}
