/*
 * Outer composable for the landing authentication screen: it applies AndesTheme and places
 * LDAndesXAuthScreenContent inside it, built from the same LDLandingAuthData.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.auth;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes.components.theme.AndesThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LDAndesXAuthContent implements Function2 {
    public final LDLandingAuthData strategy;

    public LDAndesXAuthContent(LDLandingAuthData lDLandingAuthData) {
        this.strategy = lDLandingAuthData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When no input changed (low bits equal 2) and the composer is skipping, the earlier
        // output is kept instead of recomposing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(634642380, i, -1, "com.quanerex.android.liveness_detection.liveness.compose.landing.auth.LDAndesXAuthStrategy.showUI.<anonymous>.<anonymous> (LDAndesXAuthStrategy.kt:61)");
            }
            // Key -1651876763 matches the inner composable's trace key, so the wrapped lambda
            // keeps its slot across recompositions; the default mask 255 leaves all eight theme
            // parameters passed as null at their defaults.
            AndesThemeKt.AndesTheme(null, null, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer, -1651876763, true, new LDAndesXAuthScreenContent(this.strategy)), composer, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
