/*
 * Wraps the deprecated-version landing screen in the Andes theme. When composed, it calls
 * AndesTheme with all eight leading parameters null and a content lambda that builds a
 * DeprecatedScreenContent from the same model, action and callbacks. The three fields are fixed at
 * construction and passed through unchanged.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes.components.theme.AndesThemeKt;
import com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.model.LandingDeprecatedData;
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeprecatedThemeContent implements Function2 {
    public final LandingDeprecatedData model;
    public final LDAction action;
    public final DeprecatedLandingComponent callbacks;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Delegates to the typed overload and then returns Unit, since Function2 must yield an
        // object.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the whole themed subtree when the flags show no change and the composer is
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1501430795, i, -1,
                        "com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.LDAndesXDeprecatedStrategy.showDeprecatedVersion.<anonymous>.<anonymous> (LDAndesXDeprecatedStrategy.kt:58)");
            }
            LDAction action = this.action;
            DeprecatedLandingComponent callbacks = this.callbacks;
            LandingDeprecatedData model = this.model;
            // The content lambda is built anew on each non-skipped composition from this
            // instance's fields. Its composableLambda key equals the trace key
            // DeprecatedScreenContent uses, and it passes true for the tracked flag.
            AndesThemeKt.AndesTheme(null, null, null, null, null, null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1753691772, true,
                            new DeprecatedScreenContent(model, action, callbacks)),
                    composer, 100663296, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public DeprecatedThemeContent(LandingDeprecatedData model, LDAction action, DeprecatedLandingComponent callbacks) {
        this.model = model;
        this.action = action;
        this.callbacks = callbacks;
    }
}
