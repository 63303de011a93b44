/*
 * Themed inner content of the landing authentication screen, which renders LDLandingAuthScreen
 * from the held LDLandingAuthData.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.auth;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LDAndesXAuthScreenContent implements Function2 {
    public final LDLandingAuthData strategy;

    public LDAndesXAuthScreenContent(LDLandingAuthData lDLandingAuthData) {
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
        // The content is skipped when nothing changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1651876763, i, -1, "com.quanerex.android.liveness_detection.liveness.compose.landing.auth.LDAndesXAuthStrategy.showUI.<anonymous>.<anonymous>.<anonymous> (LDAndesXAuthStrategy.kt:62)");
            }
            // The trailing 2 is the default mask with bit 1 set, so the second parameter, passed
            // here as null, takes its default value.
            LDLandingAuthScreenKt.LDLandingAuthScreen(this.strategy, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
