/*
 * Applies the Andes theme around the IV landing screen. On composition it calls AndesTheme with
 * eight null leading parameters and a content lambda built from an IVScreenContent that holds the
 * same data, component and close callback. The lambda key matches the trace key used inside
 * IVScreenContent.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.iv;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes.components.theme.AndesThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IVThemeContent implements Function2 {
    public final LandingIvData viewModel;
    public final LandingIvComponent strategy;
    public final Function0 onClose;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Number cast accepts any boxed integer for the flags before the typed overload runs.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // No theme work happens when the flags mark the inputs unchanged and the composer is
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(363788509, i, -1,
                        "com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LDAndesXIVStrategy.showUI.<anonymous>.<anonymous> (LDAndesXIVStrategy.kt:58)");
            }
            LandingIvComponent strategy = this.strategy;
            Function0 onClose = this.onClose;
            LandingIvData viewModel = this.viewModel;
            // A new IVScreenContent is created on each composition that is not skipped, carrying
            // the current field values into the themed content.
            AndesThemeKt.AndesTheme(null, null, null, null, null, null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -993977290, true,
                    new IVScreenContent(viewModel, strategy, onClose)), composer, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public IVThemeContent(LandingIvData viewModel, LandingIvComponent strategy, Function0<Unit> onClose) {
        this.viewModel = viewModel;
        this.strategy = strategy;
        this.onClose = onClose;
    }
}
